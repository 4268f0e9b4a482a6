/*
 * Dagger factory that supplies AccountDetailsUseCase instances. It holds one Provider per
 * constructor dependency. On each get call it asks every provider for a value and passes the four
 * values to the constructor in the same order.
 */
package com.dravivan.android.foundation.domain.accountsettings.accountdetails;

import app.common.data.local.prefs.UserPreferences;

import com.dravivan.android.foundation.data.subscription.SubscriptionDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.database.DatabaseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDetailsUseCase_Factory implements Factory<AccountDetailsUseCase> {
	public final Provider<UserDataContract.Repository> userRepositoryProvider;

	public final Provider<SubscriptionDataContract.Repository> subscriptionRepositoryProvider;

	public final Provider<DatabaseHelper> databaseHelperProvider;

	public final Provider<UserPreferences> prefUtilsProvider;

	public AccountDetailsUseCase_Factory(Provider<UserDataContract.Repository> userRepositoryProvider,
			Provider<SubscriptionDataContract.Repository> subscriptionRepositoryProvider,
			Provider<DatabaseHelper> databaseHelperProvider,
			Provider<UserPreferences> prefUtilsProvider) {
		this.userRepositoryProvider = userRepositoryProvider;
		this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
		this.databaseHelperProvider = databaseHelperProvider;
		this.prefUtilsProvider = prefUtilsProvider;
	}

	@Override
	public AccountDetailsUseCase get() {
		// Each call builds a new use case. Whether the dependencies themselves are shared depends
		// on the providers passed in.
		return newInstance(userRepositoryProvider.get(), subscriptionRepositoryProvider.get(), databaseHelperProvider.get(), prefUtilsProvider.get());
	}

	/**
	 * Static entry point that wraps the four providers without resolving any of them. Values are
	 * fetched only when get is called.
	 */
	public static AccountDetailsUseCase_Factory create(Provider<UserDataContract.Repository> userRepositoryProvider,
			Provider<SubscriptionDataContract.Repository> subscriptionRepositoryProvider,
			Provider<DatabaseHelper> databaseHelperProvider,
			Provider<UserPreferences> prefUtilsProvider) {
		return new AccountDetailsUseCase_Factory(userRepositoryProvider, subscriptionRepositoryProvider, databaseHelperProvider, prefUtilsProvider);
	}

	/**
	 * Builds a use case directly from dependencies that are already resolved, bypassing the
	 * providers. get delegates here.
	 */
	public static AccountDetailsUseCase newInstance(UserDataContract.Repository userRepository,
			SubscriptionDataContract.Repository subscriptionRepository,
			DatabaseHelper databaseHelper,
			UserPreferences prefUtils) {
		return new AccountDetailsUseCase(userRepository, subscriptionRepository, databaseHelper, prefUtils);
	}
}

/*
 * Builds the ordered list of rows for the account details screen from the current user, the user's
 * subscription and the login connections kept in shared preferences. The two repository streams
 * are joined, and each combined value is mapped to a fresh list, so a later change to the user or
 * the subscription produces a new list.
 */
package com.dravivan.android.foundation.domain.accountsettings.accountdetails;

import app.common.data.local.prefs.UserPreferences;

import com.dravivan.android.foundation.data.subscription.SubscriptionDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.domain.accountsettings.AccountSettingsDomainContract;
import com.dravivan.android.foundation.domain.accountsettings.subscriptiondetails.SubscriptionDetails;
import com.dravivan.android.foundation.models.room.User;
import com.dravivan.android.foundation.models.room.UserSubscription;
import com.dravivan.android.foundation.models.room.Voucher;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;

public class AccountDetailsUseCase implements AccountSettingsDomainContract.AccountDetailsUseCase {
	public final UserDataContract.Repository userRepository;
	public final SubscriptionDataContract.Repository subscriptionRepository;
	public final DatabaseHelper databaseHelper;
	public final UserPreferences prefUtils;

	public AccountDetailsUseCase(UserDataContract.Repository userRepository,
								 SubscriptionDataContract.Repository subscriptionRepository,
								 DatabaseHelper databaseHelper,
								 UserPreferences prefUtils) {
		this.userRepository = userRepository;
		this.subscriptionRepository = subscriptionRepository;
		this.databaseHelper = databaseHelper;
		this.prefUtils = prefUtils;
	}

	@Override
	public Observable<List<AccountDetailsItem>> getAccountSettingItems() {
		// combineLatest waits until both the user stream and the subscription stream have emitted
		// once, then pairs the latest of each into an AccountInfo on every later emission. The
		// user id for the subscription query is read once, when this method is called, not per
		// emission.
		return Observable.combineLatest(userRepository.getUser(),
				subscriptionRepository.getUserSubscriptionObservable(userRepository.getUserId()),
				AccountInfo::new)
				.map(accountInfo -> {
					final User user = accountInfo.getUser();
					// stored login values are read here but not used
					prefUtils.sharedPreferences.getString("user_id", null);
					prefUtils.sharedPreferences.getString("jwt_token", null);
					prefUtils.sharedPreferences.getString("first_name", null);
					prefUtils.sharedPreferences.getString("last_name", null);
					prefUtils.sharedPreferences.getString("login_email", null);
					// The connection set may be absent, and a null set counts as no social login.
					// isSocial is true if any of FACEBOOK, SPOTIFY or APPLE is present, and the
					// same flag goes on every row.
					Set<String> connections = prefUtils.sharedPreferences.getStringSet("login_connections", null);
					boolean isSocial = connections != null
							&& (connections.contains("FACEBOOK")
							|| connections.contains("SPOTIFY")
							|| connections.contains("APPLE"));
					// Rows are added in a fixed order: first name, last name, email, one sign-in
					// row, an optional subscription row and the buddies link, so the list holds
					// five or six entries. Every row's title is left null.
					List<AccountDetailsItem> accountSettingItems = new ArrayList<>();

					accountSettingItems.add(
							new AccountDetailsItem(
									null,
									user.getFirstName(),
									AccountDetailsItem.Type.FIRST_NAME,
									isSocial)
					);

					accountSettingItems.add(
							new AccountDetailsItem(
									null,
									user.getLastName(),
									AccountDetailsItem.Type.LAST_NAME,
									isSocial)
					);

					accountSettingItems.add(
							new AccountDetailsItem(
									null,
									user.getEmail(),
									AccountDetailsItem.Type.EMAIL,
									isSocial)
					);

					// Exactly one sign-in row is added, and FACEBOOK is checked before APPLE. A
					// set of {FACEBOOK, APPLE} yields a FACEBOOK row, while {SPOTIFY} alone yields
					// a PASSWORD row even though isSocial is true.
					if (connections != null && connections.contains("FACEBOOK")) {
						accountSettingItems.add(
								new AccountDetailsItem(
										null,
										null,
										AccountDetailsItem.Type.FACEBOOK,
										isSocial
								)
						);
					} else if (connections != null && connections.contains("APPLE")) {
						accountSettingItems.add(
								new AccountDetailsItem(
										null,
										null,
										AccountDetailsItem.Type.APPLE,
										isSocial
								)
						);
					} else {
						accountSettingItems.add(
								new AccountDetailsItem(
										null,
										null,
										AccountDetailsItem.Type.PASSWORD,
										isSocial
								)
						);
					}

					UserSubscription userSubscription = accountInfo.getUserSubscription();
					// The voucher is looked up through the database helper, and when none is found
					// no subscription row is added.
					Voucher voucher = userSubscription.getVoucher(databaseHelper);

					if (voucher != null) {
						SubscriptionDetails subscriptionDetails =
								new SubscriptionDetails(userSubscription, voucher);

						// An empty duration string also suppresses the subscription row, leaving
						// five entries in the list.
						if (!subscriptionDetails.getSubscriptionDuration().equalsIgnoreCase("")) {
							accountSettingItems.add(
									new AccountDetailsItem(
											null,
											subscriptionDetails.getSubscriptionDuration(),
											AccountDetailsItem.Type.SUBSCRIPTION,
											isSocial
									)
							);
						}
					}

					// The buddies link row is appended last whatever the subscription state.
					accountSettingItems.add(
							new AccountDetailsItem(
									null,
									null,
									AccountDetailsItem.Type.BUDDIES_LINK,
									isSocial
							)
					);

					return accountSettingItems;
				});
	}
}

/*
 * Produces a one-shot summary of the signed-in user's subscription. It loads the subscription
 * record and pairs it with its voucher in a SubscriptionDetails.
 */
package com.dravivan.android.foundation.domain.accountsettings.subscriptiondetails;

import com.dravivan.android.foundation.data.subscription.SubscriptionDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.domain.accountsettings.AccountSettingsDomainContract;
import com.dravivan.android.foundation.models.room.Voucher;

import io.reactivex.Single;

public class SubscriptionDetailsUseCase implements AccountSettingsDomainContract.SubscriptionDetailsUseCase {
	public final SubscriptionDataContract.Repository subscriptionRepository;
	public final DatabaseHelper databaseHelper;
	public final UserDataContract.Repository userRepository;

	public SubscriptionDetailsUseCase(SubscriptionDataContract.Repository subscriptionRepository,
									  DatabaseHelper databaseHelper,
									  UserDataContract.Repository userRepository) {
		this.subscriptionRepository = subscriptionRepository;
		this.databaseHelper = databaseHelper;
		this.userRepository = userRepository;
	}

	@Override
	public Single<SubscriptionDetails> getSubscriptionDetails() {
		// The user id is read when this method is called. The Single then emits one mapped value
		// or the repository's error.
		return subscriptionRepository.getSubscription(
				userRepository.getUserId())
				.map(userSubscription -> {
					// The voucher is resolved through the database helper and handed to
					// SubscriptionDetails as returned.
					Voucher voucher = userSubscription.getVoucher(databaseHelper);

					return new SubscriptionDetails(userSubscription, voucher);
				});
	}
}

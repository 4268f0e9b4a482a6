package com.dravivan.android.foundation.domain.accountsettings.accountdetails;

import com.dravivan.android.foundation.models.room.User;
import com.dravivan.android.foundation.models.room.UserSubscription;

/**
 * The user together with their subscription, as the account details use case pairs the latest of
 * each. Written from that caller.
 */
public class AccountInfo {
	private final User user;
	private final UserSubscription userSubscription;

	public AccountInfo(User user, UserSubscription userSubscription) {
		this.user = user;
		this.userSubscription = userSubscription;
	}

	public User getUser() {
		return user;
	}

	public UserSubscription getUserSubscription() {
		return userSubscription;
	}
}

package com.dravivan.android.foundation.domain.accountsettings;

import com.dravivan.android.foundation.domain.accountsettings.accountdetails.AccountDetailsItem;
import com.dravivan.android.foundation.domain.accountsettings.subscriptiondetails.SubscriptionDetails;

import java.util.List;

import s.f.b;
import s.f.r_2;
import s.f.y_2;

/**
 * Groups the account-settings use case contracts; each implementation in the sibling packages
 * covers exactly one of them.
 */
public interface AccountSettingsDomainContract {

	interface EditNameUseCase {
		b updateFirstName(String updatedFirstName);

		b updateLastName(String updatedLastName);
	}

	interface EditEmailUseCase {
		b updateEmail(String updatedEmail, String password);
	}

	interface SubscriptionDetailsUseCase {
		y_2<SubscriptionDetails> getSubscriptionDetails();
	}

	interface AccountDetailsUseCase {
		r_2<List<AccountDetailsItem>> getAccountSettingItems();
	}
}

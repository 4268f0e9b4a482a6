/*
 * Declares the use-case interfaces behind the account settings screens, each returning an RxJava
 * type. Name and email edits return Completable because they carry no result. One-shot lookups
 * return Single, and user or item-list results come back as Observable.
 */
package com.dravivan.android.foundation.domain.accountsettings;

import com.dravivan.android.foundation.domain.accountsettings.accountdetails.AccountDetailsItem;
import com.dravivan.android.foundation.domain.accountsettings.subscriptiondetails.SubscriptionDetails;
import com.dravivan.android.foundation.models.room.Token;
import com.dravivan.android.foundation.models.room.User;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Pair;

public interface AccountSettingsDomainContract {

	interface EditNameUseCase {
		Completable updateFirstName(String updatedFirstName);

		Completable updateLastName(String updatedLastName);
	}

	interface EditEmailUseCase {
		Completable updateEmail(String updatedEmail, String password);
	}

	interface SubscriptionDetailsUseCase {
		Single<SubscriptionDetails> getSubscriptionDetails();
	}

	interface EditPasswordUseCase {
		Observable<User> editPassword(String currentPassword, String newPassword);
	}

	interface UnlinkFacebookUseCase {
		/**
		 * Returns the token and the user together as a Kotlin Pair, so a Java caller reads them
		 * with getFirst and getSecond.
		 */
		Single<Pair<Token, User>> logInWithFacebook(String facebookToken);

		Observable<User> unlinkFacebook(String userId, String authToken);
	}

	interface AccountDetailsUseCase {
		Observable<List<AccountDetailsItem>> getAccountSettingItems();
	}
}

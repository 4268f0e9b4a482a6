/*
 * Declares the Facebook sign-in operations a use case must offer. These are logging in or signing
 * up with a Facebook token, updating a user's email, loading a user's settings, and a social login
 * that takes an Activity.
 */
package com.dravivan.android.foundation.domain.facebookauth;

import android.app.Activity;

import com.dravivan.android.core.interfaces.auth.models.Auth0User;
import com.dravivan.android.foundation.models.room.Token;
import com.dravivan.android.foundation.models.room.User;
import com.dravivan.android.foundation.models.room.UserSetting;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Pair;

import okhttp3.ResponseBody;

public interface FacebookAuthDomainContract {
    interface UseCase {
        Single<Pair<Token, User>> logInWithFacebook(String facebookToken);

        /**
         * Arguments bind by position: FacebookAuthUseCase forwards the fourth one as the email in
         * its sign-up call, whatever its name here.
         */
        Observable<Pair<Token, User>> signUpWithFacebook(String facebookToken, String firstName, String lastName, String userId, String gender, String dateOfBirth, Boolean allowReceivePromotionalEmail);

        Observable<ResponseBody> updateUserEmail(String userId, String userEmail);

        Observable<List<UserSetting>> setExistingUserLanguagePreference(String userId);

        Single<Auth0User> loginWithFacebookAuth0(Activity activity);
    }
}

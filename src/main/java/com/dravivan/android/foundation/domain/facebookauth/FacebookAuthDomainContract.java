package com.dravivan.android.foundation.domain.facebookauth;

import android.app.Activity;

import com.dravivan.android.foundation.models.Auth0User;
import com.dravivan.android.foundation.models.room.Token;
import com.dravivan.android.foundation.models.room.User;
import com.dravivan.android.foundation.models.room.UserSetting;

import java.util.List;

import k.k_2;

import s.e.r_2;
import s.e.y_2;

import u.f0;

/**
 * Facebook sign-in and sign-up operations. The log-in call returns a token and user pair.
 */
public interface FacebookAuthDomainContract {
    interface UseCase {
        y_2<k_2<Token, User>> logInWithFacebook(String facebookToken);

        /**
         * The Boolean may be null. In FacebookAuthUseCase the fourth argument is forwarded in the
         * email position.
         */
        r_2<k_2<Token, User>> signUpWithFacebook(String facebookToken, String firstName, String lastName, String userId, String gender, String dateOfBirth, Boolean allowReceivePromotionalEmail);

        r_2<f0> updateUserEmail(String userId, String userEmail);

        r_2<List<UserSetting>> setExistingUserLanguagePreference(String language);

        /**
         * The Activity is needed because the social log-in is launched from it.
         */
        y_2<Auth0User> loginWithFacebookAuth0(Activity activity);
    }
}

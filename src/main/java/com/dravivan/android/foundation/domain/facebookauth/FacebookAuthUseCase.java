/*
 * Implements the Facebook auth contract by delegating each call to one repository. Login, sign-up,
 * email update and the Activity-based social login go to the auth repository, and the settings
 * lookup goes to the user repository. No method adds logic beyond choosing the repository and
 * fixing arguments, so results and errors come straight from the repositories.
 */
package com.dravivan.android.foundation.domain.facebookauth;

import android.app.Activity;

import com.dravivan.android.foundation.data.auth.AuthDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.core.interfaces.auth.models.Auth0User;
import com.dravivan.android.foundation.models.room.Token;
import com.dravivan.android.foundation.models.room.User;
import com.dravivan.android.foundation.models.room.UserSetting;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Pair;

import okhttp3.ResponseBody;

public class FacebookAuthUseCase implements FacebookAuthDomainContract.UseCase {

    public final UserDataContract.Repository userRepository;
    public final AuthDataContract.Repository authRepository;

    /**
     * Instance field rather than static; it is the connection name passed to loginWithSocial.
     */
    public final String FACEBOOK = "facebook";

    public FacebookAuthUseCase(final UserDataContract.Repository userRepository,
                               final AuthDataContract.Repository authRepository) {
        this.userRepository = userRepository;
        this.authRepository = authRepository;
    }

    @Override
    public Single<Pair<Token, User>> logInWithFacebook(String facebookToken) {
        return authRepository.logInWithFacebook(facebookToken);
    }

    @Override
    public Observable<Pair<Token, User>> signUpWithFacebook(final String facebookToken, final String firstName,
                                                    final String lastName, final String email, final String gender,
                                                    final String dateOfBirth, final Boolean allowReceivePromotionalEmail) {
        // All seven arguments are forwarded in the same order, including the boxed Boolean, which
        // may be null.
        return authRepository.signUpWithWithFacebook(facebookToken, firstName, lastName, email, gender, dateOfBirth, allowReceivePromotionalEmail);
    }

    @Override
    public Observable<ResponseBody> updateUserEmail(String userId, String userEmail) {
        return authRepository.updateUserEmail(userId, userEmail);
    }

    @Override
    public Observable<List<UserSetting>> setExistingUserLanguagePreference(String userId) {
        // Only returns the settings list from the user repository; nothing is written in this
        // method.
        return userRepository.getUserSettings(userId);
    }

    @Override
    public Single<Auth0User> loginWithFacebookAuth0(Activity activity) {
        return authRepository.loginWithSocial(activity, FACEBOOK, "email");
    }
}

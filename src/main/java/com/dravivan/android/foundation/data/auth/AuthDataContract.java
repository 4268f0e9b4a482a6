/*
 * Declares the repository that signs the user in, up and out and changes the user's email or
 * password. Results and failures arrive through the returned Rx types. refreshCredentials alone
 * returns nothing.
 */
package com.dravivan.android.foundation.data.auth;

import android.app.Activity;

import com.dravivan.android.core.interfaces.auth.models.Auth0User;
import com.dravivan.android.foundation.models.room.Token;
import com.dravivan.android.foundation.models.room.User;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Pair;

import okhttp3.ResponseBody;

/**
 * Signing the user in, up and out, and resetting or changing the user's password.
 */
public interface AuthDataContract {

    interface Repository {
        Completable resetPassword(String email);

        Completable logOut();

        void refreshCredentials();

        Single<Auth0User> loginWithEmail(String email, String password);

        /**
         * Unlike the email sign-in, this one needs an Activity as well as the connection and
         * scope.
         */
        Single<Auth0User> loginWithSocial(Activity activity, String connection, String scope);

        Single<Auth0User> createUserEmail(String email, String firstName, String lastName, String password);

        /**
         * The Facebook calls answer with a Token and User pair, not an Auth0User.
         */
        Single<Pair<Token, User>> logInWithFacebook(String facebookToken);

        /**
         * The promotional opt-in is a boxed Boolean, so a caller may pass null.
         */
        Observable<Pair<Token, User>> signUpWithWithFacebook(String facebookToken, String firstName, String lastName, String email, String gender, String dateOfBirth, Boolean allowReceivePromotionalEmail);

        Observable<ResponseBody> updateUserEmail(String userId, String userEmail);

        Observable<ResponseBody> updatePassword(String userId, String email, String currentPassword, String newPassword, String platform);
    }
}

package com.dravivan.android.foundation.data.auth;

import io.reactivex.Completable;

/**
 * Signing the user out and resetting the user's password.
 */
public interface AuthDataContract {

    interface Repository {
        Completable resetPassword(String email);

        Completable logOut();
    }
}

/*
 * Declares a use case that requests a password reset for an email and completes without a value.
 */
package com.dravivan.android.foundation.domain.resetpassword;

import io.reactivex.Completable;

public interface ResetPasswordDomainContract {

    interface UseCase {
        Completable resetPassword(String email);
    }

}

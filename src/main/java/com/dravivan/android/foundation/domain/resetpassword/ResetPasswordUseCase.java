/*
 * Forwards a password-reset request to the auth repository and returns its Completable as is. The
 * email reaches the repository unchecked, so empty or null values are for the repository to
 * handle.
 */
package com.dravivan.android.foundation.domain.resetpassword;

import com.dravivan.android.foundation.data.auth.AuthDataContract;

import io.reactivex.Completable;

public class ResetPasswordUseCase implements ResetPasswordDomainContract.UseCase {

    public final AuthDataContract.Repository authRepository;

    public ResetPasswordUseCase(AuthDataContract.Repository authRepository) {
        this.authRepository = authRepository;
    }

    @Override
    public Completable resetPassword(String email) {
        return authRepository.resetPassword(email);
    }
}

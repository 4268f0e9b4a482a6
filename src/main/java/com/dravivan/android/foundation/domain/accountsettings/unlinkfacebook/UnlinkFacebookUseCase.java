package com.dravivan.android.foundation.domain.accountsettings.unlinkfacebook;

import com.dravivan.android.foundation.data.auth.AuthDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.domain.accountsettings.AccountSettingsDomainContract;
import com.dravivan.android.foundation.models.room.Token;
import com.dravivan.android.foundation.models.room.User;

import k.k_2;

import s.e.h0.h;
import s.e.r_2;
import s.e.u_2;
import s.e.y_2;

import u.f0;

/**
 * Fields are public and not final, so they can be replaced after construction. Calls made after
 * that use the new repositories.
 */
public class UnlinkFacebookUseCase implements AccountSettingsDomainContract.UnlinkFacebookUseCase {

    public UserDataContract.Repository userRepository;
    public AuthDataContract.Repository authRepository;

    public UnlinkFacebookUseCase(final UserDataContract.Repository userRepository,
                                 final AuthDataContract.Repository authRepository) {
        this.userRepository = userRepository;
        this.authRepository = authRepository;
    }

    @Override
    public y_2<k_2<Token, User>> logInWithFacebook(final String facebookToken) {
        // Passes the token straight to the auth repository, with no check for null or empty.
        return authRepository.logInWithFacebook(facebookToken);
    }

    @Override
    public r_2<User> unlinkFacebook(final String userId, final String authToken) {
        // The unlink response body is ignored. The User emitted comes from
        // userRepository.getUser(), so callers see the stored user rather than the server reply.
        return userRepository.unlinkFacebook(userId, authToken)
                .a((h<f0, u_2<? extends User>>) ignored -> userRepository.getUser());
    }
}

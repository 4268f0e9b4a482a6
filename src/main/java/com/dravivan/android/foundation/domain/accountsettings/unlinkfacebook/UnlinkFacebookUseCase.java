/*
 * Account-settings actions tied to Facebook. Logging in with a Facebook token goes straight to the
 * auth repository, and unlinking calls the user repository and then emits the user it returns. The
 * caller passes the user id and auth token explicitly instead of having them read from a
 * repository.
 */
package com.dravivan.android.foundation.domain.accountsettings.unlinkfacebook;

import com.dravivan.android.foundation.data.auth.AuthDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.domain.accountsettings.AccountSettingsDomainContract;
import com.dravivan.android.foundation.models.room.Token;
import com.dravivan.android.foundation.models.room.User;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.Pair;

import okhttp3.ResponseBody;

public class UnlinkFacebookUseCase implements AccountSettingsDomainContract.UnlinkFacebookUseCase {

    public UserDataContract.Repository userRepository;
    public AuthDataContract.Repository authRepository;

    public UnlinkFacebookUseCase(final UserDataContract.Repository userRepository,
                                 final AuthDataContract.Repository authRepository) {
        this.userRepository = userRepository;
        this.authRepository = authRepository;
    }

    @Override
    public Single<Pair<Token, User>> logInWithFacebook(final String facebookToken) {
        // Returns the repository's Single unchanged, so its result and errors reach the caller as
        // they are.
        return authRepository.logInWithFacebook(facebookToken);
    }

    @Override
    public Observable<User> unlinkFacebook(final String userId, final String authToken) {
        // The unlink response body is dropped. getUser is subscribed only after unlinkFacebook
        // emits, so a failed unlink ends the stream before getUser is called.
        return userRepository.unlinkFacebook(userId, authToken)
                .flatMap((Function<ResponseBody, ObservableSource<? extends User>>) ignored -> userRepository.getUser());
    }
}

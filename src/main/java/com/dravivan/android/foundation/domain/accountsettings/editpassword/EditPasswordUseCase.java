/*
 * Changes a password through the auth repository, then emits the user supplied by the user
 * repository. Both repositories come in through the constructor, and editPassword chains one call
 * on each into a single Observable.
 */
package com.dravivan.android.foundation.domain.accountsettings.editpassword;

import com.dravivan.android.foundation.data.auth.AuthDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.domain.accountsettings.AccountSettingsDomainContract;
import com.dravivan.android.foundation.models.room.User;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

public class EditPasswordUseCase implements AccountSettingsDomainContract.EditPasswordUseCase {

    public final UserDataContract.Repository userRepository;
    public final AuthDataContract.Repository authRepository;

    public EditPasswordUseCase(final UserDataContract.Repository userRepository,
                               final AuthDataContract.Repository authRepository) {
        this.userRepository = userRepository;
        this.authRepository = authRepository;
    }

    @Override
    public Observable<User> editPassword(final String currentPass, final String newPass) {
        // The user id and email are read when editPassword is called, not when the stream is
        // subscribed. The response body is ignored: getUser starts only after the update emits, so
        // an update error ends the stream with no user emitted.
        return authRepository.updatePassword(userRepository.getUserId(), userRepository.getEmail(), currentPass, newPass, "ANDROID")
                .flatMap((Function<ResponseBody, ObservableSource<? extends User>>) ignored -> userRepository.getUser());
    }
}

/*
 * Handles log-out by handing the request to the auth repository and returning its Completable as
 * is, with no steps of its own before or after.
 */
package com.dravivan.android.foundation.domain.settings;

import com.dravivan.android.foundation.data.auth.AuthDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;

import io.reactivex.Completable;

public class SettingsUseCase implements SettingsDomainContract.UseCase {

    public final AuthDataContract.Repository authRepository;
    public final UserDataContract.Repository userRepository;

    public SettingsUseCase(AuthDataContract.Repository authRepository,
                    UserDataContract.Repository userRepository) {
        this.authRepository = authRepository;
        this.userRepository = userRepository;
    }

    @Override
    public Completable logOut() {
        return authRepository.logOut();
    }
}

package com.dravivan.android.foundation.data.user;

import com.dravivan.android.foundation.models.room.User;
import com.dravivan.android.foundation.models.room.UserMindfulMomentSetting;
import com.google.common.base.Optional;

import io.reactivex.Observable;

/**
 * The signed-in user and the user's settings.
 */
public interface UserDataContract {

    interface Repository {
        String getUserId();

        Observable<User> getUser();

        Observable<UserMindfulMomentSetting> saveUserMindfulMomentsSettings(String userId, boolean isUserEnabled, boolean vibrationEnabled);

        /**
         * Absent when the server holds no setting for the user.
         */
        Observable<Optional<UserMindfulMomentSetting>> getUserMindfulMomentSettingFromNetwork(String userId);
    }
}

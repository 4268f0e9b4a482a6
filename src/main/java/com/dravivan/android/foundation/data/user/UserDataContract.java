/*
 * Declares the signed-in user's id, email and record, along with the mindful moment, onboarding
 * and settings calls and the Facebook unlink. The calls that return streams use Observables, and
 * Guava's Optional marks answers that may hold nothing.
 */
package com.dravivan.android.foundation.data.user;

import com.dravivan.android.foundation.models.requestpayload.UserSettingPayload;
import com.dravivan.android.foundation.models.room.User;
import com.dravivan.android.foundation.models.room.UserGuide;
import com.dravivan.android.foundation.models.room.UserMindfulMomentSetting;
import com.dravivan.android.foundation.models.room.UserSetting;
import com.google.common.base.Optional;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * The signed-in user and the user's settings.
 */
public interface UserDataContract {

    interface Repository {
        /**
         * Returned directly, not as a stream, unlike the calls below.
         */
        String getUserId();

        String getEmail();

        Observable<User> getUser();

        Observable<UserMindfulMomentSetting> saveUserMindfulMomentsSettings(String userId, boolean isUserEnabled, boolean vibrationEnabled);

        /**
         * Absent when the server holds no setting for the user.
         */
        Observable<Optional<UserMindfulMomentSetting>> getUserMindfulMomentSettingFromNetwork(String userId);

        Observable<UserGuide> completeOnboarding(String completedAt, String questionKey, String questionValueKey, String onboardingType);

        Observable<List<UserSetting>> saveUserSetting(UserSettingPayload userSettingPayload);

        Observable<List<UserSetting>> getUserSettings(String userId);

        /**
         * Wrapped in Optional because RxJava 2 streams cannot emit null. This way an answer with
         * no guide still yields an item. clientTime is passed as a string.
         */
        Observable<Optional<UserGuide>> postNextOnboardingState(String userId, String clientTime);

        Observable<ResponseBody> unlinkFacebook(String userId, String authToken);
    }
}

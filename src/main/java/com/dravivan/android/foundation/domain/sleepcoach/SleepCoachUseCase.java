/*
 * Implements the sleep coach use case as a thin layer over the user repository. The only thing it
 * adds is a completion timestamp for onboarding, and every call returns the repository's stream
 * unchanged.
 */
package com.dravivan.android.foundation.domain.sleepcoach;

import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.models.requestpayload.UserSettingPayload;
import com.dravivan.android.foundation.models.room.UserGuide;
import com.dravivan.android.foundation.models.room.UserSetting;

import java.util.Date;
import java.util.List;

import io.reactivex.Observable;

import util.date.DateUtils;

public class SleepCoachUseCase implements SleepCoachDomainContract.UseCase {
    public UserDataContract.Repository userRepository;

    public SleepCoachUseCase(UserDataContract.Repository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public Observable<UserGuide> completeOnboarding(String questionKey, String questionValueKey) {
        // The timestamp is read from the clock when this method is called, not when the returned
        // stream is subscribed.
        String completedTime = DateUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        // The onboarding type is always passed as null from here.
        return userRepository.completeOnboarding(completedTime, questionKey, questionValueKey, null);
    }

    @Override
    public Observable<List<UserSetting>> saveUserSetting(UserSettingPayload userSettingPayload) {
        return userRepository.saveUserSetting(userSettingPayload);
    }
}

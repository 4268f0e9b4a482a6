package com.dravivan.android.foundation.domain.sleepcoach;

import com.dravivan.android.foundation.models.requestpayload.UserSettingPayload;
import com.dravivan.android.foundation.models.room.UserGuide;
import com.dravivan.android.foundation.models.room.UserSetting;

import java.util.List;

import s.f.r_2;

/**
 * Sleep coach onboarding and settings operations; the implementation hands each call to the user
 * repository.
 */
public interface SleepCoachDomainContract {
    interface UseCase {
        r_2<UserGuide> completeOnboarding(String description, String challenge);

        r_2<List<UserSetting>> saveUserSetting(UserSettingPayload userSettingPayload);
    }
}

/*
 * Declares the sleep coach use case. It completes onboarding from two string answers, giving a
 * stream of the user guide, and it saves a user setting payload, giving the resulting settings
 * list.
 */
package com.dravivan.android.foundation.domain.sleepcoach;

import com.dravivan.android.foundation.models.requestpayload.UserSettingPayload;
import com.dravivan.android.foundation.models.room.UserGuide;
import com.dravivan.android.foundation.models.room.UserSetting;

import java.util.List;

import io.reactivex.Observable;

public interface SleepCoachDomainContract {
    interface UseCase {
        Observable<UserGuide> completeOnboarding(String description, String challenge);

        Observable<List<UserSetting>> saveUserSetting(UserSettingPayload userSettingPayload);
    }
}

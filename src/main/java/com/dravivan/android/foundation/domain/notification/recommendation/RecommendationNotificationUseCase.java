package com.dravivan.android.foundation.domain.notification.recommendation;

import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.models.requestpayload.UserSettingPayload;
import com.dravivan.android.foundation.models.room.UserSetting;

import java.util.List;

import io.reactivex.Observable;

/**
 * The member's recommendation push setting (written from its caller, the recommendation
 * notifications screen), kept among the member's settings under the category and key the current
 * settings screen uses: on only while its value is "ENABLED".
 */
public class RecommendationNotificationUseCase {
    static final String CATEGORY = "PUSH_NOTIFICATION";
    static final String KEY = "NOTIFICATION_RECOMMENDATION_SETTINGS_KEY";

    private final UserDataContract.Repository userRepository;

    public RecommendationNotificationUseCase(UserDataContract.Repository userRepository) {
        this.userRepository = userRepository;
    }

    public Observable<Boolean> isEnabled() {
        return userRepository.getUserSettings(userRepository.getUserId()).map(settings -> {
            for (UserSetting setting : settings) {
                if (CATEGORY.equals(setting.getSettingCategory()) && KEY.equals(setting.getSettingKey())) {
                    return "ENABLED".equals(setting.getSettingValue());
                }
            }
            return false;
        });
    }

    public Observable<List<UserSetting>> setEnabled(boolean enabled) {
        UserSettingPayload payload = new UserSettingPayload(userRepository.getUserId());
        payload.userSettings.add(payload.new UserSetting(CATEGORY, KEY, enabled ? "ENABLED" : "DISABLED"));
        return userRepository.saveUserSetting(payload);
    }
}

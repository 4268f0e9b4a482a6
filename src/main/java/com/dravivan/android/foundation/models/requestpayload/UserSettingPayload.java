package com.dravivan.android.foundation.models.requestpayload;

import java.util.ArrayList;
import java.util.List;

public class UserSettingPayload {
    public String userId;
    /**
     * Starts empty, and each add appends to it. Adding the same key twice keeps both entries.
     */
    public List<UserSetting> userSettings = new ArrayList<>();

    public enum SettingCategory {
        EMAIL_MARKETING_SUBSCRIPTION,
        I18N
    }

    public enum SettingKey {
        OPT_IN_STATUS,
        LANGUAGE_PREFERENCE
    }

    public UserSettingPayload(String userId) {
        this.userId = userId;
    }

    /**
     * Category and key are stored as plain strings so both constructors fill the same fields.
     */
    public class UserSetting {
        public String settingCategory;
        public String settingKey;
        public String settingValue;

        /**
         * It will create UserSettings in accordance with SettingsCategory, SettingKey and SettingValue
         *
         * @param settingCategory is the category of the setting
         * @param settingKey      is the key of the setting
         * @param settingValue    is the value of the setting
         * @deprecated use {@link UserSetting#UserSetting(SettingCategory, SettingKey, String)}
         */
        @Deprecated
        public UserSetting(String settingCategory, String settingKey, String settingValue) {
            // The strings are stored unchecked and need not match any SettingCategory or
            // SettingKey name.
            this.settingCategory = settingCategory;
            this.settingKey = settingKey;
            this.settingValue = settingValue;
        }

        /**
         * It will create UserSettings in accordance with SettingsCategory, SettingKey and SettingValue
         *
         * @param settingCategory is the category of the setting
         * @param settingKey      is the key of the setting
         * @param settingValue    is the value of the setting
         */
        public UserSetting(SettingCategory settingCategory, SettingKey settingKey, String settingValue) {
            // The enum constant's name is stored, so renaming a constant changes the value sent. A
            // null category or key throws here.
            this.settingCategory = settingCategory.name();
            this.settingKey = settingKey.name();
            this.settingValue = settingValue;
        }

        public String getSettingCategory() {
            return settingCategory;
        }

        public String getSettingKey() {
            return settingKey;
        }

        public String getSettingValue() {
            return settingValue;
        }
    }

    public void addLanguageUserSetting(final String languagePreference) {
        UserSetting user = new UserSetting(SettingCategory.I18N, SettingKey.LANGUAGE_PREFERENCE, languagePreference);
        userSettings.add(user);
    }

    public void addOptInUserSetting(final boolean optedInStatus) {
        // The flag is stored as the text "true" or "false", because settingValue is a String.
        UserSetting user = new UserSetting(SettingCategory.EMAIL_MARKETING_SUBSCRIPTION, SettingKey.OPT_IN_STATUS, optedInStatus ? "true" : "false");
        userSettings.add(user);
    }

    /**
     * {@link UserSettingPayload#addLanguageUserSetting(String)} or
     * {@link UserSettingPayload#addOptInUserSetting(boolean)} should be used
     *
     * @deprecated use the explicitly written functions
     */
    @Deprecated
    public void addUserSetting(String settingCategory, String settingKey, String settingValue) {
        // Bypasses the enums, so any category and key pair can be added.
        UserSetting user = new UserSetting(settingCategory, settingKey, settingValue);
        userSettings.add(user);
    }

    public String getUserId() {
        return userId;
    }

    public List<UserSetting> getUserSettingsList() {
        return userSettings;
    }
}

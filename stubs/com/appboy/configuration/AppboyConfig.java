// Stand-in for the Appboy SDK's configuration (served by no registry under this name): the values the
// builder is given.
package com.appboy.configuration;

public class AppboyConfig {

    public final String apiKey;
    public final boolean firebaseCloudMessagingRegistrationEnabled;
    public final String firebaseCloudMessagingSenderIdKey;
    public final String smallNotificationIcon;

    AppboyConfig(Builder builder) {
        apiKey = builder.apiKey;
        firebaseCloudMessagingRegistrationEnabled = builder.firebaseCloudMessagingRegistrationEnabled;
        firebaseCloudMessagingSenderIdKey = builder.firebaseCloudMessagingSenderIdKey;
        smallNotificationIcon = builder.smallNotificationIcon;
    }

    /**
     * Takes only these four settings, far fewer than the SDK's own builder accepts.
     */
    public static class Builder {
        private String apiKey;
        private boolean firebaseCloudMessagingRegistrationEnabled;
        private String firebaseCloudMessagingSenderIdKey;
        private String smallNotificationIcon;

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder setIsFirebaseCloudMessagingRegistrationEnabled(boolean enabled) {
            firebaseCloudMessagingRegistrationEnabled = enabled;
            return this;
        }

        public Builder setFirebaseCloudMessagingSenderIdKey(String senderId) {
            firebaseCloudMessagingSenderIdKey = senderId;
            return this;
        }

        public Builder setSmallNotificationIcon(String iconName) {
            smallNotificationIcon = iconName;
            return this;
        }

        public AppboyConfig build() {
            return new AppboyConfig(this);
        }
    }
}

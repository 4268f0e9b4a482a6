// Stand-in for the Appboy (now Braze) SDK's entry, com.appboy.Appboy, which no registry serves under this
// name: it keeps the configuration, the push token, the notification factory and image loader it is handed;
// the messaging service can't be reached, so nothing is sent. disableSdk turns it off.
package com.appboy;

import android.content.Context;

import com.appboy.configuration.AppboyConfig;

public class Appboy {

    private static Appboy instance;
    private static AppboyConfig config;
    private static IAppboyNotificationFactory notificationFactory;
    private static boolean disabled;

    private String pushToken;
    private IAppboyImageLoader imageLoader;

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy();
        }
        return instance;
    }

    public static boolean configure(Context context, AppboyConfig appboyConfig) {
        config = appboyConfig;
        return true;
    }

    public static AppboyConfig getConfig() {
        return config;
    }

    public static void setCustomAppboyNotificationFactory(IAppboyNotificationFactory factory) {
        notificationFactory = factory;
    }

    public static IAppboyNotificationFactory getCustomAppboyNotificationFactory() {
        return notificationFactory;
    }

    public static void disableSdk(Context context) {
        disabled = true;
    }

    public static boolean isDisabled() {
        return disabled;
    }

    public void registerAppboyPushMessages(String token) {
        if (!disabled) {
            pushToken = token;
        }
    }

    public String getRegisteredPushToken() {
        return pushToken;
    }

    public void setAppboyImageLoader(IAppboyImageLoader loader) {
        imageLoader = loader;
    }

    public IAppboyImageLoader getAppboyImageLoader() {
        return imageLoader;
    }
}

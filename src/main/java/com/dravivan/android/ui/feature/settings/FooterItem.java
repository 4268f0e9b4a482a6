package com.dravivan.android.ui.feature.settings;

/** The settings list's footer item: the user's name and email and the app version. */
public class FooterItem {
    public final String userName;
    public final String userEmail;
    public final String appVersion;

    public FooterItem(String userName, String userEmail, String appVersion) {
        this.userName = userName;
        this.userEmail = userEmail;
        this.appVersion = appVersion;
    }
}

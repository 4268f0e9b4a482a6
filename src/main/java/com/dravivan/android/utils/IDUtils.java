package com.dravivan.android.utils;

import android.provider.Settings;

import com.dravivan.android.Globals;

/**
 * The device's id, sent with the experiment a user is put in.
 */
public class IDUtils {

    public static String getDeviceId() {
        return Settings.Secure.getString(Globals.iApplicationContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

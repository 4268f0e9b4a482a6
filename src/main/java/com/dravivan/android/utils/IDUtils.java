package com.dravivan.android.utils;

import android.content.Context;
import android.provider.Settings;

import com.dravivan.android.Globals;

/**
 * The device's id, sent with the experiment a user is put in.
 */
public class IDUtils {

    public static String getDeviceId() {
        return Settings.Secure.getString(Globals.iApplicationContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Makes the device's id ready when the app starts; it is the same id getDeviceId gives. */
    public static String DeviceIdFactory(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

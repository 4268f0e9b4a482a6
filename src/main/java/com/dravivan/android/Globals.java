package com.dravivan.android;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

/**
 * Process-wide state of the first Java version: the screen in front, the application's context and
 * resources, and whether the device has the Play store.
 */
public class Globals {

    /** The activity in front; each base activity sets itself here when it is created. */
    public static Activity iActivity;

    public static Context iApplicationContext;

    public static Resources iResources;

    /** Picks the Play store link over the other market's. */
    public static boolean isGoogleDevice = true;
}

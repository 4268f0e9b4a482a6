package com.dravivan.android;

import android.content.Context;
import android.content.res.Resources;

/** The application context, set by the application when it is created. */
public class AppContextHolder {

    public static Context context;

    /** The application's resources, set with the context. */
    public static Resources ResourceStrings;
}

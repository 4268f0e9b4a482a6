package com.dravivan.android;

import android.content.Context;

/** The application context, set by the application when it is created. */
public class AppContextHolder {

    public static Context context;
}

package com.dravivan.android.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * App helpers of the v2 screens (written from their callers): opens a web page in the browser the
 * user picks, the page's title heading the choice.
 */
public class AppUtils {

    public static void openWebPage(Activity activity, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(Intent.createChooser(intent, title));
    }

    // the installed version's name and code (the feedback form's version line)
    public static String getVersionName(android.content.Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getVersionCode(android.content.Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}

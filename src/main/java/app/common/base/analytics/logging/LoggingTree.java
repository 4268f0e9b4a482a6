package app.common.base.analytics.logging;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

/**
 * The v2 application's log tree: each message goes to the device log; errors with a throwable are
 * also handed to the crash reporter.
 */
public class LoggingTree extends Timber.Tree {

    private static final String DEFAULT_TAG = "App";

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        Log.println(priority, tag == null ? DEFAULT_TAG : tag, message);
        if (t != null && priority >= Log.ERROR) {
            Crashlytics.logException(t);
        }
    }
}

/*
 * Implements Application.ActivityLifecycleCallbacks so that, once registered with the application,
 * each activity start and stop produces a Timber debug line naming the activity. The other five
 * callbacks have empty bodies.
 */
package app.common.base.foundation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import timber.log.Timber;

/** Follows the v2 application's screens: each one's start and stop is logged. */
public class LifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private final Application application;

    public LifecycleTracker(Application application) {
        this.application = application;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // getSimpleName drops the package, so two activities with the same class name in different
        // packages log identical lines.
        Timber.d("started %s", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.d("stopped %s", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

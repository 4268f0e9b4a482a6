/*
 * Logs activity lifecycle transitions at info level through Logger, naming each activity by its
 * class name relative to the package. It does nothing until it is registered with an Application
 * as its activity lifecycle callbacks.
 */
package com.dravivan.android.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.calretix.android.logger.Logger

/**
 * Holds no state, so one instance can serve every activity in the process.
 */
class LoggerActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger.logInfo("Activity created ${activity.localClassName}")
    }

    override fun onActivityStarted(activity: Activity) {
        Logger.logInfo("Activity started ${activity.localClassName}")
    }

    override fun onActivityResumed(activity: Activity) {
        Logger.logInfo("Activity resumed ${activity.localClassName}")
    }

    override fun onActivityPaused(activity: Activity) {
        Logger.logInfo("Activity paused ${activity.localClassName}")
    }

    override fun onActivityStopped(activity: Activity) {
        Logger.logInfo("Activity stopped ${activity.localClassName}")
    }

    /**
     * Instance state saves are the one callback left silent, so they never appear in the log.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        Logger.logInfo("Activity destroyed ${activity.localClassName}")
    }
}

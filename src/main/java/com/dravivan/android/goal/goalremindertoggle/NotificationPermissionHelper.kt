package com.dravivan.android.goal.goalremindertoggle

import android.Manifest
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import com.dravivan.android.core.common.build.BuildVersionValidator

/**
 * Asks for the notification permission on behalf of a fragment and reports the outcome to it. It
 * must be built while the fragment is created (a property initializer), since it registers the
 * permission request then.
 */
class NotificationPermissionHelper<T>(private val host: T) where T : Fragment, T : NotificationPermissionHelper.Callback {

    interface Callback {
        fun onNotificationsEnabled()
        fun onNotificationsDisabled()
    }

    private val launcher = host.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) host.onNotificationsEnabled() else host.onNotificationsDisabled()
    }

    /**
     * Returns false when notifications are already allowed (nothing to ask); otherwise the outcome
     * comes later through the callback. Below Android 13 there is no runtime permission to ask for,
     * so disabled notifications are reported at once.
     */
    fun requestPermissionIfNeeded(context: Context): Boolean {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) return false
        if (BuildVersionValidator.isTOrAfter()) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            host.onNotificationsDisabled()
        }
        return true
    }

    /**
     * Opens the system notification settings of this app.
     */
    fun openNotificationSettings(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

package com.dravivan.android.settingshost.settings.notifications

import android.Manifest
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import com.dravivan.android.core.common.build.BuildVersionValidator

/**
 * Asks the system for the notification permission from a notification setting's fragment (the
 * request is registered when the fragment is built) and reports the member's answer; before
 * Android 13 there is no request, so the app's notification settings page opens instead.
 */
open class NotificationPermissionRequester(private val fragment: Fragment, private val onResult: (Boolean) -> Unit) {
    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { onResult(it) }

    fun isPermissionGranted(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun areNotificationsEnabled(context: Context): Boolean = isPermissionGranted(context)

    fun requestPermission() {
        if (BuildVersionValidator.isTOrAfter()) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            openSystemSettings(fragment.requireContext())
        }
    }

    fun openSystemSettings(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

/** The permission request of a reminder setting: granted turns the reminder on, refused leaves it off. */
class PermissionHelper(callback: Callback) :
    NotificationPermissionRequester(callback as Fragment, { granted -> if (granted) callback.onReminderEnabled() else callback.onReminderDisabled() }) {
    /** Implemented by the fragment that asks (it is the fragment passed in). */
    interface Callback {
        fun onReminderEnabled()
        fun onReminderDisabled()
    }
}

/** The permission request of a notification setting: granted enables it, refused sends the member to the settings. */
class NotificationSettingsHelper(callback: Callback) :
    NotificationPermissionRequester(callback as Fragment, { granted -> if (granted) callback.onNotificationsEnabled() else callback.onNotificationSettingsAction() }) {
    /** Implemented by the fragment that asks (it is the fragment passed in). */
    interface Callback {
        fun onNotificationsEnabled()
        fun onNotificationSettingsAction()
    }
}

package com.dravivan.android.groupmeditation

import android.view.View

/**
 * Tap on the basecamp's reminder failure snackbar: the reminder failed because the group
 * meditation notifications are off, so the app's notification settings open.
 */
class ReminderTapClickListener(
    private val fragment: GroupMeditationBasecampFragment,
    private val requestCode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.notificationManager.openAppNotificationSettings(fragment.requireContext())
    }
}

/*
 * Handles reminder alarm broadcasts. It reads an integer type from the intent extras and calls the
 * matching injected manager to schedule again. It then builds an alarm notification whose tap
 * opens SplashActivity and posts it with the type as its notification id. A missing or unknown
 * type builds nothing, so nothing is posted. Type 8 is the only branch that does its scheduling
 * off the main thread: it holds the broadcast open with goAsync while the notification is still
 * built and posted synchronously.
 */
package com.dravivan.android.reminder.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.extensions.PendingIntentExtension
import com.dravivan.android.core.common.extensions.getErrorMessage
import com.dravivan.android.core.common.notification.HsNotificationManager
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.splash.SplashActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseBroadcastReceiver
import unnamed.GoalSettingsReminderManager
import com.dravivan.android.reminder.manager.ReminderManager
import unnamed.StressProgramReminderManager

class AlarmBroadcastReceiver : BaseBroadcastReceiver() {

    @Inject
    lateinit var reminderManager: ReminderManager

    @Inject
    lateinit var stressProgramReminderManager: StressProgramReminderManager

    @Inject
    lateinit var goalSettingsReminderManager: GoalSettingsReminderManager

    @Inject
    lateinit var logger: Logger

    companion object {
        internal const val NOTIFICATION_TYPE_KEY = "notification_type"

        /**
         * Uses id as the PendingIntent request code, so each notification type gets its own
         * PendingIntent; for example, type 3 uses request code 3. FLAG_UPDATE_CURRENT replaces the
         * extras of an existing PendingIntent with the same request code instead of keeping stale
         * ones. The title resource id is passed through as an extra for the launched activity.
         */
        fun createActivityPendingIntent(context: Context, id: Int, notificationTitle: Int): PendingIntent =
            PendingIntent.getActivity(
                context,
                id,
                Intent(context, SplashActivity::class.java).also {
                    it.putExtra("should_animate", true)
                    it.putExtra("NOTIFICATION_TITLE_ID", notificationTitle)
                },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntentExtension.getImmutableFlag()
            )
    }

    @Inject
    lateinit var hsNotificationManager: HsNotificationManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        // Null extras or an absent key both give 0, which matches no branch below.
        val notificationType = intent.extras?.getInt(NOTIFICATION_TYPE_KEY, 0) ?: 0
        var notificationToPost: Notification? = null

        // Notification types: 1 reminder, 3 wake-up reminder, 6 stress program, 7 goal settings,
        // 8 goal settings EOW.
        when (notificationType) {
            // Each branch first asks its manager to schedule again, then builds the notification.
            // The notification id and the PendingIntent request code are both the type value.
            1 -> {

                reminderManager.rescheduleAllReminders()

                notificationToPost = hsNotificationManager.alarmNotification(
                    R.string.headspace_reminder_header,
                    R.string.headspace_reminder_body,
                    createActivityPendingIntent(
                        context,
                        notificationType,
                        R.string.headspace_reminder_header
                    )
                )
            }

            3 -> {

                reminderManager.scheduleWakeUpReminder(true)

                notificationToPost = hsNotificationManager.alarmNotification(
                    R.string.wake_up_reminder_notification_title,
                    R.string.wake_up_reminder_notification_body,
                    createActivityPendingIntent(context, notificationType, R.string.wake_up_reminder_notification_title)
                )
            }

            6 -> {

                stressProgramReminderManager.rescheduleAllReminders()

                notificationToPost = hsNotificationManager.alarmNotification(
                    R.string.stress_program_reminder_notification_title,
                    "",
                    createActivityPendingIntent(context, notificationType, R.string.stress_program_reminder_notification_title)
                )
            }
            7 -> {

                goalSettingsReminderManager.resubscribeIfNecessary()

                notificationToPost = hsNotificationManager.alarmNotification(
                    R.string.goal_settings_notification_title,
                    R.string.goal_settings_notification_text,
                    createActivityPendingIntent(
                        context,
                        notificationType,
                        R.string.goal_settings_notification_title
                    )
                )
            }
            8 -> {

                // goAsync keeps the broadcast result pending after onReceive returns, so the
                // suspendable EOW scheduling can finish on the IO dispatcher.
                val pendingResult = goAsync()
                // A fresh scope is created per broadcast and is not tied to any lifecycle.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        goalSettingsReminderManager.scheduleEow()
                    } catch (error: Exception) {
                        logger.error(error, error.getErrorMessage("AlarmBroadcastReceiver"))
                    }
                    // Must run after scheduleEow, whether it succeeded or threw; otherwise the
                    // pending broadcast result is never released.
                    pendingResult.finish()
                }

                notificationToPost = hsNotificationManager.alarmNotification(
                    R.string.goal_settings_eow_notification_title,
                    R.string.goal_settings_eow_notification_text,
                    createActivityPendingIntent(
                        context = context,
                        id = notificationType,
                        notificationTitle = R.string.goal_settings_notification_title
                    )
                )
            }
        }

        // can be null if it's unknown notification type.
        notificationToPost?.let { safeNotification ->
            hsNotificationManager.postNotification(notificationType, safeNotification)
        }
    }
}

package com.dravivan.android.common.notification

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationManagerCompat

import com.dravivan.android.R

import unnamed.BigTextStyle
import unnamed.ForegroundInfo
import unnamed.NotificationAction
import unnamed.NotificationBuilder
import unnamed.StringProvider

/**
 * Manager class that provides operations for notification stuff.
 */
class HsNotificationManager(
    private val stringProvider: StringProvider,
    private val notificationManager: NotificationManagerCompat,
    private val context: Application
) {
    /**
     * The system stores channel and group ids. Changing an id creates a new channel and leaves the
     * old one, with the user's settings, in place.
     */
    private val groupRemindMeId = "f_remind"
    private val groupRemindMeName = stringProvider.getString(R.string.group_general_app_name)

    private val channelControlsId = "notification_controls"
    private val channelControlsName = stringProvider.getString(R.string.channel_controls_name)
    private val channelControlsDesc = stringProvider.getString(R.string.channel_controls_desc)

    private val channelReminderId = "meditation_reminders"
    private val channelReminderName = stringProvider.getString(R.string.channel_reminders_name)
    private val channelReminderDesc = stringProvider.getString(R.string.channel_reminders_desc)

    private val channelGroupMeditationReminderId = "meditation_group_reminders"
    private val channelGroupMeditationReminderName = stringProvider.getString(R.string.channel_group_meditation_reminder_name)
    private val channelGroupMeditationReminderDesc = stringProvider.getString(R.string.channel_group_meditation_reminder_desc)

    private val channelMindfulMomentsId = "mindful_moments_channel"
    private val channelMindfulMomentsName = stringProvider.getString(R.string.channel_mindful_moments_name)
    private val channelMindfulMomentsDesc = stringProvider.getString(R.string.channel_mindful_moments_desc)
    private val channelMindfulMomentsSound = R.raw.tibetan_clanging_bowl

    private val channelRecommendationsId = "recommendations_channel"
    private val channelRecommendationsName = stringProvider.getString(R.string.channel_recommendations_name)
    private val channelRecommendationsDesc = stringProvider.getString(R.string.channel_recommendations_desc)

    /**
     * Unlike the other ids, this one is read from a string resource, so a locale-specific value
     * would give a separate channel per locale.
     */
    private val downloadsChannelId = stringProvider.getString(R.string.downloads_channel_id)
    private val downloadsChannelName = stringProvider.getString(R.string.downloads_channel_name)
    private val downloadsChannelDescription = stringProvider.getString(R.string.downloads_channel_description)
    private val downloadsContentTile = stringProvider.getString(R.string.download_in_progress)
    private val downloadsActionButtonText = stringProvider.getString(R.string.cancel_download)

    /**
     * Fixed ids make each new media or download notification replace the previous one instead of
     * stacking.
     */
    private val mediaNotificationId = 1
    private val downloadNotificationId = 1001

    /**
     * Builders are fields that every call mutates, so intent, style, flags, progress and actions
     * carry into the next build unless set again.
     */
    private val alarmNotificationBuilder = NotificationBuilder(context, channelReminderId)
        .apply {
            notification.icon = R.drawable.intro_bubble
        }

    private val groupMeditationNotificationBuilder = NotificationBuilder(context, channelGroupMeditationReminderId)
        .apply {
            notification.icon = R.drawable.intro_bubble
        }

    private val contentDownloadNotificationBuilder = NotificationBuilder(context, downloadsChannelId)
        .apply {
            notification.icon = R.drawable.intro_bubble
            setSound(null)
            notification.vibrate = null
        }

    /**
     * Channels exist only from Android O. Creating an existing channel again updates its name and
     * description but keeps the user's importance and sound choices.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupNotifications()
        }
    }

    /**
     * Get a notification to play a meditation at an alarm time
     * @param notificationTitleResId the string res id of the title for the notification
     * @param notificationTextResId the string res id of the notification content
     * @param pendingIntent the intent to be launched on tapping the notification
     * @return the built notification
     */
    fun alarmNotification(notificationTitleResId: Int, notificationTextResId: Int, pendingIntent: PendingIntent): Notification {
        return getAlarmNotification(stringProvider.getString(notificationTitleResId), stringProvider.getString(notificationTextResId), pendingIntent)
    }

    fun alarmNotification(notificationTitleResId: Int, message: String, pendingIntent: PendingIntent): Notification {
        return getAlarmNotification(stringProvider.getString(notificationTitleResId), message, pendingIntent)
    }

    /**
     * Used by both overloads. Title and text are set only through BigTextStyle; no collapsed
     * content title is set here.
     */
    private fun getAlarmNotification(title: String, text: String, pendingIntent: PendingIntent): Notification {
        return alarmNotificationBuilder.apply {
            contentIntent = pendingIntent
            setFlag(8, true) // Notification.FLAG_ONLY_ALERT_ONCE
            setDefaults(5) // Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS
            setFlag(16, true) // Notification.FLAG_AUTO_CANCEL
            setStyle(BigTextStyle().bigText(text).setBigContentTitle(title))
        }.build()
    }

    /**
     * Get a notification to play a meditation made for media controls
     * @param notificationTitleResId the string res id of the title for the notification
     * @param pendingIntent the intent to be launched on tapping the notification
     * @return the built notification
     */
    fun mediaNotificationForGroupMeditation(
        notificationTitleResId: Int,
        pendingIntent: PendingIntent
    ): Notification = groupMeditationNotificationBuilder.apply {
            contentIntent = pendingIntent
            setFlag(8, true) // Notification.FLAG_ONLY_ALERT_ONCE
            setDefaults(5) // Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS
            setFlag(16, true) // Notification.FLAG_AUTO_CANCEL
            // No bigText is set, so the expanded view shows only the title.
            setStyle(BigTextStyle().setBigContentTitle(stringProvider.getString(notificationTitleResId)))
        }.build()

    /**
     * Add a notification to the android system
     * @param notificationId the unique id of this notification
     * @param notification the notification to post
     */
    fun postNotification(notificationId: Int, notification: Notification) = notificationManager.notify(notificationId, notification)

    /**
     * Removed the media notification that is played with music
     */
    fun cancelMediaNotification() = notificationManager.cancel(mediaNotificationId)

    /**
     * Get whether or not notifications are permitted for users in this app,
     * including the group meditation reminder channel on Android O and above
     * @return true if permission is allowed, false if permission is denied
     */
    fun isGroupMeditationNotificationEnabled(): Boolean {
        // Below O the app-wide switch is the only setting. From O, a missing channel or one at
        // IMPORTANCE_NONE also counts as disabled.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!notificationManager.areNotificationsEnabled()) {
                false
            } else {
                val channel = notificationManager.getNotificationChannel(channelGroupMeditationReminderId)
                channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE
            }
        } else {
            notificationManager.areNotificationsEnabled()
        }
    }

    /**
     * Open the android settings for notifications in a specific app
     * @param context a android context that is required for intents
     */
    fun openAppNotificationSettings(context: Context) {
        // Both branches use the same action. From O the settings screen reads the package from the
        // standard extra; older releases read app_package and app_uid.
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        }

        // No new-task flag is added, so callers must pass an Activity context; an application
        // context would make startActivity throw.
        context.startActivity(intent)
    }

    /**
     * Setup all the channels and group for the notification in Android O.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun setupNotifications() {
        // The group is created first so that the channels can refer to it by id.
        createChannelGroup(groupRemindMeId, groupRemindMeName)
        createNotificationChannel(channelControlsId, channelControlsName, channelControlsDesc, groupRemindMeId, NotificationManager.IMPORTANCE_DEFAULT)
        createNotificationChannel(channelReminderId, channelReminderName, channelReminderDesc, groupRemindMeId, NotificationManager.IMPORTANCE_DEFAULT)
        createNotificationChannel(channelGroupMeditationReminderId, channelGroupMeditationReminderName, channelGroupMeditationReminderDesc, groupRemindMeId, NotificationManager.IMPORTANCE_DEFAULT)
        // Mindful moments plays a bundled raw sound instead of the system default.
        createNotificationChannel(channelMindfulMomentsId, channelMindfulMomentsName, channelMindfulMomentsDesc, groupRemindMeId, NotificationManager.IMPORTANCE_DEFAULT, true, channelMindfulMomentsSound)
        createNotificationChannel(channelRecommendationsId, channelRecommendationsName, channelRecommendationsDesc, groupRemindMeId, NotificationManager.IMPORTANCE_DEFAULT)
        // Low importance with no sound or vibration keeps the frequent progress reposts silent.
        createNotificationChannel(downloadsChannelId, downloadsChannelName, downloadsChannelDescription, groupRemindMeId, NotificationManager.IMPORTANCE_LOW, false)
    }

    @SuppressLint("RestrictedApi")
    /**
     * This allows us to get a foreground info to the workmanager for downloads
     */
    fun createForegroundInfoForDownloads(pendingIntent: PendingIntent): ForegroundInfo {
        // Actions build up on the shared builder. Without this clear, each call would add another
        // cancel button.
        contentDownloadNotificationBuilder.actions.clear()
        val notification = contentDownloadNotificationBuilder.apply {
            setContentTitle(downloadsContentTile)
            setFlag(2, true) // Notification.FLAG_ONGOING_EVENT
            actions.add(NotificationAction(R.drawable.ic_close_16dp, downloadsActionButtonText, pendingIntent))
        }.build()

        // Uses downloadNotificationId so that updateDownloadNotification replaces this same
        // notification.
        return ForegroundInfo(
            downloadNotificationId,
            0,
            notification
        )
    }

    /**
     * Reposts under the foreground notification's id. The builder keeps the title, ongoing flag
     * and cancel action from createForegroundInfoForDownloads. E.g. max 200 and progress 50 show a
     * quarter-full bar.
     */
    fun updateDownloadNotification(max: Int, progress: Int) {
        contentDownloadNotificationBuilder.apply {
            progressMax = max // Max value of progress
            this.progress = progress // Current progress
            progressIndeterminate = false // False since it is not indeterminate state
        }
        val notification = contentDownloadNotificationBuilder.build()
        notificationManager.notify(downloadNotificationId, notification)
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createChannelGroup(id: String, name: String) = notificationManager.createNotificationChannelGroup(NotificationChannelGroup(id, name))

    @TargetApi(Build.VERSION_CODES.O)
    private fun addSoundToChannel(channel: NotificationChannel, audioId: Int) {
        val soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + "/" + audioId)
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        channel.setSound(soundUri, audioAttributes)
    }

    /**
     * withSound false clears both sound and vibration. customSound 0 keeps the system default
     * sound.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(
        channelId: String,
        channelName: String,
        channelDescription: String,
        groupId: String,
        notificationImportance: Int,
        withSound: Boolean = true,
        customSound: Int = 0
    ) {
        NotificationChannel(channelId, channelName, notificationImportance).apply {
            // Every channel turns badges off and shows full content on the lock screen.
            setShowBadge(false)
            description = channelDescription
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            group = groupId

            if (!withSound) {
                setSound(null, null)
                enableVibration(false)
            } else if (customSound != 0) {
                addSoundToChannel(this, customSound)
            }

            notificationManager.createNotificationChannel(this)
        }
    }
}

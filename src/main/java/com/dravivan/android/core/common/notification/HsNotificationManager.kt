/*
 * Builds, posts and cancels the app's notifications through one NotificationManagerCompat. On
 * construction, when BuildVersionValidator.isOOrAfter() holds, setupNotifications registers one
 * channel group and six channels, all placed in that group; the reusable builders target those
 * channel ids. Callers build a Notification with an alarmNotification overload or
 * mediaNotificationForGroupMeditation and hand it to postNotification with their own id. Downloads
 * follow a set order: createForegroundInfoForDownloads fills the shared download builder with
 * title, ongoing flag and a cancel action, then updateDownloadNotification reposts that same
 * builder under id 1001 with new progress. Each builder is one instance held for the object's
 * lifetime, so whatever a call sets on it stays there for the next call.
 */
package com.dravivan.android.core.common.notification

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
import android.content.pm.ServiceInfo
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.ForegroundInfo

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.build.BuildVersionValidator
import com.dravivan.android.core.common.resource.StringProvider

/**
 * Every label and description below is resolved once through stringProvider at construction, so
 * the text is fixed for this instance's lifetime.
 */
class HsNotificationManager(
    private val stringProvider: StringProvider,
    private val notificationManager: NotificationManagerCompat,
    private val context: Application
) {
    /**
     * Group id that setupNotifications assigns to every channel it creates.
     */
    private val groupRemindMeId: String = "f_remind"
    private val groupRemindMeName: String = stringProvider.invoke(R.string.group_general_app_name)

    private val channelControlsId = "notification_controls"
    private val channelControlsName: String = stringProvider.invoke(R.string.channel_controls_name)
    private val channelControlsDesc: String = stringProvider.invoke(R.string.channel_controls_desc)

    private val channelReminderId: String = "meditation_reminders"
    private val channelReminderName: String = stringProvider.invoke(R.string.channel_reminders_name)
    private val channelReminderDesc: String = stringProvider.invoke(R.string.channel_reminders_desc)

    private val channelGroupMeditationReminderId: String = "meditation_group_reminders"
    private val channelGroupMeditationReminderName: String =
        stringProvider.invoke(R.string.channel_group_meditation_reminder_name)
    private val channelGroupMeditationReminderDesc: String =
        stringProvider.invoke(R.string.channel_group_meditation_reminder_desc)

    private val channelMindfulMomentsId: String = "mindful_moments_channel"
    private val channelMindfulMomentsName: String =
        stringProvider.invoke(R.string.channel_mindful_moments_name)
    private val channelMindfulMomentsDesc: String =
        stringProvider.invoke(R.string.channel_mindful_moments_desc)
    private val channelMindfulMomentsSound: Int = R.raw.tibetan_clanging_bowl

    private val channelRecommendationsId: String = "recommendations_channel"
    private val channelRecommendationsName: String =
        stringProvider.invoke(R.string.channel_recommendations_name)
    private val channelRecommendationsDesc: String =
        stringProvider.invoke(R.string.channel_recommendations_desc)

    /**
     * Unlike the other channel ids this one comes from a string resource; the channel and
     * contentDownloadNotificationBuilder both read this one field, so they agree within an
     * instance.
     */
    private val downloadsChannelId: String = stringProvider.invoke(R.string.downloads_channel_id)
    private val downloadsChannelName: String = stringProvider.invoke(R.string.downloads_channel_name)
    private val downloadsChannelDescription: String =
        stringProvider.invoke(R.string.downloads_channel_description)
    private val downloadsContentTile: String = stringProvider.invoke(R.string.download_in_progress)
    private val downloadsActionButtonText: String =
        stringProvider.invoke(R.string.cancel_download)

    /**
     * Used only by cancelMediaNotification, which cancels whatever is posted under id 1, including
     * anything posted through postNotification with type 1.
     */
    private val mediaNotificationId = 1
    /**
     * Shared by updateDownloadNotification and the ForegroundInfo, so each progress update
     * replaces the foreground notification instead of adding a second one.
     */
    private val downloadNotificationId = 1001

    /**
     * Reconfigured by getAlarmNotification on each call; the same fields are set every time, so
     * one alarm's title, text and intent overwrite the previous ones.
     */
    private val alarmNotificationBuilder =
        NotificationCompat.Builder(context, channelReminderId).setSmallIcon(R.drawable.intro_bubble)

    private val groupMeditationNotificationBuilder =
        NotificationCompat.Builder(context, channelGroupMeditationReminderId).setSmallIcon(R.drawable.intro_bubble)

    /**
     * Sound and vibration are also cleared on the builder itself, which matters below O where the
     * silent downloads channel does not exist.
     */
    private val contentDownloadNotificationBuilder =
        NotificationCompat.Builder(context, downloadsChannelId)
            .setSmallIcon(R.drawable.intro_bubble)
            .setSound(null)
            .setVibrate(null)

    /**
     * Channels and groups exist only from Android O on; below that setup is skipped and
     * NotificationCompat ignores the builders' channel ids.
     */
    init {
        if (BuildVersionValidator.isOOrAfter()) {
            setupNotifications()
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun addSoundToChannel(notificationChannel: NotificationChannel, soundRes: Int) {
        val bowlSound: Uri =
            Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + "/" + soundRes)
        val attributes: AudioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        // Must run before the channel is registered, because the platform keeps the sound a
        // channel had when it was first created.
        notificationChannel.setSound(bowlSound, attributes)
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createChannelGroup(
        groupId: String,
        groupName: String
    ) {
        val notificationGroup: NotificationChannelGroup =
            NotificationChannelGroup(groupId, groupName)

        // Registering a group whose id already exists updates its name instead of adding a second
        // group.
        notificationManager.createNotificationChannelGroup(notificationGroup)
    }

    /**
     * Builds and registers one channel: playSound false silences both sound and vibration,
     * otherwise a nonzero soundRes replaces the default sound and 0 keeps the platform default.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(
        channelId: String,
        channelName: String,
        channelDesc: String,
        channelGroup: String,
        importance: Int,
        playSound: Boolean = true,
        soundRes: Int = 0
    ) {
        val notificationChannel: NotificationChannel =
            NotificationChannel(channelId, channelName, importance).apply {
                setShowBadge(true)
                description = channelDesc
                // Private visibility hides the notification's content on a secure lock screen.
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                group = channelGroup
                if (!playSound) {
                    setSound(null, null)
                    enableVibration(false)
                } else if (soundRes != 0) {
                    addSoundToChannel(this, soundRes)
                }
            }
        // For an id that already exists the platform keeps the user's importance and sound and
        // updates only name, description and similar fields, so repeat setup calls create no
        // duplicates.
        notificationManager.createNotificationChannel(notificationChannel)
    }

    @TargetApi(Build.VERSION_CODES.O)
    fun setupNotifications() {
        createChannelGroup(groupRemindMeId, groupRemindMeName)

        createNotificationChannel(
            channelControlsId,
            channelControlsName,
            channelControlsDesc,
            groupRemindMeId,
            NotificationManager.IMPORTANCE_DEFAULT
        )

        createNotificationChannel(
            channelReminderId,
            channelReminderName,
            channelReminderDesc,
            groupRemindMeId,
            NotificationManager.IMPORTANCE_DEFAULT
        )

        createNotificationChannel(
            channelGroupMeditationReminderId,
            channelGroupMeditationReminderName,
            channelGroupMeditationReminderDesc,
            groupRemindMeId,
            NotificationManager.IMPORTANCE_DEFAULT
        )

        // The only channel with a custom sound: soundRes is nonzero here, so
        // createNotificationChannel attaches the bowl sound through addSoundToChannel.
        createNotificationChannel(
            channelMindfulMomentsId,
            channelMindfulMomentsName,
            channelMindfulMomentsDesc,
            groupRemindMeId,
            NotificationManager.IMPORTANCE_DEFAULT,
            soundRes = channelMindfulMomentsSound
        )

        createNotificationChannel(
            channelRecommendationsId,
            channelRecommendationsName,
            channelRecommendationsDesc,
            groupRemindMeId,
            NotificationManager.IMPORTANCE_DEFAULT
        )

        // Low importance plus playSound false, passed positionally, give a silent channel for
        // progress updates.
        createNotificationChannel(
            downloadsChannelId,
            downloadsChannelName,
            downloadsChannelDescription,
            groupRemindMeId,
            NotificationManager.IMPORTANCE_LOW,
            false
        )
    }

    /**
     * type is used as the notification id, so posting twice with the same type replaces the first;
     * no permission check is made here.
     */
    @SuppressLint("MissingPermission")
    fun postNotification(type: Int, notification: Notification) {
        notificationManager.notify(type, notification)
    }

    /**
     * setOnlyAlertOnce keeps later posts under the same id from alerting again, and setAutoCancel
     * removes the notification when it is tapped.
     */
    private fun getAlarmNotification(
        title: String,
        message: String,
        pendingIntent: PendingIntent
    ): Notification {
        return alarmNotificationBuilder
            .setContentIntent(pendingIntent)
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .setBigContentTitle(title)
                    .bigText(message)
            )
            .build()
    }

    /**
     * The three overloads differ only in whether title and text arrive as text or resource ids;
     * ids are resolved through stringProvider before delegating to getAlarmNotification.
     */
    fun alarmNotification(
        notificationTitle: String,
        message: String,
        pendingIntent: PendingIntent
    ): Notification {
        return getAlarmNotification(notificationTitle, message, pendingIntent)
    }

    fun alarmNotification(
        notificationTitleResId: Int,
        message: String,
        pendingIntent: PendingIntent
    ): Notification {
        return getAlarmNotification(
            stringProvider.invoke(notificationTitleResId),
            message,
            pendingIntent
        )
    }

    fun alarmNotification(
        notificationTitleResId: Int,
        notificationTextResId: Int,
        pendingIntent: PendingIntent
    ): Notification {
        return getAlarmNotification(
            stringProvider.invoke(notificationTitleResId),
            stringProvider.invoke(notificationTextResId),
            pendingIntent
        )
    }

    /**
     * Same flags as the alarm path but on the group meditation channel, with only the big-content
     * title set, taken from a resource id through stringProvider.
     */
    fun mediaNotificationForGroupMeditation(
        notificationTitleResId: Int,
        pendingIntent: PendingIntent
    ): Notification {
        return groupMeditationNotificationBuilder
            .setContentIntent(pendingIntent)
            .setOnlyAlertOnce(true)
            .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS)
            .setAutoCancel(true)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .setBigContentTitle(stringProvider.invoke(notificationTitleResId))
            )
            .build()
    }

    /**
     * True only when app notifications are on and, from O on, the group meditation channel exists
     * with nonzero importance; e.g. notifications on but that channel set to IMPORTANCE_NONE (0)
     * gives false, as does a missing channel. Below O only the app-wide switch counts.
     */
    fun isGroupMeditationNotificationEnabled(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager.areNotificationsEnabled()) {
                val channel: NotificationChannel? =
                    notificationManager.getNotificationChannel(channelGroupMeditationReminderId)
                !(channel == null || channel.importance == 0)
            } else {
                false
            }
        } else {
            notificationManager.areNotificationsEnabled()
        }

    /**
     * App-wide switch only; unlike isGroupMeditationNotificationEnabled it ignores channel
     * settings.
     */
    fun getDeviceLevelNotificationsStatus(): Boolean =
        notificationManager.areNotificationsEnabled()

    /**
     * Opens the system screen for this app's notification settings using the passed context, not
     * the stored Application; package name and uid come from that context.
     */
    fun openAppNotificationSettings(context: Context) {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            // Older platform settings screens read the package and uid from these extras
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        }

        context.startActivity(intent)
    }

    fun cancelMediaNotification() {
        notificationManager.cancel(mediaNotificationId)
    }

    /**
     * Changes only the progress; title, ongoing flag and cancel action remain from
     * createForegroundInfoForDownloads, so that call comes first. E.g. max 200 and progress 50
     * show a quarter-full bar, and false keeps the bar determinate.
     */
    @SuppressLint("MissingPermission")
    fun updateDownloadNotification(max: Int, progress: Int) {
        contentDownloadNotificationBuilder.apply {
            setProgress(max, progress, false)
        }
        notificationManager.notify(
            downloadNotificationId,
            contentDownloadNotificationBuilder.build()
        )
    }

    @SuppressLint("RestrictedApi")
    fun createForegroundInfoForDownloads(pendingIntent: PendingIntent): ForegroundInfo {
        // Clears actions left from an earlier download so each call adds exactly one cancel action
        // instead of stacking them; mActions is library-internal, hence the RestrictedApi
        // suppression.
        contentDownloadNotificationBuilder.mActions.clear()
        contentDownloadNotificationBuilder.apply {
            setContentTitle(downloadsContentTile)
            setOngoing(true)
            // Starts at 0 out of 100 until updateDownloadNotification supplies real values.
            setProgress(100, 0, false)
            addAction(
                NotificationCompat.Action(
                    R.drawable.ic_close_16dp,
                    downloadsActionButtonText,
                    pendingIntent
                )
            )
        }

        val notification: Notification = contentDownloadNotificationBuilder.build()
        // From Q on the data sync foreground service type is declared; before that 0 is passed,
        // meaning no type.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(downloadNotificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(downloadNotificationId, notification, 0)
        }
    }
}

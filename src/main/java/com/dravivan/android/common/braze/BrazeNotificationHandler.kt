package com.dravivan.android.common.braze

import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.braze.enums.BrazePushEventType
import com.braze.enums.Channel
import com.braze.models.push.BrazeNotificationPayload
import com.braze.ui.BrazeDeeplinkHandler
import com.dravivan.android.core.common.deeplinks.DeeplinkHelper
import com.dravivan.android.core.common.experimenter.Experiment
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.notificationinbox.workers.InboxMessageBrazeWorker
import unnamed.CareTabBadgeHelper
import dagger.Lazy

/**
 * Keys under which the opened-notification extras carry the source, type and message along to the
 * launched screen or uri action.
 */
@Keep
private const val SOURCE_KEY = "source"

@Keep
private const val KEY_NOTIFICATION_TYPE = "NOTIFICATION_TYPE"

@Keep
private const val KEY_NOTIFICATION_MESSAGE = "NOTIFICATION_MESSAGE"

class BrazeNotificationHandler(
    private val brazeDeeplinkHandler: BrazeDeeplinkHandler,
    private val workManager: Lazy<WorkManager>,
    private val launchMainActivity: BrazeLaunchMainActivity,
    private val careTabBadgeHelper: Lazy<CareTabBadgeHelper>
) {

    private fun checkCareNotification(notificationPayload: BrazeNotificationPayload) {
        val uri: String? = notificationPayload.notificationExtras.getString("uri")
        if (uri?.startsWith("headspace://care/") == true) {
            careTabBadgeHelper.get().preferences.write(
                Preferences.ShowCareTabBadge,
                true
            )
        }
    }

    /**
     * Changes the payload's extras in place and returns the same object, so data and
     * modifiedPayload in handleNotification refer to one payload.
     */
    private fun modifyIfCare(
        notificationPayload: BrazeNotificationPayload
    ): BrazeNotificationPayload {
        val uri: String? = notificationPayload.notificationExtras.getString("uri")
        if (uri?.startsWith("gingerio://") == true) {
            notificationPayload.notificationExtras.putString(
                "uri",
                DeeplinkHelper.gingerDeeplinkToHsCare(uri)
            )
        }
        return notificationPayload
    }

    private fun routeUserWithNotificationOpenedIntent(
        context: Context,
        extras: Bundle,
        notifBundle: Bundle
    ) {
        // These writes go into the Braze extras bundle, which then becomes the extras of the
        // main-activity intent or the uri action.
        extras.putString(SOURCE_KEY, "Appboy")
        // Copies the bundle's own notification_type value under a second key, or null if it is
        // absent.
        extras.putString(KEY_NOTIFICATION_TYPE, extras.getString("notification_type"))
        // The message is read from the notification extras' "a" key, not from the Braze extras.
        extras.putString(KEY_NOTIFICATION_MESSAGE, notifBundle.getString("a"))
        val uri = notifBundle.getString(
            "uri"
        )
        // A null or whitespace-only uri opens the main activity with the extras gathered so far.
        if (uri == null || uri.isBlank()) {
            startMainActivityIntent(context, extras)
            return
        }
        // Only a case-insensitive "true" turns on the webview; a missing key gives false.
        val useWebView =
            "true".equals(notifBundle.getString("ab_use_webview"), ignoreCase = true)
        extras.putString("uri", uri)
        extras.putBoolean("ab_use_webview", useWebView)
        val action = brazeDeeplinkHandler.createUriActionFromUrlString(
            uri,
            extras,
            useWebView,
            Channel.PUSH
        )
        // If Braze cannot build an action from the uri, the main activity opens instead, so the
        // tap is not lost.
        if (action == null) {
            startMainActivityIntent(context, extras)
        } else {
            brazeDeeplinkHandler.gotoUri(context, action)
        }
    }

    private fun saveInboxNotifications(extras: Bundle) {
        val messageTitle = extras.getString("messageTitle")
        val messageSubtitle = extras.getString("messageSubtitle")
        val messageDescription = extras.getString("messageDescription")
        val messageImageMediaId = extras.getString("messageImageMediaId")
        val messageDeeplink = extras.getString("messageDeeplink")
        // Only messages tagged with the inbox experiment's key are saved; any other tag, or none,
        // skips the inbox.
        val messageExperimentName = extras.getString("messageExperimentName")
        // Only save notifications if this flag is enabled
        if (messageExperimentName == Experiment.NotificationBadgingAndInbox.key) {
            // All values must be something and not an empty string
            if (!messageTitle.isNullOrEmpty() && !messageSubtitle.isNullOrEmpty() && !messageDescription.isNullOrEmpty()) {
                // Title, subtitle and description are checked, but the media id and deeplink may
                // go into the worker's input as null.
                val worker = OneTimeWorkRequest.Builder(InboxMessageBrazeWorker::class.java)
                    .setInputData(
                        workDataOf(
                            "messageTitle" to messageTitle,
                            "messageSubtitle" to messageSubtitle,
                            "messageDescription" to messageDescription,
                            "messageImageMediaId" to messageImageMediaId,
                            "messageDeeplink" to messageDeeplink
                        )
                    ).build()
                // Enqueued without a unique name, so a repeated push queues a second job.
                workManager.get().enqueue(listOf(worker))
            }
        }
    }

    private fun startMainActivityIntent(context: Context, extras: Bundle) {
        launchMainActivity.launch(context, extras)
    }

    /**
     * notifBundle is the Braze extras bundle. Received events read inbox fields from it, and
     * opened events write routing keys into it while taking the uri from the possibly rewritten
     * notification extras.
     */
    fun handleNotification( context: Context, eventType: BrazePushEventType, data: BrazeNotificationPayload) {
        val notifBundle = data.brazeExtras
        val modifiedPayload = modifyIfCare(data)
        checkCareNotification(data)
        // Any other event type does nothing beyond the care checks above.
        when (eventType) {
            BrazePushEventType.NOTIFICATION_RECEIVED -> {
                saveInboxNotifications(notifBundle)
            }
            BrazePushEventType.NOTIFICATION_OPENED -> {
                routeUserWithNotificationOpenedIntent(context, notifBundle, modifiedPayload.notificationExtras)
            }
            else -> {}
        }
    }
}

/*
 * Handles push broadcasts whose action names are built from the app's package name. onReceive
 * picks one branch by action: received pushes go to saveInboxNotifications, opened notifications
 * go to routeUserWithNotificationOpenedIntent, and deletions or other actions are only logged. A
 * received push becomes a one-time InboxMessageBrazeWorker job, through the injected WorkManager,
 * when it carries the inbox experiment key and a non-empty title, subtitle and description. An
 * opened notification adds keys to its extras bundle, then either hands its deep link to the
 * injected BrazeDeeplinkHandler or starts the main activity.
 */
package com.dravivan.android.common.braze

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.braze.enums.Channel
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.support.getMainActivityIntent
import com.dravivan.android.core.common.experimenter.Experiment
import com.dravivan.android.notificationinbox.workers.InboxMessageBrazeWorker

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class BrazeBroadcastReceiver : Hilt_BrazeBroadcastReceiver() {

    @Inject
    lateinit var brazeDeeplinkHandler: BrazeDeeplinkHandler

    /**
     * Takes one new inbox job for each qualifying received push.
     */
    @Inject
    lateinit var workManager: WorkManager

    override fun onReceive(context: Context, intent: Intent) {
        // Must come first: Hilt injects brazeDeeplinkHandler and workManager during this call, so
        // reading them earlier would throw UninitializedPropertyAccessException.
        super.onReceive(context, intent)
        // For a package named p this gives p.intent.APPBOY_PUSH_RECEIVED, so only broadcasts
        // carrying this app's own prefix match.
        val pushReceivedAction =
            context.packageName + ".intent.APPBOY_PUSH_RECEIVED"
        val notificationOpenedAction =
            context.packageName + ".intent.APPBOY_NOTIFICATION_OPENED"
        val notificationDeletedAction =
            context.packageName + ".intent.APPBOY_PUSH_DELETED"
        val action = intent.action
        // Falls back to an empty Bundle so both handlers can read and write extras without null
        // checks; such a push then fails the inbox checks and opens with no payload fields.
        val extras = intent.getBundleExtra("extra") ?: Bundle()
        println("Received intent with action $action")
        // The constant is compared first, so a null action matches no branch and ends in the
        // ignore log.
        if (pushReceivedAction == action) {
            saveInboxNotifications(extras)
        } else if (notificationOpenedAction == action) {
            routeUserWithNotificationOpenedIntent(context, intent, extras)
        } else if (notificationDeletedAction == action) {
            println("Received push notification deleted intent.")
        } else {
            println("Ignoring intent with unsupported action $action")
        }
    }

    // This method creates and saves notification(s) in the Inbox, only if the right trigger has been configured.
    private fun saveInboxNotifications(data: Bundle) {
        // Image media id and deeplink are not checked below and are passed to the worker as they
        // are, possibly null.
        val messageTitle = data.getString("messageTitle")
        val messageSubtitle = data.getString("messageSubtitle")
        val messageDescription =
            data.getString("messageDescription")
        val messageImageMediaId =
            data.getString("messageImageMediaId")
        val messageDeeplink = data.getString("messageDeeplink")
        val messageExperimentNameTrigger =
            data.getString("messageExperimentName")
        // Pushes without this experiment key, including those with no experiment name at all, are
        // dropped without logging.
        if (messageExperimentNameTrigger == Experiment.NotificationBadgingAndInbox.key) {
            if ((!messageTitle.isNullOrEmpty()) &&
                (!messageSubtitle.isNullOrEmpty()) &&
                (!messageDescription.isNullOrEmpty())
            ) {
                // Each qualifying push builds its own request with no unique name, so a repeated
                // broadcast enqueues another job.
                val workRequest = OneTimeWorkRequest.Builder(InboxMessageBrazeWorker::class.java).apply {
                    // input data of the work request
                    setInputData(workDataOf(
                        "messageTitle" to messageTitle,
                        "messageSubtitle" to messageSubtitle,
                        "messageDescription" to messageDescription,
                        "messageImageMediaId" to messageImageMediaId,
                        "messageDeeplink" to messageDeeplink
                    ))
                }.build()
                workManager.enqueue(workRequest)
            }
        }
    }

    /*
     * Routes a user who has just clicked a push notification.
     *
     * @param context  application context
     * @param intent   intent for opening deep link
     * @param extras   bundled extras from the push notification
     */
    private fun routeUserWithNotificationOpenedIntent(
        context: Context,
        intent: Intent,
        extras: Bundle
    ) {
        // The extras bundle is changed in place; this same bundle later reaches the UriAction or
        // the main activity intent, so these keys are what the destination receives.
        extras.putString(
            "source",
            "Appboy"
        )
        // A push without notification_type stores null under NOTIFICATION_TYPE.
        extras.putString(
            "NOTIFICATION_TYPE",
            extras.getString("notification_type")
        )
        extras.putString(
            "NOTIFICATION_MESSAGE",
            intent.getStringExtra("a")
        )
        val deepLink = intent.getStringExtra("uri")
        // A missing or whitespace-only uri skips deep link handling and opens the main activity.
        if (!deepLink.isNullOrBlank()) {
            println("Found a deep link $deepLink")

            // Whether the deep link should be opened in a web view; the value is passed on
            // in the extras bundle to the UriAction params.
            val useWebViewForDeepLink = "true".equals(
                intent.getStringExtra("ab_use_webview"),
                ignoreCase = true
            )
            println("Use webview set to: $useWebViewForDeepLink")
            extras.putString("uri", deepLink)
            // Only a case-insensitive "true" extra gives true; an absent or any other value gives
            // false.
            extras.putBoolean("ab_use_webview", useWebViewForDeepLink)
            val uriAction = brazeDeeplinkHandler.createUriActionFromUrlString(
                deepLink,
                extras,
                useWebViewForDeepLink,
                Channel.PUSH
            )
            // A null UriAction falls back to the main activity, the same as when no link exists.
            if (uriAction == null) {
                startMainActivityIntent(context, extras)
            } else {
                brazeDeeplinkHandler.gotoUri(context, uriAction)
            }
        } else {
            // open main activity if no deep link found
            startMainActivityIntent(context, extras)
        }
    }

    /*
     * Open the main activity
     *
     * @param context application context
     * @param extras  extras passed from the push notification
     */
    fun startMainActivityIntent(context: Context, extras: Bundle) {
        println("Push notification had no deep link. Opening main activity.")
        // Passes the annotated extras to getMainActivityIntent, so the keys added while routing go
        // with the launch.
        context.startActivity(
            getMainActivityIntent(
                context,
                extras
            )
        )
    }
}

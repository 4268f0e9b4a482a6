/*
 * Turns the numbered action-button fields in a push notification's extras bundle into notification
 * actions on a NotificationCompat builder. The public method scans indexes upward from zero for as
 * long as an action type is present. For each index, the private helper copies that action's
 * fields into fixed keys of the same extras bundle. It then wraps the bundle in a broadcast
 * PendingIntent aimed at Braze's notification receiver and adds the button. The bundle is changed
 * in place, so each index overwrites the keys written for the previous one.
 */
package com.dravivan.android.common.braze

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.braze.support.BrazeLogger
import com.braze.support.IntentUtils
import com.dravivan.android.core.common.extensions.PendingIntentExtension
import com.dravivan.android.core.interfaces.Logger
import androidx.core.app.NotificationCompat.Action as NotificationAction
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder

class BrazeActionUtils(private val logger: Logger) {

    /**
     * Creates a notification action for the given index and adds it to the provided
     * notification builder. The action is delivered as a broadcast.
     */
    private fun addNotificationAction(
        context: Context,
        builder: NotificationBuilder,
        notificationExtras: Bundle,
        actionIndex: Int,
    ) {
        val actionType = getActionFieldAtIndex(
            actionIndex,
            notificationExtras,
            "ab_a*_a"
        )
        // These keys are shared by every index; putExtras on the intent below copies their current
        // values before the next index overwrites them.
        notificationExtras.putInt("braze_action_index", actionIndex)
        notificationExtras.putString("braze_action_type", actionType)
        notificationExtras.putString(
            "braze_action_id",
            getActionFieldAtIndex(actionIndex, notificationExtras, "ab_a*_id")
        )
        notificationExtras.putString(
            "braze_action_uri",
            getActionFieldAtIndex(actionIndex, notificationExtras, "ab_a*_uri")
        )
        notificationExtras.putString(
            "braze_action_use_webview",
            getActionFieldAtIndex(actionIndex, notificationExtras, "ab_a*_use_webview")
        )
        // The broadcast goes to the receiver class Braze reports and carries all the
        // braze_action_* keys written above.
        val actionIntent = Intent("com.braze.action.BRAZE_ACTION_CLICKED").setClass(
            context,
            BrazeNotificationUtils.getNotificationReceiverClass()
        )
        actionIntent.putExtras(notificationExtras)
        val actionText = getActionFieldAtIndex(
            actionIndex,
            notificationExtras,
            "ab_a*_t"
        )
        // Each action asks IntentUtils for its own request code so the buttons' PendingIntents are
        // not treated as one; FLAG_UPDATE_CURRENT replaces the extras if one does match.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            IntentUtils.getRequestCode(),
            actionIntent,
            PendingIntentExtension.getImmutableFlag() or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Icon resource 0 means the button is shown without an icon.
        val actionBuilder = NotificationAction.Builder(0, actionText, pendingIntent)
        // The action's extras get their own copy of the bundle, so later writes to
        // notificationExtras for the next index do not reach this action.
        actionBuilder.extras.putAll(Bundle(notificationExtras))
        builder.addAction(actionBuilder.build())
    }

    private fun getActionFieldAtIndex(
        actionIndex: Int,
        notificationExtras: Bundle,
        actionFieldKeyTemplate: String,
    ): String {
        // Every '*' becomes the index, e.g. "ab_a*_uri" at index 2 gives "ab_a2_uri".
        val key = actionFieldKeyTemplate.replace("*", actionIndex.toString())
        // A missing or non-string value gives an empty string, which the scan loop treats as the
        // end of the actions.
        return notificationExtras.getString(key) ?: ""
    }

    /**
     * Iterates through each possible action index and adds a new action to the notification
     * builder if it exists as indexed in the notification extras.
     */
    fun addNotificationActions(context: Context, notificationBuilder: NotificationBuilder, notificationExtras: Bundle?) {
        try {
            if (notificationExtras == null) {
                BrazeLogger.w(TAG, "Notification extras were null. Doing nothing.")
                return
            }
            var actionIndex = 0
            // Indexes must be contiguous: with actions at 0 and 2 but none at 1, only the action
            // at 0 is added.
            while (getActionFieldAtIndex(actionIndex, notificationExtras, "ab_a*_a").length > 0) {
                addNotificationAction(context, notificationBuilder, notificationExtras, actionIndex)
                actionIndex++
            }
        } catch (e: Exception) {
            // On any failure, actions already added stay on the builder, and the error goes to
            // both Braze's log and the app logger.
            BrazeLogger.e(TAG, "Caught exception while adding notification action buttons.", e)
            logger.error(e, TAG)
        }
    }

    companion object {
        /**
         * The class is formatted with its toString, so the tag ends in "class " plus the full
         * class name.
         */
        val TAG: String = String.format("%s.%s", "Braze v30.4.0 .", BrazeActionUtils::class.java)
    }
}

package com.dravivan.android.common.braze

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.braze.Constants
import com.braze.push.BrazeAmazonDeviceMessagingReceiver
import com.braze.push.BrazePushReceiver
import com.braze.push.NotificationTrampolineActivity
import com.braze.support.BrazeLogger
import com.braze.support.IntentUtils
import com.dravivan.android.core.interfaces.Logger
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class BrazeNotificationUtils(private val logger: Logger) {
    /**
     * Accepted priorities are the inclusive range PRIORITY_MIN to PRIORITY_MAX; anything missing,
     * unparseable or outside it falls back to PRIORITY_DEFAULT.
     */
    private val priorityMin = NotificationCompat.PRIORITY_MIN
    private val priorityMax = NotificationCompat.PRIORITY_MAX
    private val priorityDefault = NotificationCompat.PRIORITY_DEFAULT

    /**
     * Returns the priority from the notification extras, or the default priority
     * if it is missing or invalid.
     *
     * @param notificationExtras the bundle containing notification extras
     */
    private fun getNotificationPriority(notificationExtras: Bundle?): Int {
        if (notificationExtras != null && notificationExtras.containsKey("p")) {
            try {
                // Bundle.getString returns null when "p" holds a non-String value, so an Int
                // stored under "p" counts as invalid rather than throwing. A non-numeric string
                // such as "high" throws NumberFormatException, which is caught below.
                val priority = notificationExtras.getString("p")?.toInt()
                if (priority != null && isValidNotificationPriority(priority)) return priority
                // Out-of-range or null values are logged and then fall through to the default
                // return below.
                BrazeLogger.w(TAG, String.format(Locale.getDefault(), "Received invalid notification priority $priority"))
                logger.error("Received invalid notification priority $priority")
            } catch (e: NumberFormatException) {
                BrazeLogger.e(TAG, "Unable to parse custom priority. Returning default priority of $priorityDefault", e)
                logger.error(e, TAG)
            }
        }
        // Also reached for a null bundle or a missing "p" key, so callers always get a usable
        // value.
        return priorityDefault
    }

    /**
     * Returns a [PendingIntent] that opens the trampoline activity with the
     * specified action and notification extras.
     *
     * @param intentAction the action set on the intent
     * @param notificationExtras the extras to set on the intent
     * @return a [PendingIntent] configured according to the specified parameters
     */
    private fun getPushActionPendingIntent(
        context: Context,
        intentAction: String,
        notificationExtras: Bundle?
    ): PendingIntent {
        // The explicit class target means the trampoline activity always receives this intent; the
        // action string only labels it.
        val pushActionIntent = Intent(intentAction)
            .setClass(context, NotificationTrampolineActivity::class.java)
        if (notificationExtras != null) {
            pushActionIntent.putExtras(notificationExtras)
        }
        // One-shot intent combined with Braze's immutable flags
        val isPendingIntentMutable = PendingIntent.FLAG_ONE_SHOT or IntentUtils.getImmutablePendingIntentFlags()
        return PendingIntent.getActivity(
            context,
            IntentUtils.getRequestCode(),
            pushActionIntent,
            isPendingIntentMutable
        )
    }

    /**
     * Checks whether or not the provided notification priority is supported.
     *
     * @param notificationPriority The notification priority integer to check.
     * @return Whether or not the provided priority was valid.
     */
    private fun isValidNotificationPriority(notificationPriority: Int): Boolean {
        val minPriority = priorityMin
        // Both bounds are inclusive, so -2 and 2 pass while -3 and 3 fail.
        return notificationPriority <= priorityMax && minPriority <= notificationPriority
    }

    /**
     * Checks whether or not the provided notification visibility is supported.
     *
     * @param notificationVisibility The notification visibility integer to check.
     * @return Whether or not the provided visibility was valid.
     */
    private fun isValidNotificationVisibility(notificationVisibility: Int?): Boolean {
        // `&&` binds tighter than `||`, so each clause is its own null-and-equal check. Only
        // SECRET (-1), PRIVATE (0) and PUBLIC (1) pass, and null always fails.
        return notificationVisibility != null && notificationVisibility == NotificationCompat.VISIBILITY_SECRET ||
                (notificationVisibility != null && notificationVisibility == NotificationCompat.VISIBILITY_PRIVATE) ||
                (notificationVisibility != null && notificationVisibility == NotificationCompat.VISIBILITY_PUBLIC)
    }

    /**
     * Returns the [Bundle] representation of a [JSONObject] consisting
     * entirely of key-value pairs where all values are strings.
     *
     * @param json a non-null [JSONObject] consisting of only string key-value pairs.
     * @return a [Bundle] containing the string key-value pairs in `json`
     */
    @Throws(JSONException::class)
    fun parseJsonStringDictionaryIntoBundle(json: JSONObject): Bundle {
        val bundle = Bundle()
        // Empty JSON gives an empty Bundle. A JSONException from getString propagates, and the
        // partly filled bundle is discarded.
        for (key in json.keys()) {
            bundle.putString(key, json.getString(key))
        }
        return bundle
    }

    /**
     * Sets category of the notification.
     *
     * @param notificationBuilder notification builder to customize.
     * @param notificationExtras bundle with categories metadata.
     */
    fun setCategoryIfPresentAndSupported(
        notificationBuilder: NotificationCompat.Builder,
        notificationExtras: Bundle?
    ) {
        // A present key with a null value still reaches setCategory as null.
        if (notificationExtras != null && notificationExtras.containsKey("ab_ct")) {
            BrazeLogger.d(TAG, "Setting category for notification")
            notificationBuilder.setCategory(notificationExtras.getString("ab_ct"))
        } else {
            BrazeLogger.d(
                TAG,
                "Category not present in notification extras. Not setting category for notification."
            )
        }
    }

    /**
     * Sets the notification content using the supplied extras Bundle. The
     * notification text is `notificationExtras.getString("a")`.
     *
     * If the Bundle is not specified, the notification content is not set.
     *
     * @param notificationBuilder A [NotificationCompat.Builder] that is the notification under construction.
     * @param notificationExtras  The bundle containing notification extras.
     */
    fun setContentIfPresent(
        notificationBuilder: NotificationCompat.Builder,
        notificationExtras: Bundle?
    ) {
        if (notificationExtras != null) {
            BrazeLogger.d(TAG, "Setting content for notification")
            // A missing "a" key passes null, so extras without "a" leave the builder with no
            // content text.
            notificationBuilder.setContentText(notificationExtras.getString("a"))
        }
    }

    /**
     * Sets the notification content intent using the supplied extras Bundle.
     *
     * @param context             The context.
     * @param notificationBuilder A [NotificationCompat.Builder] that is the notification under construction.
     * @param notificationExtras  The bundle containing notification extras.
     */
    fun setContentIntentIfPresent(
        context: Context,
        notificationBuilder: NotificationCompat.Builder,
        notificationExtras: Bundle?
    ) {
        // Any failure building the PendingIntent is logged, and the notification is built without
        // a click action instead of aborting.
        try {
            val notificationOpenIntent = getPushActionPendingIntent(
                context,
                "com.braze.action.BRAZE_PUSH_CLICKED",
                notificationExtras
            )
            notificationBuilder.setContentIntent(notificationOpenIntent)
        } catch (e: Exception) {
            BrazeLogger.e(TAG, "Error setting content.", e)
            logger.error(e, TAG)
        }
    }

    /**
     * Sets the notification priority.
     *
     * @param notificationBuilder The notification builder with the assigned notificationExtras bundle
     * @param notificationExtras  Bundle containing priority details
     */
    fun setPriorityIfPresentAndSupported(
        notificationBuilder: NotificationCompat.Builder,
        notificationExtras: Bundle?
    ) {
        BrazeLogger.d(TAG, "Setting priority for notification")
        // A priority is always assigned, even for null extras, which gives PRIORITY_DEFAULT.
        notificationBuilder.priority = getNotificationPriority(notificationExtras)
    }

    /**
     * Sets the notification sound: the default sound for the value "d",
     * otherwise the sound at the given uri.
     *
     * @param notificationBuilder The notification builder with the assigned notificationExtras bundle
     * @param notificationExtras  bundle containing sounds details
     */
    fun setSoundIfPresentAndSupported(
        notificationBuilder: NotificationCompat.Builder,
        notificationExtras: Bundle?
    ) {
        if (notificationExtras != null && notificationExtras.containsKey("sd")) {
            val sound = notificationExtras.getString("sd")
            // A present key with a null value sets no sound and logs nothing.
            if (sound != null) {
                if (sound == "d") {
                    BrazeLogger.d(TAG, "Setting default sound for notification.")
                    // setDefaults replaces any default flags set earlier on the builder with
                    // DEFAULT_SOUND alone.
                    notificationBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND)
                } else {
                    BrazeLogger.d(TAG, "Setting sound for notification via uri.")
                    // Any other string, including a blank one, is treated as a sound URI.
                    notificationBuilder.setSound(Uri.parse(sound))
                }
            }
        } else {
            BrazeLogger.d(
                TAG,
                "Sound key not present in notification extras.Not setting sound for notification."
            )
        }
    }

    /**
     * Sets the notification sub text from the summary text extra.
     *
     * @param notificationBuilder The notification builder with the assigned notificationExtras bundle
     * @param notificationExtras  Bundle containing summary text details
     */
    fun setSummaryTextIfPresentAndSupported(
        notificationBuilder: NotificationCompat.Builder,
        notificationExtras: Bundle?
    ) {
        if (notificationExtras != null && notificationExtras.containsKey("s")) {
            val summaryText = notificationExtras.getString("s")
            // A present key with a null value sets no sub text and logs nothing.
            if (summaryText != null) {
                BrazeLogger.d(TAG, "Setting summary text for notification")
                notificationBuilder.setSubText(summaryText)
            }
        } else {
            BrazeLogger.d(
                TAG,
                "Summary text not present in notification extras.Not setting summary text for notification."
            )
        }
    }

    /**
     * Sets the notification title using the supplied extras Bundle. The
     * notification title is `notificationExtras.getString("t")`.
     *
     * If the Bundle is not specified, the notification title is not set.
     *
     * @param notificationBuilder A [NotificationCompat.Builder] that is the notification under construction.
     * @param notificationExtras  The bundle containing notification extras.
     */
    fun setTitleIfPresent(
        notificationBuilder: NotificationCompat.Builder,
        notificationExtras: Bundle?
    ) {
        if (notificationExtras != null) {
            BrazeLogger.d(TAG, "Setting title for notification")
            notificationBuilder.setContentTitle(notificationExtras.getString("t"))
        }
    }

    /**
     * Sets the notification visibility using the value set for the key `ab_vs`
     * in the supplied extras Bundle. Invalid values are logged and ignored.
     *
     * @param notificationBuilder A [NotificationCompat.Builder] that is the notification under construction.
     * @param notificationExtras  The bundle containing notification extras.
     */
    fun setVisibilityIfPresentAndSupported(
        notificationBuilder: NotificationCompat.Builder,
        notificationExtras: Bundle?
    ) {
        var visibility: Int?
        if (notificationExtras != null
            && notificationExtras.containsKey("ab_vs")
        ) {
            try {
                // A non-numeric value throws NumberFormatException and is handled by the catch
                // below. An invalid number leaves the builder's visibility unchanged.
                visibility =
                    notificationExtras.getString("ab_vs")?.toInt()
                if (isValidNotificationVisibility(visibility)) {
                    BrazeLogger.d(TAG, "Setting visibility for notification")
                    if (visibility != null) {
                        notificationBuilder.setVisibility(visibility)
                    }
                } else {
                    BrazeLogger.w(
                        TAG,
                        String.format(Locale.getDefault(), "Received invalid notification visibility %d", visibility)
                    )
                }
            } catch (e: Exception) {
                BrazeLogger.e(TAG, "Failed to parse visibility from notificationExtras", e)
            }
        }
    }

    companion object {
        private val TAG = String.format("%s.%s", "Braze v30.4.0 .", BrazeNotificationUtils::class.java)

        /**
         * Notification receiver class to use for receiving click and dismiss events.
         */
        fun getNotificationReceiverClass(): Class<*> {
            // Amazon devices receive push through Amazon Device Messaging, so click and dismiss
            // events go to its receiver instead of the standard one.
            return if (Constants.isAmazonDevice) {
                BrazeAmazonDeviceMessagingReceiver::class.java
            } else {
                BrazePushReceiver::class.java
            }
        }
    }
}

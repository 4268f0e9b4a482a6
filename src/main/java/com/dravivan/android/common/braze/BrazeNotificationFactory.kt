/*
 * Builds the Android notification for an incoming Braze push by implementing Braze's notification
 * factory hook. createNotification takes the context, configuration and channel id from the
 * payload and passes them to a builder routine. That routine applies, in order, text, content
 * intent, sound, priority, category and visibility, then icons, color and style, then action
 * buttons. Last, it attaches a reduced public version when the extras carry one as JSON. Every
 * step reads the same notification extras bundle, and the action step also writes keys into it.
 */
package com.dravivan.android.common.braze

import android.app.Notification
import android.content.Context
import android.os.Bundle
import com.braze.IBrazeNotificationFactory
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.models.push.BrazeNotificationPayload
import com.dravivan.android.core.interfaces.Logger
import org.json.JSONException
import org.json.JSONObject
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder

class BrazeNotificationFactory(
    private val brazeNotificationUtils: BrazeNotificationUtils,
    private val brazeActionUtils: BrazeActionUtils,
    private val brazeUiUtils: BrazeUiUtils,
    private val logger: Logger,
) : IBrazeNotificationFactory {

    private fun populateNotificationBuilder(
        brazeConfigProvider: BrazeConfigurationProvider,
        context: Context,
        channelId: String?,
        notificationExtras: Bundle,
        appboyExtras: Bundle
    ): NotificationBuilder {
        // A null channel id falls back to the fixed BRAZE_CHANNEL_ID.
        val notificationBuilder = NotificationBuilder(context, channelId ?: BRAZE_CHANNEL_ID)
        // Auto-cancel dismisses the notification when the user taps it.
        notificationBuilder.setAutoCancel(true)
        brazeNotificationUtils.setTitleIfPresent(notificationBuilder, notificationExtras)
        brazeNotificationUtils.setContentIfPresent(notificationBuilder, notificationExtras)
        brazeNotificationUtils.setContentIntentIfPresent(context, notificationBuilder, notificationExtras)
        brazeNotificationUtils.setSoundIfPresentAndSupported(notificationBuilder, notificationExtras)
        brazeNotificationUtils.setSummaryTextIfPresentAndSupported(notificationBuilder, notificationExtras)
        brazeNotificationUtils.setPriorityIfPresentAndSupported(notificationBuilder, notificationExtras)
        brazeNotificationUtils.setCategoryIfPresentAndSupported(notificationBuilder, notificationExtras)
        brazeNotificationUtils.setVisibilityIfPresentAndSupported(notificationBuilder, notificationExtras)
        brazeUiUtils.setTickerIfPresent(notificationBuilder, notificationExtras)
        brazeUiUtils.setLargeIconIfPresentAndSupported(context, brazeConfigProvider, notificationBuilder, notificationExtras)
        brazeUiUtils.setSmallIcon(brazeConfigProvider, notificationBuilder)
        brazeUiUtils.setAccentColorIfPresentAndSupported(notificationBuilder, notificationExtras)
        brazeUiUtils.setStyleIfSupported(context, notificationBuilder, notificationExtras, appboyExtras)
        // Actions run after the style step and write braze_action_* keys into notificationExtras,
        // so only later steps can see those keys.
        brazeActionUtils.addNotificationActions(context, notificationBuilder, notificationExtras)
        // Runs last so the public version is set on a builder that already holds everything else.
        setPublicVersionIfPresent(context, channelId, brazeConfigProvider, notificationBuilder, notificationExtras)
        return notificationBuilder
    }

    private fun setPublicVersionIfPresent(
        context: Context,
        channelId: String?,
        brazeConfigProvider: BrazeConfigurationProvider,
        notificationBuilder: NotificationBuilder,
        notificationExtras: Bundle?
    ) {
        // Only an "ab_pn" key leads to a public version; without it, none is set here.
        if (notificationExtras != null && notificationExtras.containsKey("ab_pn")) {
            val publicVersionJson = notificationExtras.getString("ab_pn")
            var publicNotificationExtras: Bundle? = null
            try {
                // A null value is parsed as an empty string, which JSONObject rejects. On any
                // parse error the bundle stays null, yet the public builder below is still made
                // and attached, with the helpers given null extras.
                publicNotificationExtras = brazeNotificationUtils.parseJsonStringDictionaryIntoBundle(
                    JSONObject(publicVersionJson ?: "")
                )
            } catch (j: JSONException) {
                logger.error("Braze Json exception with $publicVersionJson")
            }
            val publicNotificationBuilder = NotificationBuilder(
                context,
                channelId ?: BRAZE_CHANNEL_ID
            )
            brazeNotificationUtils.setContentIfPresent(publicNotificationBuilder, publicNotificationExtras)
            brazeNotificationUtils.setTitleIfPresent(publicNotificationBuilder, publicNotificationExtras)
            brazeNotificationUtils.setSummaryTextIfPresentAndSupported(publicNotificationBuilder, publicNotificationExtras)
            brazeUiUtils.setSmallIcon(brazeConfigProvider, publicNotificationBuilder)
            brazeUiUtils.setAccentColorIfPresentAndSupported(publicNotificationBuilder, publicNotificationExtras)
            // Builds the public notification now and stores it on the main builder as the version
            // shown where private content is hidden.
            notificationBuilder.setPublicVersion(publicNotificationBuilder.build())
        }
    }

    /**
     * The !! assertions throw a NullPointerException if Braze passes a payload with no
     * configuration provider or context.
     */
    override fun createNotification(payload: BrazeNotificationPayload): Notification {
        val configurationProvider = payload.configurationProvider
        val context = payload.context
        // The channel id comes from Braze's own BrazeNotificationUtils, written with its full
        // package because this package has a class of the same name.
        val notificationBuilder = populateNotificationBuilder(
            configurationProvider!!,
            context!!,
            com.braze.push.BrazeNotificationUtils.getOrCreateNotificationChannelId(payload),
            payload.notificationExtras,
            payload.brazeExtras
        )
        return notificationBuilder.build()
    }
}

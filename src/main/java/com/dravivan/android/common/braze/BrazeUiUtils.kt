package com.dravivan.android.common.braze

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.enums.BrazeViewBounds
import com.braze.support.getBitmap
import com.braze.support.getDensityDpi
import com.braze.support.getDisplayWidthPixels
import com.braze.support.getPixelsFromDensityAndDp
import com.braze.support.BrazeLogger
import com.dravivan.android.core.interfaces.Logger

class BrazeUiUtils(private val logger: Logger) {
    /**
     * Returns a big text style for the 'a' field in the push notification
     * unless a big picture style can be parsed successfully.
     *
     * @param notificationExtras Braze notification extras containing notification metadata.
     * @param appboyExtras Extras containing Braze-specific payload metadata.
     */
    private fun getBigNotificationStyle(
        context: Context,
        notificationExtras: Bundle,
        appboyExtras: Bundle?
    ): NotificationCompat.Style? {
        var notificationStyle: NotificationCompat.Style? = null
        // A big picture is tried only when an image URL key exists. Any failure there returns
        // null, so BigTextStyle is always the fallback.
        if (appboyExtras != null && appboyExtras.containsKey("appboy_image_url")) {
            notificationStyle = getBigPictureNotificationStyle(context, notificationExtras, appboyExtras)
        }
        if (notificationStyle == null) {
            BrazeLogger.d(TAG, "Rendering push notification with BigTextStyle")
            notificationStyle = getBigTextNotificationStyle(notificationExtras)
        }
        return notificationStyle
    }

    /**
     * Returns a [NotificationCompat.BigPictureStyle] using the appboy extras which must contain an image url key.
     *
     * @param appboyExtras Extras containing Braze-specific payload metadata.
     * @return may return null if we fail to create the big picture style
     */
    private fun getBigPictureNotificationStyle(
        context: Context,
        notificationExtras: Bundle,
        appboyExtras: Bundle
    ): NotificationCompat.BigPictureStyle? {
        var bigPictureNotificationStyle: NotificationCompat.BigPictureStyle? = null
        if (appboyExtras != null && appboyExtras.containsKey("appboy_image_url")) {
            val imageUrl = appboyExtras.getString("appboy_image_url")
            // A blank or null URL yields null, and the caller then uses BigTextStyle.
            if (imageUrl == null || imageUrl.isBlank()) return null
            val imageUri = Uri.parse(imageUrl)
            // A null bitmap, from a failed download or decode, also falls back to BigTextStyle.
            var image = getBitmap(context, imageUri, BrazeViewBounds.NOTIFICATION_EXPANDED_IMAGE).a
            if (image == null) return null
            try {
                // Only landscape images are rescaled; portrait and square images are used at their
                // original size.
                if (image.width > image.height) {
                    val displayWidthPixels = getDisplayWidthPixels(context)
                    val bigPictureStyleImageHeight = getPixelsFromDensityAndDp(
                        getDensityDpi(context), BIG_PICTURE_STYLE_IMAGE_HEIGHT
                    )
                    // The target box is at most twice the style height and never wider than the
                    // display. If 192 dp comes to 576 px, the cap is 1152 px, so a 1080-px-wide
                    // display gives 1080 × 576. The image is stretched to fit, so its aspect ratio
                    // can change.
                    val maxExpandedWidth = 2 * bigPictureStyleImageHeight
                    val expandedWidth = if (maxExpandedWidth <= displayWidthPixels) {
                        maxExpandedWidth
                    } else {
                        displayWidthPixels
                    }
                    // Scaling failure is contained here, so the unscaled bitmap is still used
                    // rather than dropping the picture.
                    try {
                        image = Bitmap.createScaledBitmap(
                            image,
                            expandedWidth,
                            bigPictureStyleImageHeight,
                            true
                        )
                    } catch (e: Exception) {
                        BrazeLogger.e(TAG, "Failed to scale image bitmap, using original.", e)
                        logger.error(
                            e,
                            TAG
                        )
                    }
                }
                if (image == null) {
                    BrazeLogger.i(
                        TAG,
                        ("Bitmap download failed for push notification."
                                + "No image will be included with the notification.")
                    )
                    return null
                }
                val pictureStyle = NotificationCompat.BigPictureStyle()
                pictureStyle.bigPicture(image)
                // Summary and title are applied after the picture. Failures in either step are
                // caught below and lead to BigTextStyle.
                setBigPictureSummaryAndTitle(pictureStyle, notificationExtras)
                bigPictureNotificationStyle = pictureStyle
            } catch (e: Exception) {
                BrazeLogger.e(TAG, "Failed to create Big Picture Style.", e)
                logger.error(e, TAG)
            }
        }
        return bigPictureNotificationStyle
    }

    /**
     * Returns a [NotificationCompat.BigTextStyle]
     *
     * @param notificationExtras will be used to pull out notification metadata
     */
    private fun getBigTextNotificationStyle(notificationExtras: Bundle?): NotificationCompat.BigTextStyle? {
        var notificationStyle: NotificationCompat.BigTextStyle? = null
        if (notificationExtras != null) {
            notificationStyle = NotificationCompat.BigTextStyle()
            // A missing "a" key gives null big text.
            notificationStyle.bigText(notificationExtras.getString("a"))
            val bigSummarString =
                if (notificationExtras.containsKey("ab_bs")) {
                    notificationExtras.getString("ab_bs")
                } else {
                    null
                }
            val bigTitleString =
                if (notificationExtras.containsKey("ab_bt")) {
                    notificationExtras.getString("ab_bt")
                } else {
                    null
                }
            if (bigSummarString != null) {
                notificationStyle.setSummaryText(bigSummarString)
            }
            if (bigTitleString != null) {
                notificationStyle.setBigContentTitle(bigTitleString)
            }
        }
        return notificationStyle
    }

    /**
     * Populate BigPictureStyle with summary text and title when available.
     *
     * @param bigPictureNotificationStyle must not be null
     * @param notificationExtras must not be null
     */
    private fun setBigPictureSummaryAndTitle(
        bigPictureNotificationStyle: NotificationCompat.BigPictureStyle,
        notificationExtras: Bundle
    ) {
        val bigSummary = if (notificationExtras.containsKey("ab_bs")) {
            notificationExtras.getString("ab_bs")
        } else {
            null
        }
        val bigTitle = if (notificationExtras.containsKey("ab_bt")) {
            notificationExtras.getString("ab_bt")
        } else {
            null
        }

        if (bigSummary != null) {
            bigPictureNotificationStyle.setSummaryText(bigSummary)
        }

        if (bigTitle != null) {
            bigPictureNotificationStyle.setBigContentTitle(bigTitle)
        }
        // "s" already shows as sub text when present, so the content text fills the summary only
        // when neither "s" nor "ab_bs" exists.
        if (notificationExtras.getString("s") == null && bigSummary == null) {
            // Fall back to the content text when no summary text is available.
            bigPictureNotificationStyle.setSummaryText(notificationExtras.getString("a"))
        }
    }

    /**
     * Sets the notification accent color using the supplied extras
     * Bundle (using the "ac" key).
     *
     * @param notificationBuilder The notification builder with the assigned notificationExtras bundle
     * @param notificationExtras  Bundle containing accent color details
     */
    fun setAccentColorIfPresentAndSupported(
        notificationBuilder: NotificationCompat.Builder,
        notificationExtras: Bundle?
    ) {
        if (notificationExtras != null
            && notificationExtras.containsKey("ac")
        ) {
            BrazeLogger.d(TAG, "Using accent color for notification from extras bundle")
            // Parsing as Long lets unsigned ARGB strings above Int.MAX_VALUE parse. For example,
            // "4294901760" becomes -65536 after toInt keeps the low 32 bits. A non-numeric value
            // throws NumberFormatException to the caller, and a null value falls back to opaque
            // black.
            val accentColorValue = notificationExtras.getString("ac")?.toLong()
            notificationBuilder.setColor(
                accentColorValue?.toInt() ?: -0x1000000
            )
        }
    }

    /**
     * Sets the large notification icon using either the supplied extras Bundle
     * using the "ab_li" key or the large icon resource ID from the configuration provider.
     *
     * @param notificationBuilder The notification builder with the assigned notificationExtras bundle
     * @param notificationExtras  Bundle containing details for large icons
     */
    fun setLargeIconIfPresentAndSupported(
        context: Context,
        brazeConfigurationProvider: BrazeConfigurationProvider,
        notificationBuilder: NotificationCompat.Builder,
        notificationExtras: Bundle?
    ) {
        try {
            if (notificationExtras != null
                && notificationExtras.containsKey("ab_li")
            ) {
                BrazeLogger.d(TAG, "Setting large icon for notification")
                val imageUrl = notificationExtras.getString("ab_li")
                // Once "ab_li" is present the configured resource id is never tried, even if the
                // bitmap comes back null. Uri.parse failures land in the catch below.
                val imageUri = Uri.parse(imageUrl)
                val bitmap = getBitmap(context, imageUri, BrazeViewBounds.NOTIFICATION_LARGE_ICON).a
                notificationBuilder.setLargeIcon(bitmap)
                return
            } else {
                BrazeLogger.d(
                    TAG,
                    "Large icon bitmap url not present in extras. Attempting to use resource id instead."
                )
                val icon = brazeConfigurationProvider.largeNotificationIconResourceId
                // Resource id 0 means no large icon is configured.
                if (icon != 0) {
                    notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources, icon))
                    return
                } else {
                    BrazeLogger.d(TAG, "Large icon resource id not present for notification")
                }
            }
        } catch (e: Exception) {
            BrazeLogger.e(TAG, "Error setting large notification icon", e)
            logger.error(e, TAG)
        }
        // Reached only when no icon was set, whether because nothing was configured or because an
        // exception was caught.
        BrazeLogger.d(TAG, "Large icon not set for notification")
    }

    /**
     * Sets the small icon with the given resource id.
     *
     * @param notificationBuilder The notification builder with the assigned notificationExtras bundle
     * @param brazeConfigurationProvider The provider instance that has information related to notification
     */
    fun setSmallIcon(
        brazeConfigurationProvider: BrazeConfigurationProvider,
        notificationBuilder: NotificationCompat.Builder
    ) {
        var smallIcon: Int = brazeConfigurationProvider.smallNotificationIconResourceId
        // A resource id of 0 means no small icon is configured, so the application icon is used
        // instead.
        if (smallIcon == 0) {
            BrazeLogger.d(
                TAG,
                ("Small notification icon resource was not found."
                        + "Will use the app icon when displaying notifications.")
            )
            smallIcon = brazeConfigurationProvider.applicationIconResourceId
        } else {
            BrazeLogger.d(TAG, "Setting small icon for notification via resource id")
        }
        notificationBuilder.setSmallIcon(smallIcon)
    }

    /**
     * Sets the notification style using the supplied extras Bundle.
     *
     * @param notificationBuilder The notification builder with the assigned notificationExtras bundle
     * @param notificationExtras  Bundle containing notification styling details
     */
    fun setStyleIfSupported(
        context: Context,
        notificationBuilder: NotificationCompat.Builder,
        notificationExtras: Bundle?,
        appboyExtras: Bundle?
    ) {
        // Null extras leave any existing style on the builder untouched. Otherwise a style is
        // always set.
        if (notificationExtras != null) {
            BrazeLogger.d(TAG, "Setting style for notification")
            notificationBuilder.setStyle(
                getBigNotificationStyle(
                    context, notificationExtras,
                    appboyExtras
                )
            )
        }
    }

    /**
     * Sets the notification ticker text
     *
     * @param notificationBuilder The notification builder with the assigned notificationExtras bundle
     * @param notificationExtras  Bundle containing notification ticker details
     */
    fun setTickerIfPresent(
        notificationBuilder: NotificationCompat.Builder,
        notificationExtras: Bundle?
    ) {
        if (notificationExtras != null) {
            BrazeLogger.d(TAG, "Setting ticker for notification")
            // The ticker reuses the title text from "t".
            notificationBuilder.setTicker(notificationExtras.getString("t"))
        }
    }

    companion object {
        private val TAG = String.format("%s.%s", "Braze v30.4.0 .", BrazeUiUtils::class.java)
    }
}

/**
 * Height in dp for the expanded big picture. It is converted to pixels at the device density
 * before scaling.
 */
private const val BIG_PICTURE_STYLE_IMAGE_HEIGHT = 192

/*
 * Holds the title, subtitle, button text, raw animation resource id and optional retention offer
 * tag for an inline upsell row in a dynamic playlist.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.ui

import androidx.annotation.RawRes
import com.dravivan.android.core.common.subscription.GooglePlayRetentionOfferProductTag

data class DynamicPlayListInlineUpsellViewItem(
    val titleText: String,
    val subtitleText: String,
    @RawRes val lottieFilename: Int,
    val type: GooglePlayRetentionOfferProductTag? = null,
    val buttonText: String
) : DynamicPlaylistViewItem

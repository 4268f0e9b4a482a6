/*
 * Lists podcast topics for display and tracking, each with a string resource name, background and
 * foreground colour resources, a CTA label, a content name, and content and asset ids that each
 * hold a staging and a production value.
 */
package com.dravivan.android.common.experimenter.helpers

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.utils.EnvironmentId

/**
 * contentId and assetId are internal, so only code in this module reads these ids.
 */
enum class PodcastTopic(
    @StringRes val topicName: Int,
    internal val contentId: EnvironmentId,
    internal val assetId: EnvironmentId,
    @ColorRes val backgroundColor: Int,
    @ColorRes val foregroundColor: Int,
    val onTapCtaLabel: CtaLabel,
    val contentName: String,
) {
    PODCAST_AGGREGATION(
        R.string.podcasts,
        EnvironmentId(PodcastExperimentHelper.STAGING_CONTENT_ID, PodcastExperimentHelper.PRODUCTION_CONTENT_ID),
        EnvironmentId(PodcastExperimentHelper.STAGING_ASSET_ID, PodcastExperimentHelper.PRODUCTION_ASSET_ID),
        R.color.yellow_500,
        R.color.grey_800,
        CtaLabel.PodcastAggregation,
        "Podcasts"
    ),
}

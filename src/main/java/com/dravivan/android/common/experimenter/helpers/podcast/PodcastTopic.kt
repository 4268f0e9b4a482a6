/*
 * Describes the podcast topic tile: its string and color resources, CTA label and content name,
 * plus content and asset ids, each held as a staging and production pair. An EnvironmentId is
 * called with a Flavor and returns the id for that build.
 */
package com.dravivan.android.common.experimenter.helpers.podcast

import com.dravivan.android.R
import com.dravivan.android.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.common.utils.Flavor

enum class PodcastTopic(
    val topicName: Int,
    val contentId: EnvironmentId,
    val assetId: EnvironmentId,
    val backgroundColor: Int,
    val foregroundColor: Int,
    val onTapCtaLabel: CtaLabel,
    val contentName: String
) {
    PODCAST_AGGREGATION(
        R.string.podcasts,
        EnvironmentId(
            PodcastExperimentHelper.STAGING_CONTENT_ID,
            PodcastExperimentHelper.PRODUCTION_CONTENT_ID
        ),
        EnvironmentId(
            PodcastExperimentHelper.STAGING_ASSET_ID,
            PodcastExperimentHelper.PRODUCTION_ASSET_ID
        ),
        R.color.yellow_500,
        R.color.grey_800,
        CtaLabel.PodcastAggregation,
        PodcastExperimentHelper.PODCASTS_CONTENT_NAME
    );

    data class EnvironmentId(
        val stagingId: String,
        val productionId: String
    ) : (Flavor) -> String {
        override fun invoke(flavor: Flavor): String {
            // STAGING and INTEGRATION share the staging ids, so assetId(Flavor.INTEGRATION) gives
            // STAGING_ASSET_ID and only PRODUCTION gives the production ids.
            return when (flavor) {
                Flavor.STAGING, Flavor.INTEGRATION -> stagingId
                Flavor.PRODUCTION -> productionId
            }
        }
    }
}

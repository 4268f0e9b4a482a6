/*
 * Reads the podcast collection experiment from Statsig through the experimenter manager and picks
 * content and asset ids by build flavor, with staging and integration sharing the staging values.
 * Content ids are fetched again on every read, and asset ids are fixed constants. The enabled flag
 * is fetched once and then cached in a field.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.common.experimenter.ExperimentVariation
import com.dravivan.android.common.experimenter.ExperimenterManager
import com.dravivan.android.common.experimenter.StatsigExperimenter
import com.dravivan.android.common.utils.Flavor
import com.dravivan.android.common.utils.FlavorProvider
import javax.inject.Inject

class PodcastCollectionVariation @Inject constructor(
    private val experimenterManager: ExperimenterManager,
    private val flavorProvider: FlavorProvider
) {
    companion object {
        const val PODCAST_CONTENT_TILE_ID = "Podcast"

        const val IS_ENABLED = "is_enabled"
        const val EXPLORE = "explore"
        const val CONTENT_ID_STAGING = "content_id_staging"
        const val CONTENT_ID_PRODUCTION = "content_id_production"
        const val DEFAULT_CONTENT_ID = "0"

        const val ASSET_ID_PRODUCTION = "87076"
        const val ASSET_ID_STAGING = "97534"
    }

    /**
     * Holds the enabled-flag result after the first successful fetch; while it stays null, each
     * isEnabled call fetches again.
     */
    private var statsigVariable: StatsigExperimenter.ExperimentResult? = null

    private fun getContentId(variationName: String): String {
        val result = experimenterManager.getExperimentVariableStatsig(
            ExperimentVariation.PodcastCollectionContentIdExperimentVariation(variationName)
        )
        // A missing result or a null value falls back to "0", so callers always get a non-null id.
        return result?.variableValue ?: DEFAULT_CONTENT_ID
    }

    private val stagingContentId: String
        get() = getContentId(CONTENT_ID_STAGING)

    private val productionContentId: String
        get() = getContentId(CONTENT_ID_PRODUCTION)

    val contentId: String
        get() = when (flavorProvider()) {
            Flavor.STAGING, Flavor.INTEGRATION -> stagingContentId
            Flavor.PRODUCTION -> productionContentId
        }

    private val stagingAssetId: String
        get() = ASSET_ID_STAGING

    private val productionAssetId: String
        get() = ASSET_ID_PRODUCTION

    val assetId: String
        get() = when (flavorProvider()) {
            Flavor.STAGING, Flavor.INTEGRATION -> stagingAssetId
            Flavor.PRODUCTION -> productionAssetId
        }

    fun isEnabled(): Boolean {
        if (statsigVariable == null) {
            statsigVariable = experimenterManager.getExperimentVariableStatsig(
                ExperimentVariation.PodcastCollectionIsEnabledExperimentVariation
            )
        }
        // Only the exact value "explore" enables the collection; any other value, or no result,
        // reads as disabled.
        return statsigVariable?.variableValue == EXPLORE
    }
}

/*
 * Picks a recommendation from the reflection answer once at construction and shows its header with
 * one loading row per content id. It then fetches the tiles in the view model scope and swaps in
 * the content rows. A tap on an unlocked tile loads its skeleton and activity and opens the player
 * on the first variation; a locked tile opens the upsell instead. Every failure in either path is
 * logged and turned into the same error event, and all results leave through state.events or
 * state.listItems.
 */
package com.dravivan.android.bluesky.recommendation

import androidx.lifecycle.viewModelScope
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationState.ContentRecommendation
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationState.Event
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionState.ReflectionOption
import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.player.models.ActivityVariation
import com.dravivan.android.player.models.PlayerMetadata
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Recommends content after the exercise: Basics to a user who felt relaxed, help with feeling
 * overwhelmed or panicking to one who felt tense. A tapped tile plays at once, or opens the
 * upsell when it is locked.
 */
@HiltViewModel
class BlueSkyRecommendationViewModel @Inject constructor(
    val state: BlueSkyRecommendationState,
    private val contentTileMapper: ContentTileMapper,
    contentRepository: ContentRepository,
    private val contentInteractor: ContentInteractor,
    mindfulTracker: MindfulTracker,
    private val logger: Logger,
    private val contentTileDomainMapper: ContentTileDomainMapper,
) : BaseViewModel(mindfulTracker) {

    /**
     * This must stay above screen, because property initializers run in order and screen reads it.
     */
    private val recommendation = recommendationFor(state.reflectionOption)

    override val screen: Screen =
        if (recommendation == ContentRecommendation.POSITIVE) Screen.BlueSkyPositiveRecommendation
        else Screen.BlueSkyNegativeRecommendation

    init {
        state.recommendation.value = recommendation
        val header = RecommendationListItem.Text(recommendation)
        // For example, two content ids give [Text, Loading(a), Loading(b)] until the fetch
        // returns.
        state.listItems.value = listOf(header) + recommendation.contentIds.map { RecommendationListItem.Loading(it) }
        viewModelScope.launch {
            val tiles = try {
                // The number of Content rows follows what getContentTiles returns, not the number
                // of content ids asked for.
                contentInteractor.getContentTiles(recommendation.contentIds).map {
                    RecommendationListItem.Content(contentTileMapper.toContentTileViewItem(contentTileDomainMapper.toDomainObject(it)))
                }
            } catch (e: Exception) {
                logger.error(e)
                state.events.value = Event.ShowError(R.string.blue_sky_recommendation_error)
                // On failure the list falls back to the header alone, and the loading rows
                // disappear.
                emptyList()
            }
            // The whole list is replaced, and the adapter's diff turns this into row removals and
            // insertions.
            state.listItems.value = listOf(header) + tiles
        }
    }

    fun onContentClicked(tile: ContentTileViewItem) {
        // Locked tiles never fetch anything; the upsell gets only the content id.
        if (tile.isLocked) {
            state.events.value = Event.LaunchUpsell(tile.contentId)
            return
        }
        viewModelScope.launch {
            try {
                // This coroutine's scope is passed in for the skeleton lookup.
                val skeleton = contentInteractor.getSkeletonData(this, tile.contentId)
                state.contentType = skeleton.contentType
                val activity = contentInteractor.coGetActivityByActivityGroupId(skeleton.entityId, null)
                // A missing activity, missing variations or an empty list all become this
                // exception. The catch below reports it with the same error as a failed fetch.
                val variation = activity?.variations?.firstOrNull() ?: throw IllegalStateException("Nothing to play for ${tile.contentId}")
                // Only the first variation is played, wrapped with the activity's name and group
                // id.
                val item = ActivityVariation(variation, activity.name, activity.primaryActivityGroupId, tile.contentId, skeleton.contentType)
                val metadata = PlayerMetadata(
                    modeName = MODE,
                    modeSlug = MODE,
                    contentTileTrackingName = tile.trackingName,
                    contentTileContentId = tile.contentId,
                    contentSlug = skeleton.slug,
                    isBlueSky = true,
                )
                // The player gets a one-item array built from the chosen variation.
                state.events.value = Event.OpenPlayer(tile.contentId, arrayOf(item), metadata)
            } catch (e: Exception) {
                logger.error(e)
                state.events.value = Event.ShowError(R.string.blue_sky_recommendation_error)
            }
        }
    }

    fun onHomeClicked() {
        state.events.value = Event.NavigateHome
    }

    companion object {
        /**
         * This is used as both the mode name and the slug in the player metadata.
         */
        private const val MODE = "blue sky"

        /**
         * The when has no else, so each ReflectionOption must map to a recommendation here or the
         * code does not compile.
         */
        fun recommendationFor(option: ReflectionOption): ContentRecommendation = when (option) {
            ReflectionOption.VERY_RELAXED, ReflectionOption.RELAXED -> ContentRecommendation.POSITIVE
            ReflectionOption.TENSE, ReflectionOption.VERY_TENSE -> ContentRecommendation.NEGATIVE
        }
    }
}

/*
 * Holds the data and one-shot events for the recommendation screen. Hilt builds it from the
 * SavedStateHandle that carries the launching extras. It reads the chosen reflection option once,
 * when it is constructed. It exposes live data for the chosen recommendation and its list items.
 * Fixed enums tie each recommendation to its header and body strings and to its content ids.
 */
package com.dravivan.android.bluesky.recommendation

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionState
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.MutableEventLiveData
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.player.models.PlayerMetadata
import javax.inject.Inject

class BlueSkyRecommendationState @Inject constructor(savedStateHandle: SavedStateHandle) {

    /**
     * Read once at construction from the key that performStart writes; both places use the same
     * literal string.
     */
    val reflectionOption: BlueSkyReflectionState.ReflectionOption = savedStateHandle.require("selectedReflectionOption")

    val recommendation = MutableEventLiveData<ContentRecommendation>()

    val listItems = MutableEventLiveData<List<RecommendationListItem>>()

    /**
     * Reading this before something assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var contentType: ContentInfoSkeletonDb.ContentType

    var isAutoPlay: Boolean = false

    val events = SingleLiveEvent<Event>()

    enum class ContentRecommendation(
        @StringRes val headerTextId: Int,
        @StringRes val bodyTextId: Int,
        val contentIds: List<String>
    ) {
        // POSITIVE points to one content id and NEGATIVE to two. Both take their ids from
        // ContentId, so each id string is defined only once.
        POSITIVE(
            headerTextId = R.string.blue_sky_recommendation_positive_header,
            bodyTextId = R.string.blue_sky_recommendation_positive_body,
            contentIds = listOf(ContentId.BASICS.id)
        ),
        NEGATIVE(
            headerTextId = R.string.blue_sky_recommendation_negative_header,
            bodyTextId = R.string.blue_sky_recommendation_negative_body,
            contentIds = listOf(ContentId.FEELING_OVERWHELMED.id, ContentId.PANICKING.id)
        )
    }

    enum class ContentId(val id: String) {
        BASICS("1"),
        FEELING_OVERWHELMED("30"),
        PANICKING("60")
    }

    sealed class Event {
        /**
         * contentId is a plain constructor parameter, not a property, so handlers can read only
         * contentItems and the nullable metadata.
         */
        class OpenPlayer(contentId: String, val contentItems: Array<ContentItem>, val metadata: PlayerMetadata?) : Event()
        class ShowError(@StringRes val messageId: Int) : Event()
        /**
         * Because this is a data class, two LaunchUpsell events with the same contentId compare as
         * equal.
         */
        data class LaunchUpsell(val contentId: String) : Event()
        /**
         * A singleton object, since going home carries no data.
         */
        object NavigateHome : Event()
    }
}

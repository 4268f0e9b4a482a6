/*
 * Immutable model holding the identifiers, display text, colours, media ids, lock state and
 * tracking fields for one collection item. Two values are derived once at construction from
 * isLocked and iconCategory, and defaults cover the id, the first and last flags and the
 * recommendation source.
 */
package com.dravivan.android.mode.modules.collections.ui.models

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.tracking.events.contracts.ContentType
import com.dravivan.android.core.common.widget.content.models.ContentTileDisplayType

data class ScrollableCollectionItem(
    val id: String = DEFAULT_CONTRACT_COLLECTION_ID,
    val moduleId: String,
    val contentId: Int,
    val contentPosition: Int,
    val collectionIndex: Int,
    val slug: String,
    val entityId: Int,
    val contentType: String,
    val contentTypeDisplayValue: String,
    val trackingName: String,
    val labelColorTheme: String,
    val location: String,
    val ordinalNumber: Int,
    val contentInfoScreenTheme: String,
    val title: String,
    val i18NSrcTitle: String,
    val description: String,
    val bodyText: String,
    val subtext: String,
    val subtextSecondary: String,
    val imageMediaId: Int,
    val headerImageMediaId: Int,
    val isSubscriberContent: Boolean,
    val isFreeToTry: Boolean,
    val primaryColor: String,
    val secondaryColor: String,
    val tertiaryColor: String,
    val patternMediaId: Int,
    val iconCategory: String,
    val isFirstItem: Boolean = false,
    val isLastItem: Boolean = false,
    val isLocked: Boolean,
    val tags: List<String>,
    val recommendationSource: String = DEFAULT_RECOMMENDATION_SOURCE
) {
    /**
     * Zero stands for no drawable. Because copy() runs the constructor, copying with a different
     * isLocked recomputes this value.
     */
    val lockDrawableRes: Int =
        if (isLocked) R.drawable.ic_lock_16 else 0

    /**
     * Derived from iconCategory, so the icon changes only when that string does.
     */
    val contentIcon: ContentTileDisplayType =
        ContentTileDisplayType.fromIconCategory(iconCategory)

    companion object {
        private const val DEFAULT_RECOMMENDATION_SOURCE = "curated"
        // Items built without an explicit id all share this content type value as their id.
        val DEFAULT_CONTRACT_COLLECTION_ID = ContentType.CollectionShelves.type
    }
}

package com.dravivan.android.common.widget.content.mapper

import com.dravivan.android.common.compose.layout.shelves.models.SessionItem
import com.dravivan.android.common.compose.layout.shelves.models.SessionItemMetaData
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.content.domain.ContentTile
import com.dravivan.android.contentinfo.mapper.ContentTagsMapper
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.extensions.titleCase
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.contracts.ContentType
import com.dravivan.android.core.common.widget.content.ContentTileView
import com.dravivan.android.core.common.widget.content.models.CarouselContentTileViewItem
import com.dravivan.android.core.common.widget.content.models.ContentTileDisplayType
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.favorites.data.FavoritesRepository
import com.dravivan.android.mode.modules.edhs.data.EdhsBanner
import com.dravivan.android.topic.data.ContentTileData

private const val LABEL_COLOR_DARK = "DARK"

class ContentTileMapper(
    private val contentRepository: ContentRepository,
    private val favoritesRepository: FavoritesRepository,
    private val stringProvider: StringProvider,
    private val contentTagsMapper: ContentTagsMapper,
    private val experimenterManager: ExperimenterManager
) {

    companion object ContentTileDisplayTypes {
        private const val ADVICE = "ADVICE"
        private const val ANIMATION = "ANIMATION"
        private const val CARDIO = "CARDIO"
        private const val COURSE = "COURSE"
        private const val EXERCISE = "EXERCISE"
        private const val EXPERT_GUIDANCE = "EXPERT GUIDANCE"
        private const val FOCUS_MUSIC = "FOCUS MUSIC"
        private const val INTERVIEW = "INTERVIEW"
        private const val JOURNEY_HOME = "JOURNEY HOME"
        private const val MEDITATION = "MEDITATION"
        private const val MINDFUL_ACTIVITY = "MINDFUL ACTIVITY"
        private const val MINDFUL_CARDIO = "MINDFUL CARDIO"
        private const val MONTHLY_STRESS_REFLECTION = "MONTHLY STRESS REFLECTION"
        private const val NIGHTTIME_SOS = "NIGHTTIME SOS"
        private const val PLAYLIST = "PLAYLIST"
        private const val PODCAST = "PODCAST"
        private const val SLEEPCAST = "SLEEPCAST"
        private const val SLEEP_MUSIC = "SLEEP MUSIC"
        private const val SLEEP_RADIO = "SLEEP RADIO"
        private const val SOUNDSCAPE = "SOUNDSCAPE"
        private const val VIDEO = "VIDEO"
        private const val WIND_DOWN = "WIND DOWN"
        private const val WORKOUT = "WORKOUT"

        fun getContentTileDisplayType(contentTileDisplayName: String) =
            when (contentTileDisplayName.uppercase()) {
                ADVICE -> ContentTileDisplayType.AUDIO
                ANIMATION -> ContentTileDisplayType.VIDEO
                CARDIO -> ContentTileDisplayType.AUDIO
                COURSE -> ContentTileDisplayType.AUDIO
                EXERCISE -> ContentTileDisplayType.AUDIO
                EXPERT_GUIDANCE -> ContentTileDisplayType.VIDEO
                FOCUS_MUSIC -> ContentTileDisplayType.MUSIC
                INTERVIEW -> ContentTileDisplayType.VIDEO
                JOURNEY_HOME -> ContentTileDisplayType.AUDIO
                MEDITATION -> ContentTileDisplayType.AUDIO
                MINDFUL_ACTIVITY -> ContentTileDisplayType.AUDIO
                MINDFUL_CARDIO -> ContentTileDisplayType.AUDIO
                MONTHLY_STRESS_REFLECTION -> ContentTileDisplayType.ASSESSMENT
                NIGHTTIME_SOS -> ContentTileDisplayType.AUDIO
                PLAYLIST -> ContentTileDisplayType.VIDEO
                PODCAST -> ContentTileDisplayType.PODCAST
                SLEEPCAST -> ContentTileDisplayType.AUDIO
                SLEEP_MUSIC -> ContentTileDisplayType.MUSIC
                SLEEP_RADIO -> ContentTileDisplayType.MUSIC
                SOUNDSCAPE -> ContentTileDisplayType.MUSIC
                VIDEO -> ContentTileDisplayType.VIDEO
                WIND_DOWN -> ContentTileDisplayType.AUDIO
                WORKOUT -> ContentTileDisplayType.VIDEO
                else -> ContentTileDisplayType.AUDIO
            }
    }

    fun getContentTileDisplayTypeFromName(contentTileDisplayName: String): ContentTileDisplayType =
        ContentTileDisplayTypes.getContentTileDisplayType(contentTileDisplayName)

    private fun getContentDescription(contentTile: ContentTile): String {
        val descriptionParts = mutableListOf<String>(contentTile.title)

        if (isLocked(contentTile.isSubscriberContent, contentTile.contentId)) {
            descriptionParts.add(stringProvider(R.string.accessibility_locked))
        }

        if (favoritesRepository.isFavorite(contentTile.contentId)) {
            descriptionParts.add(stringProvider(R.string.accessibility_favorited))
        }

        return descriptionParts.joinToString()
    }

    private fun getContentDisplayName(contentTile: ContentTile): String =
        contentTile.trackingName ?: ""

    private fun isDark(value: String) = value == LABEL_COLOR_DARK

    private fun isLocked(isSubscriberContent: Boolean, contentId: String) =
        contentRepository.isContentPaywalled(isSubscriberContent, contentId, false)

    private fun isPlayed(progressStatus: ContentTile.ProgressStatus?) =
        if (experimenterManager.getFeatureState(Feature.PlayedLabel) && progressStatus != null)
            progressStatus == ContentTile.ProgressStatus.COMPLETED
        else null

    fun getFormattedTitle(subTitle: String, contentTypeDisplayValue: String) =
        listOf(contentTypeDisplayValue.lowercase().titleCase(), subTitle.lowercase())
            .filter { it.isNotEmpty() }
            .joinToString(separator = " \u2022 ")

    fun toCarouselContentTileViewItem(
        contentTile: ContentTile,
        isPageDarkMode: Boolean = false,
        collectionIndex: Int = 0,
        contentPosition: Int = 0,
        collectionId: String = ""
    ): CarouselContentTileViewItem = CarouselContentTileViewItem(
        contentId = contentTile.contentId,
        title = contentTile.title,
        formattedSubtitle = getFormattedTitle(contentTile.subtext, contentTile.subtextSecondary),
        imageMediaId = contentTile.imageMediaId,
        isLocked = isLocked(contentTile.isSubscriberContent, contentTile.contentId),
        isDarkContentInfoTheme = isDark(contentTile.contentInfoScreenTheme ?: ""),
        isDarkLabelTheme = isDark(contentTile.labelColorTheme),
        isPageDarkMode = isPageDarkMode,
        contentTileDisplayType = getContentTileDisplayTypeFromName(getContentDisplayName(contentTile)),
        isFavorite = favoritesRepository.isFavorite(contentTile.contentId),
        contentDescription = getContentDescription(contentTile),
        trackingName = contentTile.trackingName,
        i18nSrcTitle = contentTile.i18nSrcTitle,
        contentTags = contentTagsMapper(contentTile.tags),
        contentSlug = contentTile.slug,
        collectionIndex = collectionIndex,
        contentPosition = contentPosition,
        collectionId = collectionId
    )

    fun toContentTileViewItem(
        contentTile: ContentTile,
        isPageDarkMode: Boolean = false,
        viewMode: ContentTileView.ViewMode = ContentTileView.ViewMode.ROW,
        collectionIndex: Int = 0,
        contentPosition: Int = 0,
        recommendationSource: String = "",
        collectionId: String = ""
    ): ContentTileViewItem = ContentTileViewItem(
        contentId = contentTile.contentId,
        i18nSrcTitle = contentTile.i18nSrcTitle,
        title = contentTile.title,
        subTitle = contentTile.subtext,
        formattedSubtitle = getFormattedTitle(contentTile.subtext, contentTile.subtextSecondary),
        description = contentTile.bodyText,
        contentType = contentTile.contentType,
        contentTypeDisplayValue = contentTile.contentTypeDisplayValue,
        trackingName = contentTile.trackingName,
        isLocked = isLocked(contentTile.isSubscriberContent, contentTile.contentId),
        isDarkContentInfoTheme = isDark(contentTile.contentInfoScreenTheme ?: ""),
        isDarkLabelTheme = isDark(contentTile.labelColorTheme),
        isPageDarkMode = isPageDarkMode,
        imageMediaId = contentTile.imageMediaId,
        contentTileDisplayType = getContentTileDisplayTypeFromName(getContentDisplayName(contentTile)),
        isFavorite = favoritesRepository.isFavorite(contentTile.contentId),
        contentDescription = getContentDescription(contentTile),
        contentTags = contentTagsMapper(contentTile.tags),
        contentSlug = contentTile.slug,
        viewMode = viewMode,
        collectionIndex = collectionIndex,
        contentPosition = contentPosition,
        // The tile's own source wins unless it is missing or empty
        recommendationSource = (contentTile.recommendationSource ?: "").ifEmpty { recommendationSource },
        collectionId = collectionId,
        isPlayed = isPlayed(contentTile.progressStatus)
    )

    @Generated(why = "The structure of this class is going to change with following PRs")
    fun toSessionItem(
        contentTile: ContentTileData,
        contentPosition: Int,
        collectionIndex: Int,
        collectionName: String,
        collectionSize: Int
    ): SessionItem = SessionItem(
        contentId = contentTile.contentId,
        title = contentTile.title.orEmpty(),
        subtitle = contentTile.subtext?.takeIf { it.isNotEmpty() }
            ?.let { "${contentTile.contentTypeDisplayValue} \u2022 $it" } ?: contentTile.contentTypeDisplayValue.orEmpty(),
        isLocked = isLocked(contentTile.subscriberContent == true, contentTile.contentId),
        isFavorited = favoritesRepository.isFavorite(contentTile.contentId),
        imageMediaId = contentTile.imageMediaId,
        contentType = getContentTileDisplayTypeFromName(contentTile.trackingName),
        metaData = SessionItemMetaData(
            collectionIndex = collectionIndex,
            contentPosition = contentPosition,
            i18nSrcTitle = contentTile.i18NSrcTitle.orEmpty(),
            trackingName = contentTile.trackingName,
            collectionName = collectionName,
            collectionSize = collectionSize,
            slug = contentTile.slug
        )
    )

    fun toContentTileViewItem(
        edhsBanner: EdhsBanner,
        isSubscriberContent: Boolean
    ): ContentTileViewItem = ContentTileViewItem(
        contentId = edhsBanner.activityVariations.first().activityId.toString(),
        title = edhsBanner.activityGroup.name,
        i18nSrcTitle = edhsBanner.activityGroup.i18nSourceName,
        subTitle = edhsBanner.activityName,
        formattedSubtitle = edhsBanner.activityName,
        description = edhsBanner.activityGroup.description,
        contentTypeDisplayValue = "EDHS",
        trackingName = ContentType.Meditation.type,
        isLocked = isLocked(isSubscriberContent, edhsBanner.activityVariations.first().activityId.toString()),
        isDarkContentInfoTheme = isDark(edhsBanner.activityGroup.theme.name),
        isDarkLabelTheme = isDark(edhsBanner.activityGroup.theme.name),
        isPageDarkMode = isDark(edhsBanner.activityGroup.theme.name),
        imageMediaId = edhsBanner.activityGroup.bannerMediaId.toString(),
        contentTileDisplayType = null
    )

}

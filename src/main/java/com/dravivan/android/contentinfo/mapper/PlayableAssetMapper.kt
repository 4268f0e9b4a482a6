package com.dravivan.android.contentinfo.mapper

import com.dravivan.android.common.content.primavista.model.playback.ContentEngagementMetadata
import com.dravivan.android.common.content.primavista.model.playback.PlayableAsset
import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetAnalytics
import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetContentEngagementEventPayload
import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetDuration
import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetMetadata
import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetNarrator
import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetStatistics
import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetsList
import com.dravivan.android.common.content.primavista.model.playback.TrackType
import com.dravivan.android.contentinfo.room.entity.ContentEngagementMetadataDb
import com.dravivan.android.contentinfo.room.entity.PlayableAssetAnalyticsDb
import com.dravivan.android.contentinfo.room.entity.PlayableAssetContentEngagementEventPayloadDb
import com.dravivan.android.contentinfo.room.entity.PlayableAssetDb
import com.dravivan.android.contentinfo.room.entity.PlayableAssetDurationDb
import com.dravivan.android.contentinfo.room.entity.PlayableAssetMetadataDb
import com.dravivan.android.contentinfo.room.entity.PlayableAssetNarratorDb
import com.dravivan.android.contentinfo.room.entity.PlayableAssetStatisticsDb
import com.dravivan.android.contentinfo.room.entity.PlayableAssetsListDb
import com.google.gson.Gson

import com.google.gson.JsonObject

/**
 * The Gson instance is used only by the asset overload to parse the two stored payload strings.
 */
class PlayableAssetMapper(private val gson: Gson) {

    /**
     * Assets keep their stored order, and an empty stored list gives an empty domain list.
     */
    fun toDomainObject(playableAssetsListDb: PlayableAssetsListDb) =
        PlayableAssetsList(
            playableAssetsListDb.playableAssets.map { toDomainObject(it) }
        )

    /**
     * Arguments are positional, so their order must match the `PlayableAsset` constructor.
     * Metadata, narrator and the legacy payload are mapped only when present and stay null
     * otherwise. Duration, analytics and the engagement payload go straight to their overloads
     * with no null check. Gson throws if a stored payload string is not valid JSON, so a corrupt
     * row fails the whole asset mapping.
     */
    fun toDomainObject(playableAssetDb: PlayableAssetDb) =
        PlayableAsset(
            playableAssetDb.id,
            playableAssetDb.mediaItemId,
            playableAssetDb.contentId,
            toDomainObject(playableAssetDb.duration),
            toDomainObject(playableAssetDb.analyticsData),
            playableAssetDb.metadata?.let { toDomainObject(it) },
            toDomainObject(playableAssetDb.contentEngagementEventPayload),
            playableAssetDb.narrator?.let { toDomainObject(it) },
            playableAssetDb.locale,
            // stored payloads are JSON strings parsed back into JSON objects
            gson.fromJson(playableAssetDb.recentlyPlayedPayload, JsonObject::class.java),
            playableAssetDb.legacyCompletionPayload?.let {
                // This parse runs only for a non-null legacy payload; a missing one maps to null.
                gson.fromJson(it, JsonObject::class.java)
            }
        )

    /**
     * Both duration units are copied as stored, with nothing converted between milliseconds and
     * minutes, so they agree only if the stored row did.
     */
    fun toDomainObject(playableAssetDurationDb: PlayableAssetDurationDb) =
        PlayableAssetDuration(
            playableAssetDurationDb.durationId,
            playableAssetDurationDb.durationInMs,
            playableAssetDurationDb.durationInMins,
            playableAssetDurationDb.durationLabel
        )

    /**
     * All 23 fields are passed positionally in constructor order. Swapping two neighbours of the
     * same type would still compile but would put values into the wrong analytics fields.
     */
    fun toDomainObject(playableAssetAnalyticsDb: PlayableAssetAnalyticsDb) =
        PlayableAssetAnalytics(
            playableAssetAnalyticsDb.contentDuration,
            playableAssetAnalyticsDb.contentId,
            playableAssetAnalyticsDb.contentType,
            playableAssetAnalyticsDb.playlistId,
            playableAssetAnalyticsDb.topicName,
            playableAssetAnalyticsDb.contentName,
            playableAssetAnalyticsDb.courseId,
            playableAssetAnalyticsDb.courseLength,
            playableAssetAnalyticsDb.courseName,
            playableAssetAnalyticsDb.mediaId,
            playableAssetAnalyticsDb.mediaName,
            playableAssetAnalyticsDb.playlistName,
            playableAssetAnalyticsDb.authorId,
            playableAssetAnalyticsDb.voice,
            playableAssetAnalyticsDb.contentPlaylistPosition,
            playableAssetAnalyticsDb.language,
            playableAssetAnalyticsDb.playlistSize,
            playableAssetAnalyticsDb.recommendationId,
            playableAssetAnalyticsDb.contentfulSlug,
            playableAssetAnalyticsDb.modeId,
            playableAssetAnalyticsDb.modeName,
            playableAssetAnalyticsDb.topicId,
            playableAssetAnalyticsDb.contentSearchTags
        )

    /**
     * The track type is stored as an enum constant name. Null stays null, and any other value must
     * equal a `TrackType` constant name exactly, case included.
     */
    fun toDomainObject(playableAssetMetadataDb: PlayableAssetMetadataDb) =
        PlayableAssetMetadata(
            trackType = playableAssetMetadataDb.trackType?.let {
                // `valueOf` throws `IllegalArgumentException` for a name that is not a `TrackType`
                // constant, so a stale stored value fails the mapping instead of becoming null.
                TrackType.valueOf(
                    it
                )
            }
        )

    /**
     * Scalar fields are copied by name, and the nested engagement metadata and statistics are
     * built through their own overloads, both called without null checks.
     */
    fun toDomainObject(
        playableAssetContentEngagementEventPayloadDb: PlayableAssetContentEngagementEventPayloadDb
    ) = PlayableAssetContentEngagementEventPayload(
        userId = playableAssetContentEngagementEventPayloadDb.userId,
        contentSlug = playableAssetContentEngagementEventPayloadDb.contentSlug,
        contentId = playableAssetContentEngagementEventPayloadDb.contentId,
        durationInMins = playableAssetContentEngagementEventPayloadDb.durationInMins,
        actionOccuredAt = playableAssetContentEngagementEventPayloadDb.actionOccuredAt,
        mode = playableAssetContentEngagementEventPayloadDb.mode,
        metadata = toDomainObject(
            playableAssetContentEngagementEventPayloadDb.metadata
        ),
        statistics = toDomainObject(
            playableAssetContentEngagementEventPayloadDb.statistics
        ),
    )

    /**
     * All four activity fields are copied unchanged by name.
     */
    fun toDomainObject(contentEngagementMetadataDb: ContentEngagementMetadataDb) =
        ContentEngagementMetadata(
            activityVariationId = contentEngagementMetadataDb.activityVariationId,
            activityId = contentEngagementMetadataDb.activityId,
            activityGroupId = contentEngagementMetadataDb.activityGroupId,
            durationMinutes = contentEngagementMetadataDb.durationMinutes
        )

    /**
     * The stored increment fields are copied to the domain statistics.
     */
    fun toDomainObject(playableAssetStatisticsDb: PlayableAssetStatisticsDb) =
        PlayableAssetStatistics(
            incrementMinutesMeditated = playableAssetStatisticsDb.incrementMinutesMeditated,
            incrementRunstreak = playableAssetStatisticsDb.incrementRunstreak
        )

    /**
     * The narrator's id, names, title and bio are copied unchanged.
     */
    fun toDomainObject(playableAssetNarratorDb: PlayableAssetNarratorDb) =
        PlayableAssetNarrator(
            id = playableAssetNarratorDb.id,
            displayName = playableAssetNarratorDb.displayName,
            firstName = playableAssetNarratorDb.firstName,
            lastName = playableAssetNarratorDb.lastName,
            title = playableAssetNarratorDb.title,
            bio = playableAssetNarratorDb.bio
        )
}

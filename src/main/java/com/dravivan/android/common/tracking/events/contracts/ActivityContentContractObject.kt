/*
 * Turns content-domain objects and player metadata into the string fields of a
 * ContentContractObject. Every constructor argument is read null-safely and converted with
 * toString, so missing inputs become null fields rather than failing. Two fields use fallbacks,
 * and applyPlaylistNameForEdhs can overwrite the playlist entry after construction.
 */
package com.dravivan.android.common.tracking.events.contracts

import com.dravivan.android.common.content.domain.ContentActivityGroup
import com.dravivan.android.common.content.domain.ContentActivityVariation
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.player.models.PlayerMetadata

/**
 * courseName falls back to activityGroup's i18nSourceName, and playlistName falls back to
 * activityName, but only when the explicit value is null. activityGroupSize is the ordered
 * activity count as text, so a group of 3 gives "3". uniqueContentSessionId is called once per
 * instance.
 */
class ActivityContentContractObject(
    val activityGroup: ContentActivityGroup? = null,
    val activityVariation: ContentActivityVariation? = null,
    val contentName: String? = null,
    val activityGroupId: Int? = null,
    val language: String? = null,
    val activityName: String? = null,
    val playerMetadata: PlayerMetadata?,
    val courseName: String? = null,
    val playlistName: String? = null,
    val recommendationId: String? = null,
    val contentTags: String? = null,
    val contentSlug: String? = null
) : ContentContractObject(
    authorId = activityVariation?.authorId?.toString(),
    contentLength = playerMetadata?.contentType,
    contentLengthFormatted = activityVariation?.duration?.toString(),
    contentName = contentName,
    contentSessionId = uniqueContentSessionId(),
    contentId = playerMetadata?.contentId,
    activityGroupId = activityGroupId?.toString(),
    activityGroupSize = activityGroup?.orderedActivities?.size?.toString(),
    courseName = courseName ?: activityGroup?.i18nSourceName,
    language = language,
    mediaId = activityVariation?.mediaItemId?.toString(),
    mediaFilename = activityVariation?.filename,
    mediaTitle = playerMetadata?.mediaTitle,
    mediaSubTitle = playerMetadata?.mediaSubtitle,
    activityId = activityVariation?.activityId?.toString(),
    playlistName = playlistName ?: activityName,
    sourceName = playerMetadata?.sourceName,
    sourceId = playerMetadata?.sourceId,
    authorName = activityVariation?.authorName,
    recommendationId = recommendationId,
    contentTags = contentTags,
    contentSlug = contentSlug,
    albumId = playerMetadata?.collectionId,
    categoryId = playerMetadata?.contentCategory
) {
    companion object {
        const val EVERYDAY_HEADSPACE = "Everyday Headspace"
    }

    // Must be called after construction, because it writes to trackingMap after every init has
    // run. It acts only when type is EDHS and playlistName is non-null, and it then replaces any
    // value already stored under "playlist_name". Otherwise it leaves the map unchanged.
    fun applyPlaylistNameForEdhs(type: ContentInfoSkeletonDb.ContentType?, playlistName: String?) {
        if (type == ContentInfoSkeletonDb.ContentType.EDHS) {
            playlistName?.let {
                trackingMap.put("playlist_name", it)
            }
        }
    }
}

/*
 * Maps a wake-up playlist onto the generic content contract, fixing the content type to the wakeup
 * type and passing its other values through to the parent.
 */
package com.dravivan.android.core.common.tracking.events.contracts

/**
 * Numbers become strings for the parent, so wakeUpId 42 with 5 segments gives contentId "42" and
 * playlistSize "5".
 */
class WakeupPlaylistContentContractObject(
    val wakeUpId: Int,
    val wakeUpTitle: String,
    val segmentsCount: Int,
    val contentfulSlug: String?,
    val modeName: String?,
    val modeId: String?,
    val language: String,
    val collectionId: String? = null,
    val localDate: String? = null,
) : ContentContractObject(
    contentType = ContentType.Wakeup.type,
    language = language,
    collectionId = collectionId,
    modeId = modeId,
    modeName = modeName,
    contentId = wakeUpId.toString(),
    contentName = wakeUpTitle,
    playlistSize = segmentsCount.toString(),
    contentSlug = contentfulSlug,
    localDate = localDate,
)

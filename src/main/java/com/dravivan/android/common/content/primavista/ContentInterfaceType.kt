/*
 * Defines a closed set of content interface kinds, each pairing a type string with a list of
 * ContentInterfaceTag values. The open group classes (ContentInfoModule, PlaybackInterface,
 * GuidedProgramModule) supply a default one-tag list to the objects built on them. The remaining
 * objects pass their own list, which is often empty. fromString turns a string back into its
 * singleton, and toString returns the same string, so the two round-trip for every declared
 * object. Any other string becomes an UnknownContentInterfaceType that keeps the raw text.
 */
package com.dravivan.android.common.content.primavista

/**
 * type is the only key fromString matches on, so each declared object needs a distinct value; tags
 * group kinds independently of the subclass chosen.
 */
sealed class ContentInterfaceType(
    val type: String,
    val tags: List<ContentInterfaceTag>
) {

    /**
     * Tile carries the ContentInfo tag without extending ContentInfoModule, so tag-based checks
     * include it while `is ContentInfoModule` checks do not.
     */
    object Tile : ContentInterfaceType(
        type = "TILE",
        tags = listOf(ContentInterfaceTag.ContentInfo)
    )

    // region CONTENT INFO

    open class ContentInfoModule(
        type: String,
        tags: List<ContentInterfaceTag> = listOf(ContentInterfaceTag.ContentInfo)
    ) : ContentInterfaceType(type, tags)

    /**
     * These objects pass only a type, so each inherits the ContentInfoModule default tag list of
     * exactly ContentInfo; fromString compares the string exactly and case-sensitively, so it must
     * match the incoming text as written.
     */
    object ContentInfoPageHeader : ContentInfoModule(type = "CONTENT_INFO_MODULE_PAGE_HEADER")
    object ContentInfoMinimalPageHeader :
        ContentInfoModule(type = "CONTENT_INFO_MODULE_MINIMAL_PAGE_HEADER")

    object ContentInfoDownloadContent :
        ContentInfoModule(type = "CONTENT_INFO_MODULE_DOWNLOAD_CONTENT")

    object ContentInfoRelatedContent :
        ContentInfoModule(type = "CONTENT_INFO_MODULE_RELATED_CONTENT_TILES")

    object ContentInfoRelatedTechniques :
        ContentInfoModule(type = "CONTENT_INFO_MODULE_RELATED_TECHNIQUES")

    object ContentInfoAuthorSelectGender :
        ContentInfoModule(type = "CONTENT_INFO_MODULE_AUTHOR_SELECT_GENDER")

    object ContentInfoSelectNarrator : ContentInfoModule(type = "CONTENT_INFO_MODULE_SELECT_NARRATOR")

    object ContentInfoCourseSessionTimeline :
        ContentInfoModule(type = "CONTENT_INFO_MODULE_COURSE_SESSION_TIMELINE")

    object ContentInfoLeveledSessionTimeline :
        ContentInfoModule(type = "CONTENT_INFO_MODULE_LEVELED_SESSION_TIMELIME")

    object ContentInfoCollectionContentTiles :
        ContentInfoModule(type = "CONTENT_INFO_MODULE_COLLECTION_CONTENT_TILES")

    object ContentInfoCollectionContentList :
        ContentInfoModule(type = "CONTENT_INFO_MODULE_COLLECTION_CONTENT_LIST")

    // endregion

    open class PlaybackInterface(
        type: String,
        tags: List<ContentInterfaceTag> = listOf(ContentInterfaceTag.Playback)
    ) : ContentInterfaceType(type, tags)

    /**
     * Objects on PlaybackInterface get the Playback tag by default.
     */
    object PlaybackConfigDuration : PlaybackInterface(type = "PLAYBACK_CONFIG_DURATION")
    object PlaybackConfigNarrator : PlaybackInterface(type = "PLAYBACK_CONFIG_NARRATOR")
    object PlayableAssetList : PlaybackInterface(type = "PLAYABLE_ASSET_LIST")
    /**
     * Extends the sealed class directly with an empty tag list, so unlike AudioPlayerDualChannel
     * it carries no Playback tag.
     */
    object AudioPlayer : ContentInterfaceType("AUDIO_PLAYER_UI", listOf())

    object AudioPlaylistPlayer :
        ContentInterfaceType("AUDIO_PLAYLIST_PLAYER", listOf())

    object AudioPlayerDualChannel : PlaybackInterface(type = "AUDIO_PLAYER_DUAL_CHANNEL")
    object VideoPlayer : ContentInterfaceType("VIDEO_PLAYER", listOf())
    object VideoPlaylistPlayer : ContentInterfaceType("VIDEO_PLAYLIST_PLAYER", listOf())
    object RecordLegacyContentRecentlyPlayed :
        ContentInterfaceType("RECORD_LEGACY_CONTENT_RECENTLY_PLAYED", listOf())

    object RecordLegacyCompletion : ContentInterfaceType("RECORD_LEGACY_COMPLETION", listOf())
    object RecordContentStart : ContentInterfaceType("RECORD_CONTENT_START", listOf())
    object RecordContentCompleted : ContentInterfaceType("RECORD_CONTENT_COMPLETED", listOf())
    object ContentCompletionData : ContentInterfaceType("CONTENT_COMPLETION_DATA", listOf())
    /**
     * A class rather than an object, so each fromString miss creates a new instance; with no
     * equals override, two unknowns built from the same string are not ==.
     */
    class UnknownContentInterfaceType(unknownInterfaceType: String) :
        ContentInterfaceType(unknownInterfaceType, listOf())

    // Guided Program Content
    open class GuidedProgramModule(
        type: String,
        tags: List<ContentInterfaceTag> = listOf(ContentInterfaceTag.GuidedProgram)
    ) : ContentInterfaceType(type, tags)

    /**
     * Objects on GuidedProgramModule get the GuidedProgram tag by default.
     */
    object GuidedProgramOverview : GuidedProgramModule(type = "GUIDED_PROGRAM_OVERVIEW")
    object GuidedProgramSegmentsProgress :
        GuidedProgramModule(type = "GUIDED_PROGRAM_SEGMENTS_PROGRESS")

    object GuidedProgramSessionHeader : GuidedProgramModule(type = "GUIDED_PROGRAM_SESSION_HEADER")
    object GuidedProgramContent : GuidedProgramModule(type = "GUIDED_PROGRAM_CONTENT")

    /**
     * Objects are singletons, so == here is an identity check. It is true only for
     * ContentInfoCollectionContentList, and false for ContentInfoCollectionContentTiles and every
     * other kind.
     */
    fun isContentList() = this == ContentInfoCollectionContentList

    /**
     * Returning type lets the string be stored and parsed back, e.g.
     * fromString(VideoPlayer.toString()) yields VideoPlayer.
     */
    override fun toString(): String {
        return type
    }

    companion object {
        /**
         * Compares key with each object's type in order and returns the first match.
         * "VIDEO_PLAYER" yields VideoPlayer, but "video_player" falls to else and yields a new
         * UnknownContentInterfaceType("video_player"). An object added above without a branch here
         * would always parse as unknown.
         */
        fun fromString(key: String): ContentInterfaceType {
            return when (key) {
                Tile.type -> Tile
                ContentInfoPageHeader.type -> ContentInfoPageHeader
                ContentInfoMinimalPageHeader.type -> ContentInfoMinimalPageHeader
                ContentInfoCourseSessionTimeline.type -> ContentInfoCourseSessionTimeline
                ContentInfoDownloadContent.type -> ContentInfoDownloadContent
                ContentInfoRelatedContent.type -> ContentInfoRelatedContent
                ContentInfoCollectionContentTiles.type -> ContentInfoCollectionContentTiles
                ContentInfoCollectionContentList.type -> ContentInfoCollectionContentList
                ContentInfoRelatedTechniques.type -> ContentInfoRelatedTechniques
                ContentInfoAuthorSelectGender.type -> ContentInfoAuthorSelectGender
                ContentInfoSelectNarrator.type -> ContentInfoSelectNarrator
                ContentInfoLeveledSessionTimeline.type -> ContentInfoLeveledSessionTimeline
                PlaybackConfigDuration.type -> PlaybackConfigDuration
                PlaybackConfigNarrator.type -> PlaybackConfigNarrator
                PlayableAssetList.type -> PlayableAssetList
                AudioPlayer.type -> AudioPlayer
                AudioPlaylistPlayer.type -> AudioPlaylistPlayer
                AudioPlayerDualChannel.type -> AudioPlayerDualChannel
                VideoPlayer.type -> VideoPlayer
                VideoPlaylistPlayer.type -> VideoPlaylistPlayer
                RecordLegacyContentRecentlyPlayed.type -> RecordLegacyContentRecentlyPlayed
                RecordLegacyCompletion.type -> RecordLegacyCompletion
                RecordContentStart.type -> RecordContentStart
                RecordContentCompleted.type -> RecordContentCompleted
                ContentCompletionData.type -> ContentCompletionData
                GuidedProgramOverview.type -> GuidedProgramOverview
                GuidedProgramSegmentsProgress.type -> GuidedProgramSegmentsProgress
                GuidedProgramSessionHeader.type -> GuidedProgramSessionHeader
                GuidedProgramContent.type -> GuidedProgramContent
                else -> UnknownContentInterfaceType(key)
            }
        }
    }
}

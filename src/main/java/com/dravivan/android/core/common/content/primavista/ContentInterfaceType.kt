/*
 * Defines the known interface types, each a string key plus the list of tags it belongs to, and
 * parses incoming keys into them. The open group classes ContentInfoModule, PlaybackInterface and
 * GuidedProgramModule give their members a default single tag. Most players and the record types
 * pass an empty list instead. fromString maps every declared object by its toString key and wraps
 * anything else in UnknownContentInterfaceType, so parsing never fails and callers can branch on
 * the sealed hierarchy.
 */
package com.dravivan.android.core.common.content.primavista

/**
 * type is the wire key and also the toString result. tags lists which ContentInterfaceTag groups
 * the type belongs to, and it may be empty.
 */
sealed class ContentInterfaceType(val type: String, val tags: List<ContentInterfaceTag>) {

    override fun toString(): String {
        return type
    }

    /**
     * This is an identity check against the single list module; ContentInfoCollectionContentTiles,
     * despite its similar key, returns false.
     */
    fun isContentList(): Boolean{
      return this == ContentInfoCollectionContentList
    }

    /**
     * Tile gets the ContentInfo tag directly rather than through ContentInfoModule, so an is
     * ContentInfoModule check is false for it.
     */
    object Tile : ContentInterfaceType( "TILE", listOf(ContentInterfaceTag.ContentInfo))

    /**
     * Fallback for an interface type key that has no known type, so that parsing
     * an unrecognized interface type does not crash.
     */
    class UnknownContentInterfaceType(unknownInterfaceType: String) : ContentInterfaceType(unknownInterfaceType, listOf())

    /************** Content Info ***************/
    open class ContentInfoModule(type: String, tags: List<ContentInterfaceTag> = listOf(ContentInterfaceTag.ContentInfo)): ContentInterfaceType(type, tags)

    /**
     * Each object below passes no tags argument, so it inherits the default tag list
     * [ContentInfo].
     */
    object ContentInfoPageHeader : ContentInfoModule("CONTENT_INFO_MODULE_PAGE_HEADER")

    object ContentInfoMinimalPageHeader : ContentInfoModule("CONTENT_INFO_MODULE_MINIMAL_PAGE_HEADER")
    object ContentInfoCourseSessionTimeline : ContentInfoModule("CONTENT_INFO_MODULE_COURSE_SESSION_TIMELINE")
    object ContentInfoDownloadContent : ContentInfoModule("CONTENT_INFO_MODULE_DOWNLOAD_CONTENT")
    object ContentInfoRelatedContent : ContentInfoModule("CONTENT_INFO_MODULE_RELATED_CONTENT_TILES")

    object ContentInfoCollectionContentTiles : ContentInfoModule("CONTENT_INFO_MODULE_COLLECTION_CONTENT_TILES")
    object ContentInfoCollectionContentList : ContentInfoModule("CONTENT_INFO_MODULE_COLLECTION_CONTENT_LIST")

    object ContentInfoRelatedTechniques: ContentInfoModule("CONTENT_INFO_MODULE_RELATED_TECHNIQUES")


    /************** Playback Config ***************/

    open class PlaybackInterface(type: String, tags: List<ContentInterfaceTag> = listOf(ContentInterfaceTag.Playback)): ContentInterfaceType(type, tags)

    /**
     * PlaybackInterface members, including the two PlaybackConfig objects below, carry the
     * Playback tag rather than PlaybackConfig.
     */
    object PlayableAssetList : PlaybackInterface("PLAYABLE_ASSET_LIST")

    /**
     * Though declared among the playback types, these two are ContentInfoModule subclasses and so
     * carry the ContentInfo tag.
     */
    object ContentInfoAuthorSelectGender: ContentInfoModule("CONTENT_INFO_MODULE_AUTHOR_SELECT_GENDER")
    object ContentInfoSelectNarrator: ContentInfoModule("CONTENT_INFO_MODULE_SELECT_NARRATOR")

    object PlaybackConfigNarrator : PlaybackInterface("PLAYBACK_CONFIG_NARRATOR")

    object PlaybackConfigDuration : PlaybackInterface("PLAYBACK_CONFIG_DURATION")

    /**
     * fromString matches this key exactly as written here, so incoming data must use the identical
     * string to resolve to this object.
     */
    object ContentInfoLeveledSessionTimeline: ContentInfoModule("CONTENT_INFO_MODULE_LEVELED_SESSION_TIMELIME")

    /*********** Players  ***********************/
    object AudioPlayer : ContentInterfaceType("AUDIO_PLAYER_UI", listOf())

    object AudioPlaylistPlayer : ContentInterfaceType("AUDIO_PLAYLIST_PLAYER", listOf())

    /**
     * Unlike the other players, this one extends PlaybackInterface, so its tags list is [Playback]
     * rather than empty.
     */
    object AudioPlayerDualChannel : PlaybackInterface("AUDIO_PLAYER_DUAL_CHANNEL")

    object VideoPlayer : ContentInterfaceType("VIDEO_PLAYER", listOf())

    object VideoPlaylistPlayer : ContentInterfaceType("VIDEO_PLAYLIST_PLAYER", listOf())

    /*********** Record Interactions  ***********************/

    object RecordLegacyContentRecentlyPlayed : ContentInterfaceType("RECORD_LEGACY_CONTENT_RECENTLY_PLAYED", listOf())
    /**
     * The record types, like the plain audio and video players, pass an empty tags list.
     */
    object RecordLegacyCompletion : ContentInterfaceType("RECORD_LEGACY_COMPLETION", listOf())
    object RecordContentStart : ContentInterfaceType("RECORD_CONTENT_START", listOf())
    object RecordContentCompleted : ContentInterfaceType("RECORD_CONTENT_COMPLETED", listOf())
    object ContentCompletionData: ContentInterfaceType("CONTENT_COMPLETION_DATA", listOf())


    /************** GUIDED PROGRAMS *******************/
    open class GuidedProgramModule(type: String, tags: List<ContentInterfaceTag> = listOf(ContentInterfaceTag.GuidedProgram)): ContentInterfaceType(type, tags)
    /**
     * GuidedProgramModule members default to the single GuidedProgram tag.
     */
    object GuidedProgramOverview: GuidedProgramModule("GUIDED_PROGRAM_OVERVIEW")
    object GuidedProgramSegmentsProgress: GuidedProgramModule("GUIDED_PROGRAM_SEGMENTS_PROGRESS")
    object GuidedProgramSessionHeader: GuidedProgramModule("GUIDED_PROGRAM_SESSION_HEADER")
    object GuidedProgramContent: GuidedProgramModule("GUIDED_PROGRAM_CONTENT")

    companion object {
        // Compares the key with each object's toString and takes the first match; since all keys
        // are distinct, branch order does not matter. Matching is exact and case-sensitive:
        // "AUDIO_PLAYER_UI" gives AudioPlayer, while an unmatched key such as "AUDIO_PLAYER"
        // becomes a new UnknownContentInterfaceType with empty tags.
        fun fromString(key: String): ContentInterfaceType = when (key) {
            Tile.toString() -> Tile
            ContentInfoPageHeader.toString() -> ContentInfoPageHeader
            ContentInfoMinimalPageHeader.toString() -> ContentInfoMinimalPageHeader
            ContentInfoCourseSessionTimeline.toString() -> ContentInfoCourseSessionTimeline
            ContentInfoDownloadContent.toString() -> ContentInfoDownloadContent
            ContentInfoRelatedContent.toString() -> ContentInfoRelatedContent
            ContentInfoCollectionContentTiles.toString() -> ContentInfoCollectionContentTiles
            ContentInfoCollectionContentList.toString() -> ContentInfoCollectionContentList
            ContentInfoRelatedTechniques.toString() -> ContentInfoRelatedTechniques
            ContentInfoAuthorSelectGender.toString() -> ContentInfoAuthorSelectGender
            ContentInfoSelectNarrator.toString() -> ContentInfoSelectNarrator
            ContentInfoLeveledSessionTimeline.toString() -> ContentInfoLeveledSessionTimeline
            PlaybackConfigDuration.toString() -> PlaybackConfigDuration
            PlaybackConfigNarrator.toString() -> PlaybackConfigNarrator
            PlayableAssetList.toString() -> PlayableAssetList
            AudioPlayer.toString() -> AudioPlayer
            AudioPlaylistPlayer.toString() -> AudioPlaylistPlayer
            AudioPlayerDualChannel.toString() -> AudioPlayerDualChannel
            VideoPlayer.toString() -> VideoPlayer
            VideoPlaylistPlayer.toString() -> VideoPlaylistPlayer
            RecordLegacyContentRecentlyPlayed.toString() -> RecordLegacyContentRecentlyPlayed
            RecordLegacyCompletion.toString() -> RecordLegacyCompletion
            RecordContentStart.toString() -> RecordContentStart
            RecordContentCompleted.toString() -> RecordContentCompleted
            ContentCompletionData.toString() -> ContentCompletionData
            GuidedProgramOverview.toString() -> GuidedProgramOverview
            GuidedProgramSegmentsProgress.toString() -> GuidedProgramSegmentsProgress
            GuidedProgramSessionHeader.toString() -> GuidedProgramSessionHeader
            GuidedProgramContent.toString() -> GuidedProgramContent
            else -> UnknownContentInterfaceType(key)
        }
    }
}

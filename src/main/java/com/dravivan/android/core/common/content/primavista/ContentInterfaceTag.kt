/*
 * Turns string tag keys into a fixed set of singleton tags and back. toString returns the key, and
 * fromString matches that key exactly. Any other key falls back to a new UnknownTag.
 */
package com.dravivan.android.core.common.content.primavista

sealed class ContentInterfaceTag(private val key: String) {

    /**
     * Returns the raw key that fromString compares against, so changing a key here changes which
     * strings parse to this tag.
     */
    override fun toString(): String {
        return key
    }

    object Tile : ContentInterfaceTag("TILE")

    object ContentInfo : ContentInterfaceTag("CONTENT_INFO")

    object PlaybackConfig : ContentInterfaceTag("PLAYBACK_CONFIG")

    object Player : ContentInterfaceTag("PLAYER")

    object Playback : ContentInterfaceTag("PLAYBACK")

    object InteractionEvents : ContentInterfaceTag("INTERACTION_EVENTS")

    object PlaybackCompletion : ContentInterfaceTag("PLAYBACK_COMPLETION")

    object GuidedProgram: ContentInterfaceTag("GUIDED_PROGRAM")

    /**
     * Fallback for a tag key that has no known type, so that parsing
     * an unrecognized tag does not crash.
     */
    class UnknownTag(unknownTag: String) : ContentInterfaceTag(unknownTag)

    companion object {
        /**
         * The match is exact and case-sensitive, so "tile" yields UnknownTag("tile"). Each
         * UnknownTag is a new instance compared by reference, so two parses of the same unknown
         * key are not equal.
         */
        fun fromString(key: String): ContentInterfaceTag =
            when (key) {
                Tile.toString() -> Tile
                ContentInfo.toString() -> ContentInfo
                PlaybackConfig.toString() -> PlaybackConfig
                Player.toString() -> Player
                Playback.toString() -> Playback
                InteractionEvents.toString() -> InteractionEvents
                PlaybackCompletion.toString() -> PlaybackCompletion
                GuidedProgram.toString() -> GuidedProgram
                else -> UnknownTag(key)
            }
    }
}

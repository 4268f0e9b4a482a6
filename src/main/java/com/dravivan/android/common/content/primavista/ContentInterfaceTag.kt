/*
 * Converts between string keys and a closed set of tag objects: each tag's toString returns its
 * key, and fromString compares an incoming key against those keys, returning the matching
 * singleton or wrapping an unmatched key in UnknownTag, whose toString still gives back the
 * original text.
 */
package com.dravivan.android.common.content.primavista

/**
 * Tag representing different response types for Prima Vista.
 */
sealed class ContentInterfaceTag(private val key: String) {

    object Tile : ContentInterfaceTag("TILE")
    object ContentInfo : ContentInterfaceTag("CONTENT_INFO")
    object PlaybackConfig : ContentInterfaceTag("PLAYBACK_CONFIG")
    object Player : ContentInterfaceTag("PLAYER")
    object Playback : ContentInterfaceTag("PLAYBACK")
    object InteractionEvents : ContentInterfaceTag("INTERACTION_EVENTS")
    object PlaybackCompletion : ContentInterfaceTag("PLAYBACK_COMPLETION")
    object GuidedProgram : ContentInterfaceTag("GUIDED_PROGRAM")

    // fallback for keys without a known mapping
    class UnknownTag(unknownTag: String) : ContentInterfaceTag(unknownTag)

    /**
     * Because toString returns the key, fromString(tag.toString()) round-trips for every tag,
     * including UnknownTag.
     */
    override fun toString(): String {
        return this.key
    }

    companion object {
        fun fromString(key: String): ContentInterfaceTag {
            // Matching is exact and case-sensitive, so "tile" does not match "TILE" and becomes
            // UnknownTag("tile").
            return when (key) {
                Tile.toString() -> {
                    Tile
                }
                ContentInfo.toString() -> {
                    ContentInfo
                }
                PlaybackConfig.toString() -> {
                    PlaybackConfig
                }
                Player.toString() -> {
                    Player
                }
                Playback.toString() -> {
                    Playback
                }
                InteractionEvents.toString() -> {
                    InteractionEvents
                }
                PlaybackCompletion.toString() -> {
                    PlaybackCompletion
                }
                GuidedProgram.toString() -> {
                    GuidedProgram
                }
                else -> {
                    // Each call creates a new UnknownTag, which is a plain class, so two instances
                    // with the same key are not equal.
                    UnknownTag(key)
                }
            }
        }
    }
}

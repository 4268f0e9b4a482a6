/*
 * MediaCommand pairs each player-service command with the string name it is sent under and, where
 * the command carries a value, the key that value is stored under. Commands with no payload keep
 * the default empty extraKey.
 */
package com.dravivan.android.player.service

enum class MediaCommand(val commandName: String, val extraKey: String = "") {
    SEND_CONTENT(
        commandName = "send_content",
        extraKey = "contentKey",
    ),
    PLAY_MEDIA(
        commandName = "play_media",
    ),
    CLEAR_ALL(
        commandName = "clear_all",
    ),
    /**
     * Both volume commands share the "trackVolume" key, so only commandName tells which track the
     * value applies to.
     */
    UPDATE_TRACK_1_VOLUME(
        commandName = "update_track_1_volume",
        extraKey = "trackVolume",
    ),
    UPDATE_TRACK_2_VOLUME(
        commandName = "update_track_2_volume",
        extraKey = "trackVolume",
    ),
    /**
     * Both seek commands use the same "progress" key, so the command name alone decides whether
     * the value is read as milliseconds or as a percentage.
     */
    SEEK_MEDIA_IN_MS(
        commandName = "seek_media_ms",
        extraKey = "progress",
    ),
    SEEK_MEDIA_PERCENTAGE(
        commandName = "seek_media_percentage",
        extraKey = "progress",
    ),
    PAUSE_MEDIA(
        commandName = "pause_media",
    ),
    NEXT_MEDIA(
        commandName = "next_media",
    ),
    MUTE_MEDIA(
        commandName = "mute_media",
    ),
    UNMUTE_MEDIA(
        commandName = "unmute_media",
    ),
    /**
     * Rewind and fast-forward share the "periodInSec" key, so the period is stored the same way
     * for both.
     */
    REWIND(
        commandName = "rewind",
        extraKey = "periodInSec",
    ),
    FAST_FORWARD(
        commandName = "fast_forward",
        extraKey = "periodInSec",
    ),
    STOP(
        commandName = "stop",
    ),
    REPLAY(
        commandName = "replay",
    ),
    SHOW_CAPTIONS(
        commandName = "show_captions"
    ),
    HIDE_CAPTIONS(
        commandName = "hide_captions"
    )
}

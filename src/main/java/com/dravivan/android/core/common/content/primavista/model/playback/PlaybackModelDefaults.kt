/*
 * Exposes a default content identifier as a compile-time constant on the interface's companion
 * object.
 */
package com.dravivan.android.core.common.content.primavista.model.playback

interface PlaybackModelDefaults {
    companion object {
        const val DEFAULT_CONTENT_ID = "0"
    }
}

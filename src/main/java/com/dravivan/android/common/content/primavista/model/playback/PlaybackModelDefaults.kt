/*
 * Exposes one shared compile-time default content id through the interface's companion object.
 */
package com.dravivan.android.common.content.primavista.model.playback

interface PlaybackModelDefaults {
    companion object {
        const val DEFAULT_CONTENT_ID = "0"
    }
}

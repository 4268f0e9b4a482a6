/*
 * Moves the manager's syncPlayback from onStart to onResume. Both hooks are final, so further
 * subclasses cannot change this timing.
 */
package com.dravivan.android.player.factory

import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.player.models.ContentItem

/**
 * Syncs playback on resume instead of on start.
 **/
open class HorizontalPlaylistPlayerManager(playerController: HeadspacePlayer,
                                           item: ContentItem,
                                           logger: Logger) :
        HeadspacePlayerManager(playerController, item, logger) {

    final override fun onStart() {
        // DO NOTHING
    }

    final override fun onResume() {
        syncPlayback()
    }
}

package com.dravivan.android.mode

import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.mode.modules.collections.ui.models.ScrollableCollectionItem

/**
 * The handlers that the mode's module view holders hand their clicks to; the mode screen
 * implements them.
 */
object ModeAdapter {
    interface ModeActionHandler {
        /** A collection item came on screen. */
        fun onScrollableCollectionItemViewed(item: ScrollableCollectionItem)

        /** A module's own action (as the guided program module's opt-in, hide, open and play), with the item it concerns. */
        fun onAction(action: Any, data: Any?)
    }

    interface ModeHandler : ModeActionHandler {
        /** The hero module's content is bound, with where it was recommended from. */
        fun onContentSelected(content: ContentTileViewItem, recommendationSource: String, source: String?)
    }

    interface Handler {
        fun onDynamicPlaylistHeaderClick()
    }
}

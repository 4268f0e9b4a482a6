/*
 * Hosts a data-bound tile layout picked by a view mode, then pushes an item and a click handler
 * into that binding. setViewMode must run first: it inflates the mode's layout into this view and
 * stores the binding, which the item and handler setters then write to. Setting either one earlier
 * throws, because the binding is still uninitialized. The static helper runs these steps in that
 * order.
 */
package com.dravivan.android.core.common.widget.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dravivan.android.core.common.BR
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import kotlin.properties.Delegates

class ContentTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewDataBinding
    /**
     * Stays null until the first setViewMode call; after that, later calls keep the first layout
     * even when a different mode is passed.
     */
    private var currentViewMode: ViewMode? = null

    /**
     * Each assignment rebinds and flushes pending bindings at once, even when the same item is set
     * again.
     */
    var resultItem: ContentTileViewItem? by Delegates.observable(null) { _, _, item ->
        binding.setVariable(BR.item, item)
        binding.executePendingBindings()
    }

    var handler: ContentTileHandler? by Delegates.observable(null) { _, _, h ->
        binding.setVariable(BR.handler, h)
        binding.executePendingBindings()
    }

    fun setViewMode(viewMode: ViewMode) {
        currentViewMode ?: run {
            removeAllViews()
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                viewMode.layoutId,
                this,
                true
            )
            currentViewMode = viewMode
        }
    }

    companion object {
        @JvmStatic
        fun viewMode(
            contentTileView: ContentTileView,
            viewMode: ViewMode,
            resultItem: ContentTileViewItem,
            handler: ContentTileHandler?
        ) {
            contentTileView.setViewMode(viewMode)
            contentTileView.resultItem = resultItem
            // A null handler is skipped, so it never clears a handler that was set earlier.
            if (null !== handler) {
                contentTileView.handler = handler
            }
        }
    }

    enum class ViewMode(val index: Int, @LayoutRes val layoutId: Int) {
        COLUMN(0, R.layout.view_content_tile_column),
        ROW(1, R.layout.view_content_tile_row),
        CARD(2, R.layout.view_content_tile_card),
        COLUMN_SHORT(3, R.layout.view_content_tile_column_short),
        COLUMN_SMALL_IMAGE(4, R.layout.view_content_tile_column_small_image),
        ROW_BIG_IMAGE(5, R.layout.view_content_tile_row_big_image),
        COLUMN_NO_IMAGE(6, R.layout.view_content_tile_column_no_image);

        companion object {
            /**
             * Matches on the stored index, not the ordinal; any index outside 0 to 6 throws
             * NoSuchElementException.
             */
            fun getViewMode(index: Int) = values().first { it.index == index }
        }
    }

    interface ContentTileHandler {
        /**
         * Default no-op bodies let implementers override only the callbacks they need.
         */
        fun onContentTileItemViewed(tile: ContentTileViewItem) = Unit
        fun onTileClicked(tile: ContentTileViewItem) = Unit
        fun onPlayClicked(tile: ContentTileViewItem) = Unit
    }
}

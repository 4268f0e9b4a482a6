/*
 * Binds the items of one scrollable collection, each through a ScrollableCollectionItemViewHolder,
 * and diffs changes with ScrollableCollectionItemDiffUtilCallback. When an item's view is
 * attached, the adapter reports that item to the handler. ScrollableCollectionDecoration casts its
 * list's adapter to this type to read itemCount.
 */
package com.dravivan.android.mode.modules.collections.ui.adapters

import androidx.databinding.ViewDataBinding
import com.dravivan.android.R
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.mode.ModeAdapter
import com.dravivan.android.mode.modules.collections.ui.models.ScrollableCollectionItem
import com.dravivan.android.mode.modules.collections.ui.viewholders.ScrollableCollectionItemViewHolder
import com.dravivan.android.databinding.ItemCollectionScrollableBinding

class ScrollableCollectionItemsAdapter(
    val handler: ModeAdapter.ModeActionHandler
) : BaseAdapter<ScrollableCollectionItem>(ScrollableCollectionItemDiffUtilCallback) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Returns the item layout, which getLayout passes straight back as the layout. Other types
        // throw IllegalStateException.
        return when (item) {
            is ScrollableCollectionItem -> R.layout.item_collection_scrollable
            else -> {
                error("ScrollableSectionAdapter::getItemViewType can't process ${item::class.java.simpleName}")
            }
        }
    }

    override fun getLayout(viewType: Int) = viewType

    override fun getViewHolder(binding: ViewDataBinding): BaseViewHolder<ScrollableCollectionItem> =
        when (binding) {
            is ItemCollectionScrollableBinding -> ScrollableCollectionItemViewHolder(binding)
            else -> BaseViewHolder(binding)
        }

    // Reports each item to the handler once its view is attached
    override fun onViewAttachedToWindow(holder: BaseViewHolder<ScrollableCollectionItem>) {
        super.onViewAttachedToWindow(holder)
        // Attach fires again whenever a recycled view comes back on screen, so an item scrolled
        // away and back is reported again.
        getItem(holder.absoluteAdapterPosition)?.let { viewItem ->
            handler.onScrollableCollectionItemViewed(viewItem)
        }
    }

    override fun getHandler(position: Int): Any = handler
}

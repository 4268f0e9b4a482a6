/*
 * Binds a list of collection sections, each to a ScrollableCollectionViewHolder built from a
 * ScrollableCollectionBinding. Every section holder gets the same recycled view pool and action
 * handler, so actions from all nested lists reach one handler. The view type is the layout id
 * itself, and getLayout passes it straight back. Section changes are diffed with
 * ScrollableCollectionSectionViewItemDiffUtilCallback.
 */
package com.dravivan.android.mode.modules.collections.ui.adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.R
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.mode.ModeAdapter
import com.dravivan.android.mode.modules.collections.ui.models.ScrollableCollectionSectionViewItem
import com.dravivan.android.mode.modules.collections.ui.viewholders.ScrollableCollectionViewHolder
import androidx.lifecycle.LifecycleOwner
import com.dravivan.android.databinding.ScrollableCollectionBinding

class ScrollableCollectionAdapter(
    val handler: ModeAdapter.ModeActionHandler,
    val lifecycleOwner: LifecycleOwner?
) : BaseAdapter<ScrollableCollectionSectionViewItem>(ScrollableCollectionSectionViewItemDiffUtilCallback) {

    // Shared so the nested horizontal lists can reuse each other's item views
    private val pool = RecyclerView.RecycledViewPool()

    /**
     * Every item is a section, so this returns the section layout. Any other type would throw
     * IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is ScrollableCollectionSectionViewItem -> R.layout.scrollable_collection
            else -> {
                error("DynamicPlaylistSectionHorizontalAdapter::getItemViewType can't process ${item::class.java.simpleName}")
            }
        }
    }

    override fun getLayout(viewType: Int) = viewType

    /**
     * Any binding other than ScrollableCollectionBinding falls back to a plain BaseViewHolder.
     */
    override fun getViewHolder(binding: ViewDataBinding): BaseViewHolder<ScrollableCollectionSectionViewItem> =
        when (binding) {
            is ScrollableCollectionBinding -> ScrollableCollectionViewHolder(binding, pool, handler)
            else -> BaseViewHolder(binding)
        }

    override fun getHandler(position: Int) = handler
}

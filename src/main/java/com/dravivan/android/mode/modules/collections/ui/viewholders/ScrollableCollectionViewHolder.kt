/*
 * Binds one collection section to its own RecyclerView. It drops entries whose imageMediaId is -1
 * and submits the rest to a ScrollableCollectionItemsAdapter, which is created with the holder and
 * attached on the first bind. The recycled-view pool passed in is held weakly and applied on each
 * bind while it is still reachable. The two decorations are added only while the list has none.
 */
package com.dravivan.android.mode.modules.collections.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.core.common.binding.submitAdapterItems
import com.dravivan.android.core.common.utils.list.LandscapeItemDecoration
import com.dravivan.android.mode.ModeAdapter
import com.dravivan.android.mode.modules.collections.ui.ScrollableCollectionDecoration
import com.dravivan.android.mode.modules.collections.ui.adapters.ScrollableCollectionItemsAdapter
import com.dravivan.android.mode.modules.collections.ui.models.ScrollableCollectionSectionViewItem
import java.lang.ref.WeakReference
import com.dravivan.android.databinding.ScrollableCollectionBinding

class ScrollableCollectionViewHolder(
    private val binding: ScrollableCollectionBinding,
    pool: RecyclerView.RecycledViewPool,
    handler: ModeAdapter.ModeActionHandler
) : BaseAdapter.BaseViewHolder<ScrollableCollectionSectionViewItem>(binding) {

    private val scrollableCollectionItemsAdapter =
        ScrollableCollectionItemsAdapter(handler)
    /**
     * A weak reference keeps the holder from holding the pool in memory. If the pool has been
     * collected, binding skips setting it.
     */
    private val poolRef: WeakReference<RecyclerView.RecycledViewPool?> = WeakReference(pool)

    override fun bind(item: ScrollableCollectionSectionViewItem, handler: Any?) {
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = scrollableCollectionItemsAdapter
        }
        super.bind(item, handler)

        val items = item.items
            .filterNot { it.imageMediaId == -1 }
        val recyclerView = binding.recyclerView
        poolRef.get()?.let { recyclerView.setRecycledViewPool(it) }

        // Checking the count keeps a rebound holder from adding both decorations again.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                ScrollableCollectionDecoration(
                    binding.root.resources
                )
            )
            recyclerView.addItemDecoration(LandscapeItemDecoration())
        }
        recyclerView.submitAdapterItems(items)
    }
}

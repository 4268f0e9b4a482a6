/*
 * Binds a mode list item to a nested RecyclerView that shows a scrollable collection. On the first
 * bind, while the RecyclerView has no adapter, it creates a ScrollableCollectionAdapter from the
 * handler and lifecycle owner and adds bottom spacing. It then hands off to the base bind.
 */
package com.dravivan.android.mode.modules.collections.ui.viewholders

import androidx.lifecycle.LifecycleOwner
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.core.common.utils.list.ItemDecorationSpacingBottom
import com.dravivan.android.mode.ModeAdapter
import com.dravivan.android.mode.ModeItem
import com.dravivan.android.mode.modules.collections.ui.adapters.ScrollableCollectionAdapter
import com.dravivan.android.databinding.ScrollableCollectionModuleBinding

class ScrollableCollectionModuleViewHolder(
    val binding: ScrollableCollectionModuleBinding,
    val lifecycleOwner: LifecycleOwner?
) : BaseAdapter.BaseViewHolder<ModeItem>(binding) {

    override val holderName: String = "ScrollableCollectionModuleViewHolder"

    override fun bind(item: ModeItem, handler: Any?) {
        // These casts throw ClassCastException if the item is not Collection2 or the handler is
        // not a ModeHandler.
        val collectionItem = item as ModeItem.Collection2
        val modeActionHandler = handler as ModeAdapter.ModeHandler
        binding.recyclerView.run {
            // The null-adapter check makes setup run once per holder, so rebinding a recycled
            // holder does not stack another spacing decoration.
            if (adapter == null) {
                adapter = ScrollableCollectionAdapter(modeActionHandler, lifecycleOwner)
                addItemDecoration(ItemDecorationSpacingBottom {
                    lastItemSpacing
                })
            }
        }
        super.bind(item, handler)
    }

    /**
     * The offset is read from resources once, on first access, and reused after that.
     */
    private val lastItemSpacing: Int by lazy {
        binding.root.resources.getDimensionPixelOffset(R.dimen.spacing_medium)
    }
}

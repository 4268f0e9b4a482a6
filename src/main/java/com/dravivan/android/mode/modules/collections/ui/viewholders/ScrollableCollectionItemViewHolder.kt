package com.dravivan.android.mode.modules.collections.ui.viewholders

import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.databinding.ItemCollectionScrollableBinding
import com.dravivan.android.mode.modules.collections.ui.models.ScrollableCollectionItem

/**
 * One item of a collection section; its binding shows the item.
 */
class ScrollableCollectionItemViewHolder(binding: ItemCollectionScrollableBinding) :
    BaseAdapter.BaseViewHolder<ScrollableCollectionItem>(binding)

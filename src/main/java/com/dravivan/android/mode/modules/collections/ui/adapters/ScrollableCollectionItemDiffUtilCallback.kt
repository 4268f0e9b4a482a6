/*
 * Tells DiffUtil how to compare ScrollableCollectionItem values. Both checks use equals, so an
 * item whose fields change is treated as removed and re-inserted, not updated in place.
 */
package com.dravivan.android.mode.modules.collections.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.dravivan.android.mode.modules.collections.ui.models.ScrollableCollectionItem

object ScrollableCollectionItemDiffUtilCallback : DiffUtil.ItemCallback<ScrollableCollectionItem>() {
    override fun areItemsTheSame(oldItem: ScrollableCollectionItem, newItem: ScrollableCollectionItem): Boolean {
        return oldItem.equals(newItem)
    }

    override fun areContentsTheSame(oldItem: ScrollableCollectionItem, newItem: ScrollableCollectionItem): Boolean {
        return oldItem.equals(newItem)
    }
}

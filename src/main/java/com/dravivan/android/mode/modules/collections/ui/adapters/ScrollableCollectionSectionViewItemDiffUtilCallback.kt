/*
 * Tells DiffUtil how to compare ScrollableCollectionSectionViewItem values for the sections
 * adapter. Both checks use equals, so a section with any changed field is removed and re-inserted
 * rather than rebound in place.
 */
package com.dravivan.android.mode.modules.collections.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.dravivan.android.mode.modules.collections.ui.models.ScrollableCollectionSectionViewItem

object ScrollableCollectionSectionViewItemDiffUtilCallback : DiffUtil.ItemCallback<ScrollableCollectionSectionViewItem>() {
    override fun areItemsTheSame(oldItem: ScrollableCollectionSectionViewItem, newItem: ScrollableCollectionSectionViewItem): Boolean {
        return oldItem.equals(newItem)
    }

    override fun areContentsTheSame(oldItem: ScrollableCollectionSectionViewItem, newItem: ScrollableCollectionSectionViewItem): Boolean {
        return oldItem.equals(newItem)
    }
}

/*
 * Tells a RecyclerView list adapter how to diff language rows: rows wrapping equal options count
 * as the same row. A row is redrawn when any field of its wrapper, such as selection, differs.
 */
package com.dravivan.android.languagepreference

import androidx.recyclerview.widget.DiffUtil
import unnamed.LanguageOption
import unnamed.SelectableItem

class LanguageItemDiffCallback : DiffUtil.ItemCallback<SelectableItem<LanguageOption>>() {

    override fun areItemsTheSame(oldItem: SelectableItem<LanguageOption>, newItem: SelectableItem<LanguageOption>): Boolean {
        return oldItem.item == newItem.item
    }

    override fun areContentsTheSame(oldItem: SelectableItem<LanguageOption>, newItem: SelectableItem<LanguageOption>): Boolean {
        // Whole-wrapper equality, so a flipped isSelected alone triggers a rebind.
        return oldItem == newItem
    }
}

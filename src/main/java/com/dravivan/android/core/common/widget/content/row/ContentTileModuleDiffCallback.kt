/*
 * Diff callback that treats two modules as the same item only when they are equal.
 */
package com.dravivan.android.core.common.widget.content.row

import androidx.recyclerview.widget.DiffUtil
import com.dravivan.android.core.common.widget.content.models.ContentTileModule

object ContentTileModuleDiffCallback : DiffUtil.ItemCallback<ContentTileModule>() {
    override fun areContentsTheSame(oldItem: ContentTileModule, newItem: ContentTileModule): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: ContentTileModule, newItem: ContentTileModule): Boolean {
        // Data class equality compares all constructor fields, so items match only when fully
        // identical.
        return oldItem == newItem
    }
}

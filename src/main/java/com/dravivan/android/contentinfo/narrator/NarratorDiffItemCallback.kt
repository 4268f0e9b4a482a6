/*
 * Decides how narrator rows are matched when a new list is diffed.
 */
package com.dravivan.android.contentinfo.narrator

import androidx.recyclerview.widget.DiffUtil

object NarratorDiffItemCallback : DiffUtil.ItemCallback<NarratorViewItem>() {
    /**
     * Rows count as the same item when their narrator ids are equal.
     */
    override fun areItemsTheSame(oldItem: NarratorViewItem, newItem: NarratorViewItem): Boolean {
        return oldItem.narrator.id == newItem.narrator.id
    }

    /**
     * This is always false, so every row whose narrator id still matches is reported as changed on
     * each new list.
     */
    override fun areContentsTheSame(oldItem: NarratorViewItem, newItem: NarratorViewItem): Boolean {
        return false
    }

    // A non-null payload makes changed items rebind in place
    override fun getChangePayload(oldItem: NarratorViewItem, newItem: NarratorViewItem) {
    }
}

/*
 * Tells DiffUtil that narrators with the same authorId are one row, but always reports their
 * contents as changed, so every matched row rebinds.
 */
package com.dravivan.android.contentinfo.author

import androidx.recyclerview.widget.DiffUtil

object NarratorDiffItemCallback : DiffUtil.ItemCallback<Narrator>() {

    override fun areItemsTheSame(oldItem: Narrator, newItem: Narrator): Boolean =
        oldItem.authorId == newItem.authorId

    override fun areContentsTheSame(oldItem: Narrator, newItem: Narrator): Boolean = false

    override fun getChangePayload(oldItem: Narrator, newItem: Narrator) = Unit
}

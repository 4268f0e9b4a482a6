/*
 * DiffUtil callback for goal items that uses equality for both identity and contents, so a changed
 * item shows as a removal plus an insertion.
 */
package com.dravivan.android.kit.trial.goal.selection.ui

import androidx.recyclerview.widget.DiffUtil
import unnamed.GoalItem

class GoalDiffCallback: DiffUtil.ItemCallback<GoalItem>() {
    override fun areItemsTheSame(oldItem: GoalItem, newItem: GoalItem): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: GoalItem, newItem: GoalItem): Boolean = oldItem == newItem
}

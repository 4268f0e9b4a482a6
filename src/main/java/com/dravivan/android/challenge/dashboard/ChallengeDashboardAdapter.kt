/*
 * Shows the challenge dashboard's rows in a RecyclerView. Each row is a full-width ComposeView
 * whose content is replaced on every bind with the composable for its DashboardItem type.
 * ListAdapter diffs each new list by equality, so a row is rebound only when its item's data
 * differs.
 */
package com.dravivan.android.challenge.dashboard

import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * The dashboard's rows, each drawn in its own compose view; the description row plays today's
 * meditation and the footer row shares the challenge through the view model.
 */
class ChallengeDashboardAdapter(private val viewModel: DashboardViewModelContract) :
    ListAdapter<DashboardItem, ChallengeDashboardAdapter.RowViewHolder>(DIFF) {

    /**
     * The ComposeView is the whole item view, so binding only swaps its composed content.
     */
    class RowViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)

    /**
     * Every view type gets the same holder and the content decides how the row looks, so viewType
     * is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowViewHolder(
        ComposeView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    )

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val item = getItem(position)
        // setContent replaces the earlier composition, so a recycled view shows the new item. Each
        // ComposeView is its own composition root, so each one is wrapped in the theme.
        holder.composeView.setContent { HeadspaceTheme { DashboardRow(item, viewModel) } }
    }

    companion object {
        /**
         * Identity and content are both plain equality. Data classes compare their fields, and
         * DividerItem is a single object.
         */
        private val DIFF = object : DiffUtil.ItemCallback<DashboardItem>() {
            // Because identity is also equality, an item whose data changed counts as removed and
            // inserted, not as changed in place.
            override fun areItemsTheSame(oldItem: DashboardItem, newItem: DashboardItem) = oldItem == newItem
            override fun areContentsTheSame(oldItem: DashboardItem, newItem: DashboardItem) = oldItem == newItem
        }
    }
}

@Composable
private fun DashboardRow(item: DashboardItem, viewModel: DashboardViewModelContract) {
    val spacing = HeadspaceTheme.spacing
    // This padding is shared by every row type, while the progress bars use their own full-width
    // modifier inside the padded column.
    val modifier = Modifier.fillMaxWidth().padding(horizontal = spacing.large, vertical = spacing.small)
    when (item) {
        is DashboardItem.HeaderItem -> Text(text = item.title, style = HeadspaceTheme.typography.heading_L, modifier = modifier)
        is DashboardItem.ProgressItem -> Column(modifier = modifier) {
            Text(text = item.title, style = HeadspaceTheme.typography.heading_M)
            Text(text = item.description, style = HeadspaceTheme.typography.body_M)
            // Shows the raw counts, so a team total above its goal reads, for example, 150/120
            // while the bar below stays full.
            Text(text = "${item.teamMeditationCompleted}/${item.totalMeditationTeamGoal}", style = HeadspaceTheme.typography.body_S)
            // Clamped to the goal and guarded against a zero goal. A team total of 30 against a
            // goal of 120 gives 0.25, a total of 150 gives 1.0, and a goal of 0 gives 0 instead of
            // dividing by zero.
            LinearProgressIndicator(
                progress = if (item.totalMeditationTeamGoal > 0) item.teamMeditationCompleted.coerceAtMost(item.totalMeditationTeamGoal) / item.totalMeditationTeamGoal.toFloat() else 0f,
                modifier = Modifier.fillMaxWidth()
            )
            Text(text = "${item.personalMeditationCompleted}/${item.totalMeditationPersonalGoal}", style = HeadspaceTheme.typography.body_S)
            // Same clamping and zero guard for the member's own minutes against the personal goal.
            LinearProgressIndicator(
                progress = if (item.totalMeditationPersonalGoal > 0) item.personalMeditationCompleted.coerceAtMost(item.totalMeditationPersonalGoal) / item.totalMeditationPersonalGoal.toFloat() else 0f,
                modifier = Modifier.fillMaxWidth()
            )
        }
        is DashboardItem.DescriptionItem -> Text(
            text = item.description,
            style = HeadspaceTheme.typography.body_L,
            modifier = modifier.clickable { viewModel.onTodayMeditationClick() }
        )
        is DashboardItem.StatItem -> Column(modifier = modifier) {
            // One text per line, in list order; an empty list gives an empty padded column.
            item.lines.forEach { Text(text = it, style = HeadspaceTheme.typography.body_M) }
        }
        is DashboardItem.FooterItem -> Column(modifier = modifier) {
            Text(text = item.description, style = HeadspaceTheme.typography.body_M)
            // The footer item itself is handed to the view model as a DashboardShareItem carrying
            // its challenge id.
            TextButton(onClick = { viewModel.onShareClick(item) }) { Text(text = stringResource(R.string.share)) }
        }
        DashboardItem.DividerItem -> Divider(modifier = modifier)
    }
}

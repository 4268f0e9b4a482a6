/*
 * Binds ReasonItem rows to three holder kinds: a data-bound header, a data-bound reason row drawn
 * with a Compose checkbox, and a Compose continue button placed after every item. Clicks go to
 * ReasonViewModel: multi-select through ReasonItemClick, single-select through
 * onSingleSelectClick, and continue through submitAnswers. The continue button watches
 * state.canContinue by itself, so its enabled state changes without the adapter rebinding.
 */
package com.dravivan.android.onboarding.reason

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.databinding.ItemReasonHeaderBinding
import com.dravivan.android.databinding.ItemReasonMultiChoiceButtonBinding

/**
 * The reasons list: the header of the selected section, a row per reason, and the continue
 * button last (enabled once a reason is picked).
 */
class ReasonsAdapter(
    private val viewModel: ReasonViewModel,
    private val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by submitList and never changed in place.
     */
    private var items: List<ReasonItem> = emptyList()

    fun submitList(newItems: List<ReasonItem>?) {
        // A null list becomes empty, which leaves only the continue button on screen.
        items = newItems.orEmpty()
        // With no diffing, every row is rebound on each new list.
        notifyDataSetChanged()
    }

    /**
     * The extra position is the continue button: three items give a count of 4, and an empty list
     * still gives 1.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int = when {
        // Checked first, so that index items.size, which lies past the list, never reaches
        // items[position].
        position == items.size -> TYPE_CONTINUE
        // Only a MultiUnselectedItem becomes a header; both button kinds share TYPE_REASON and its
        // layout.
        items[position] is MultiUnselectedItem -> TYPE_HEADER
        else -> TYPE_REASON
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            TYPE_HEADER -> HeaderHolder(DataBindingUtil.inflate(inflater, R.layout.item_reason_header, parent, false))
            TYPE_REASON -> ReasonHolder(DataBindingUtil.inflate(inflater, R.layout.item_reason_multi_choice_button, parent, false))
            else -> ContinueHolder(ComposeView(context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderHolder -> with(holder.binding) {
                // The header's picture, title and description all come from the section's resource
                // ids.
                val section = items[position].section
                iconView.setImageResource(section.imageId)
                titleText.setText(section.titleId)
                descriptionText.setText(section.descriptionId)
            }
            is ReasonHolder -> {
                val item = items[position]
                // A MultiUnselectedItem never gets here, because it is typed as a header; its
                // branch only completes the when over the sealed interface.
                val (isChecked, onClick) = when (item) {
                    is MultiSelectButton -> item.isChecked to ReasonItemClick(viewModel, item)
                    is SingleSelectButton -> item.isChecked to { viewModel.onSingleSelectClick(item) }
                    is MultiUnselectedItem -> false to {}
                }
                // On a recycled holder, setContent replaces the earlier composition, so the
                // isChecked and onClick it captures are those of this bind.
                holder.binding.composeView.setContent {
                    HeadspaceTheme {
                        Row(
                            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(HeadspaceTheme.spacing.small),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The checkbox and the row run the same click. The checkbox shows the
                            // item's isChecked, so it changes only when a new list arrives.
                            Checkbox(checked = isChecked, onCheckedChange = { onClick() })
                            Text(stringResource(item.section.nameId), style = HeadspaceTheme.typography.body_M)
                        }
                    }
                }
            }
            is ContinueHolder -> holder.view.setContent {
                HeadspaceTheme {
                    // Observed inside the composition, so the button follows the LiveData; false
                    // is shown only until its first value is delivered.
                    val canContinue by viewModel.state.canContinue.observeAsState(false)
                    HeadspacePrimaryButton(
                        onClick = viewModel::submitAnswers,
                        modifier = Modifier.padding(HeadspaceTheme.spacing.medium),
                        buttonText = stringResource(R.string.continue_),
                        isEnabled = canContinue,
                    )
                }
            }
        }
    }

    private class HeaderHolder(val binding: ItemReasonHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    private class ReasonHolder(val binding: ItemReasonMultiChoiceButtonBinding) : RecyclerView.ViewHolder(binding.root)
    private class ContinueHolder(val view: ComposeView) : RecyclerView.ViewHolder(view)

    /**
     * Any view type other than header or reason is built as the continue holder.
     */
    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_REASON = 1
        const val TYPE_CONTINUE = 2
    }
}

/*
 * Renders the journey screen in a RecyclerView straight from the view model's state, with no list
 * held in the adapter. Each entry's layout id doubles as its view type, so creating a holder means
 * inflating that layout, and binding sets its item variable. Non-timeline entries are matched as
 * singletons, and timeline models choose their own layout.
 */
package com.dravivan.android.profilehost.journey.lists

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.BR
import com.dravivan.android.R
import com.dravivan.android.profilehost.journey.JourneyViewModel
import com.dravivan.android.profilehost.journey.models.BaseJourneyEntry
import com.dravivan.android.profilehost.journey.models.BaseTimelineModel
import com.dravivan.android.profilehost.journey.models.JourneyLoadingFooter
import com.dravivan.android.profilehost.journey.models.JourneyTimelineTitle
import com.dravivan.android.profilehost.journey.models.JourneyUpsellHeader

/**
 * The journey list: the entries the view model holds, each drawn with its own layout (the view
 * type is the layout id), whose binding shows the entry (its variable item). A tapped timeline
 * entry goes to the view model.
 */
class JourneyAdapter(private val viewModel: JourneyViewModel) : RecyclerView.Adapter<JourneyAdapter.EntryViewHolder>() {

    /**
     * Read from the view model on every call, so the adapter must be told of changes whenever the
     * state's entries change.
     */
    private val entries: List<BaseJourneyEntry> get() = viewModel.state.entries

    override fun getItemCount(): Int = entries.size

    override fun getItemViewType(position: Int): Int = layoutIdOf(entries[position])

    /**
     * viewType is already a layout id from layoutIdOf, so it is inflated directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryViewHolder =
        EntryViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false).root)

    override fun onBindViewHolder(holder: EntryViewHolder, position: Int) {
        val entry = entries[position]
        // A view without a data binding is left unbound instead of failing.
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.apply {
            setVariable(BR.item, entry)
            executePendingBindings()
        }
        // Non-timeline entries get a null listener, which clears any listener left over when a
        // holder is reused.
        holder.itemView.setOnClickListener(
            (entry as? BaseTimelineModel)?.let { model -> View.OnClickListener { viewModel.onTimelineEntryClick(model) } }
        )
    }

    class EntryViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        /**
         * A timeline model whose layoutId is 0 falls back to the session-completion layout; a
         * SessionCompletionTimelineModel left at its default layoutId of 0 gets
         * journey_item_session_completion. Any other entry type throws.
         */
        fun layoutIdOf(entry: BaseJourneyEntry): Int = when (entry) {
            JourneyUpsellHeader -> R.layout.journey_item_header_upsell
            JourneyTimelineTitle -> R.layout.journey_item_timeline_title
            JourneyLoadingFooter -> R.layout.journey_item_footer_loading
            is BaseTimelineModel -> entry.layoutId.takeIf { it != 0 } ?: R.layout.journey_item_session_completion
            else -> throw IllegalArgumentException("No layout for $entry")
        }
    }
}

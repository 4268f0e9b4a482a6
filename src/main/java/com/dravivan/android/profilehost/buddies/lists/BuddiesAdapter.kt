/*
 * A ListAdapter where each Buddy item becomes a buddy row and every other item becomes the header
 * row; clicks go back through BuddiesItemHandler. Diffing matches buddies by id and treats any two
 * non-buddy items as the same row, so a new list that only changes contents rebinds rows in place.
 * An Int payload, passed with a change notification, makes a partial rebind that toggles loading
 * views without resetting the rest of the row.
 */
package com.dravivan.android.profilehost.buddies.lists

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.R
import com.dravivan.android.core.common.profile.buddies.models.BUDDY_STATUS_PENDING
import com.dravivan.android.core.common.profile.buddies.models.BuddiesAdapterItem
import com.dravivan.android.core.common.profile.buddies.models.Buddy

/**
 * The buddies list: a header (invite, edit) over the pending buddies (accept, no thanks) and the
 * accepted ones (remove, in edit mode). An Int payload switches one row's button loading:
 * 1 and 3 show and hide the no-thanks loading, 2 and 4 show and hide the accept loading.
 */
class BuddiesAdapter(
    private val handler: BuddiesItemHandler
) : ListAdapter<BuddiesAdapterItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<BuddiesAdapterItem>() {
    /**
     * A buddy never matches a non-buddy. Any two headers always match, so the header row is kept
     * across submits rather than recreated.
     */
    override fun areItemsTheSame(oldItem: BuddiesAdapterItem, newItem: BuddiesAdapterItem): Boolean =
        if (oldItem is Buddy && newItem is Buddy) oldItem.id == newItem.id else oldItem !is Buddy && newItem !is Buddy

    /**
     * Relies on the items' equals, so a changed buddy with the same id rebinds its existing row.
     */
    override fun areContentsTheSame(oldItem: BuddiesAdapterItem, newItem: BuddiesAdapterItem): Boolean = oldItem == newItem
}) {

    override fun getItemViewType(position: Int): Int = if (getItem(position) is Buddy) TYPE_BUDDY else TYPE_HEADER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_BUDDY) {
            BuddyViewHolder(inflater.inflate(R.layout.buddies_buddy_item, parent, false))
        } else {
            HeaderViewHolder(inflater.inflate(R.layout.buddies_header_item, parent, false))
        }
    }

    // Header rows need no binding: their listeners are set once in HeaderViewHolder's init.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BuddyViewHolder) holder.bind(getItem(position) as Buddy)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the last payload counts, so payloads [1, 3] end with the no-thanks loading hidden.
        // With no payload or a non-Int one, the row gets a full bind instead.
        val loading = payloads.lastOrNull() as? Int
        if (loading != null && holder is BuddyViewHolder) {
            holder.showLoading(loading)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    interface BuddiesItemHandler {
        fun onInviteBuddyClicked()
        fun onEditClicked()
        fun onAcceptClicked(buddy: Buddy, position: Int)
        fun onNoThanksClicked(buddy: Buddy, position: Int)
        fun onRemoveBuddyClicked(buddy: Buddy)
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.findViewById<View>(R.id.inviteButton).setOnClickListener { handler.onInviteBuddyClicked() }
            view.findViewById<View>(R.id.editButton).setOnClickListener { handler.onEditClicked() }
        }
    }

    inner class BuddyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val nameText: TextView = view.findViewById(R.id.buddyName)
        private val acceptButton: View = view.findViewById(R.id.acceptButton)
        private val noThanksButton: View = view.findViewById(R.id.noThanksButton)
        private val acceptLoading: View = view.findViewById(R.id.acceptLoading)
        private val noThanksLoading: View = view.findViewById(R.id.noThanksLoading)
        private val removeButton: View = view.findViewById(R.id.removeButton)

        fun bind(buddy: Buddy) {
            nameText.text = buddy.name
            // Pending buddies show accept and no-thanks; accepted buddies show remove only in edit
            // mode. A full bind always hides both loading views, which clears any state a payload
            // set.
            val pending = buddy.status == BUDDY_STATUS_PENDING
            acceptButton.visibility = if (pending) View.VISIBLE else View.GONE
            noThanksButton.visibility = if (pending) View.VISIBLE else View.GONE
            acceptLoading.visibility = View.GONE
            noThanksLoading.visibility = View.GONE
            removeButton.visibility = if (!pending && buddy.isInEditMode) View.VISIBLE else View.GONE
            // The position is read at click time, so it stays current after rows move. It can be
            // NO_POSITION while the row is being removed.
            acceptButton.setOnClickListener { handler.onAcceptClicked(buddy, bindingAdapterPosition) }
            noThanksButton.setOnClickListener { handler.onNoThanksClicked(buddy, bindingAdapterPosition) }
            removeButton.setOnClickListener { handler.onRemoveBuddyClicked(buddy) }
        }

        fun showLoading(payload: Int) {
            // Payloads 2 and 4 act on accept; every other value, including unknown ones such as 5,
            // acts on no-thanks. For example, with 4 the flag show is false, so the accept button
            // reappears and its loading view is gone.
            val (button, loading) = if (payload == 2 || payload == 4) acceptButton to acceptLoading else noThanksButton to noThanksLoading
            val show = payload == 1 || payload == 2
            // INVISIBLE keeps the button's space, so the row's layout does not shift while the
            // loading view is shown.
            button.visibility = if (show) View.INVISIBLE else View.VISIBLE
            loading.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_BUDDY = 1
    }
}

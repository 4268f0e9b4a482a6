/*
 * Binds one level card. It fills a nested session list, tints the check and caret icons for dark
 * mode and the timeline's loading state, and decides from the level status whether the card starts
 * expanded. The caret's rotation is the only expand state: 0 means expanded and 180 means
 * collapsed. updateSessionVisibility reads that rotation to show or hide the list and to set the
 * caret's spoken label. Taps flip the rotation, and every bind resets it from the status.
 */
package com.dravivan.android.contentinfo.sessiontimeline.multilevel

import android.content.res.ColorStateList
import android.view.View
import com.dravivan.android.contentinfo.ContentInfoAdapter
import com.dravivan.android.contentinfo.models.Level
import com.dravivan.android.contentinfo.sessiontimeline.SessionItemDecoration
import com.dravivan.android.contentinfo.sessiontimeline.SessionTimeline
import com.dravivan.android.contentinfo.sessiontimeline.SessionsAdapter
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import androidx.core.content.ContextCompat as ContextColorCompat
import com.dravivan.android.databinding.MultiLevelSessionsComponentBinding

class MultiLevelSessionsComponentViewHolder(
    val binding: MultiLevelSessionsComponentBinding
) : BaseAdapter.BaseViewHolder<MultiLevelSessionsComponent>(binding) {

    private val context = binding.root.context
    private val recyclerView = binding.sessionRecyclerView
    private val checkImageView = binding.checkImageView
    private val caretToggleImageView = binding.caretToggleImageView
    private val expandText = context.getString(R.string.expand_level)
    private val collapseText = context.getString(R.string.collapse_level)

    override fun bind(item: MultiLevelSessionsComponent, handler: Any?) {
        super.bind(item, handler)
        val definition = item.sessionTimeline
        val isDarkMode = binding.isDarkMode ?: false

        recyclerView.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // Holders are reused, so the decoration is added only on the first bind. A second copy
            // would add its top offsets again.
            if (itemDecorationCount == 0) addItemDecoration(SessionItemDecoration(context))
            // A new SessionsAdapter is made on each bind. handler must be a ContentInfoHandler, or
            // this cast throws.
            adapter = SessionsAdapter(
                handler as ContentInfoAdapter.ContentInfoHandler,
                isDarkMode
            ).apply {
                submitList(definition.sessions.value)
            }
        }

        val greenRes = if (isDarkMode) R.color.green_400 else R.color.green_500
        checkImageView.imageTintList = ColorStateList.valueOf(ContextColorCompat.getColor(context, greenRes))

        val caretTintRes = when {
            isDarkMode && definition.state == SessionTimeline.State.Loading -> R.color.midnight_900
            isDarkMode -> R.color.purple_400
            definition.state == SessionTimeline.State.Loading -> R.color.grey_400
            else -> R.color.grey_600
        }
        caretToggleImageView.imageTintList = ColorStateList.valueOf(ContextColorCompat.getColor(context, caretTintRes))

        // The check starts hidden, so a reused card shows it only when the status is COMPLETE.
        checkImageView.visibility = View.GONE

        // Only IN_PROGRESS starts expanded. COMPLETE and every other status start collapsed.
        when (item.status) {
            Level.Status.IN_PROGRESS -> {
                recyclerView.visibility = View.VISIBLE
                caretToggleImageView.rotation = 0f
            }
            Level.Status.COMPLETE -> {
                checkImageView.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
                caretToggleImageView.rotation = 180f
            }
            else -> {
                recyclerView.visibility = View.GONE
                caretToggleImageView.rotation = 180f
            }
        }

        // This sets the caret's content description, which the when above leaves unset. It also
        // reapplies the list visibility from the rotation just chosen.
        updateSessionVisibility()

        caretToggleImageView.setOnClickListener {
            // Adding 180 and wrapping keeps the rotation at 0 or 180. For example, 180 + 180 = 360
            // wraps to 0, which expands the list.
            caretToggleImageView.rotation = (caretToggleImageView.rotation + 180) % 360
            updateSessionVisibility()
        }
    }

    // A caret turned by 180 degrees marks a collapsed level.
    private fun updateSessionVisibility() {
        // Exact float comparison holds because this class only ever sets the rotation to 0 or 180.
        val visibility = if (caretToggleImageView.rotation == 180f) View.GONE else View.VISIBLE
        caretToggleImageView.contentDescription = if (visibility == View.VISIBLE) collapseText else expandText
        recyclerView.visibility = visibility
    }
}

/*
 * Binds a live event to a View-based list row. The author image and title are set once per bind,
 * while a coroutine ticker rewrites the time text and extra-user badge every second. The holder is
 * its own coroutine scope on the main thread. bind and onViewRecycled cancel that scope's children
 * so a reused row never runs two tickers.
 */
package com.dravivan.android.mode.modules.groupmeditation.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.view.doOnLayout

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.core.common.extensions.titleCase
import com.dravivan.android.core.common.ui.ImageUtils
import com.dravivan.android.mode.ModeItem
import com.dravivan.android.player.groupmeditationplayer.data.domain.EventState
import com.dravivan.android.player.groupmeditationplayer.data.domain.LiveEvent

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import com.dravivan.android.databinding.GroupMeditationEntryPointModuleBinding

class GroupMeditationEntryPointViewHolder(val binding: GroupMeditationEntryPointModuleBinding) :
    BaseAdapter.BaseViewHolder<ModeItem>(binding), CoroutineScope {
    /**
     * Only this job's children are ever cancelled, never the job itself, so the scope stays usable
     * across rebinds.
     */
    private val parentJob = Job()
    override val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main

    private val context: Context = binding.root.context
    private var updateTickerJob: Job? = null

    override fun bind(item: ModeItem, handler: Any?) {
        super.bind(item, handler)

        clearScopeJobs()

        // The cast throws for any item that is not a LiveEventItem. A null event returns after the
        // old ticker is stopped, leaving the views as the previous bind set them.
        val liveEventItem = item as ModeItem.LiveEventItem
        val liveEvent = liveEventItem.liveEvent ?: return

        updateLiveEventState(liveEvent)
    }

    private fun clearScopeJobs() {
        parentJob.cancelChildren()
    }

    /**
     * Not an override, so the owning adapter has to call this on recycling to stop the ticker.
     */
    fun onViewRecycled() {
        clearScopeJobs()
    }

    private fun setAuthorImage(liveEvent: LiveEvent) {
        // The avatar height is only known after layout, so the image is requested then
        binding.avatar.doOnLayout { view ->
            val imageHeight = view.height
            // The view height is used for both dimensions, requesting a square image.
            val imageUrl = ImageUtils.generateImageUrl(liveEvent.authorImageId, imageHeight, imageHeight)
            ImageUtils.loadImage(context = context, imageUrl = imageUrl, imageView = view as ImageView)
        }
    }

    private fun setEventTitle(liveEvent: LiveEvent) {
        binding.eventTitle.text =
            context.getString(R.string.group_meditation_entry_point_title, liveEvent.authorName.titleCase())
    }

    private fun updateDynamicData(liveEvent: LiveEvent) {
        // The old ticker is already cancelled by clearScopeJobs on bind; cancelling it here covers
        // any other caller.
        updateTickerJob?.cancel()
        updateTickerJob =
            launch {
                while (isActive) {
                    when (liveEvent.eventState()) {
                        // A live event shows its fixed start time, which is rewritten every tick.
                        // A waiting event shows a countdown that changes each second.
                        EventState.EventStateLive -> updateStartTime(liveEvent)
                        EventState.EventStateWaiting -> updateWaitingTimer(liveEvent)
                        else -> Unit
                    }
                    updateUserCount(liveEvent)
                    delay(1 * 1000)
                }
            }
    }

    private fun updateLiveEventState(liveEvent: LiveEvent) {
        setAuthorImage(liveEvent)
        setEventTitle(liveEvent)
        updateDynamicData(liveEvent)
    }

    private fun updateWaitingTimer(liveEvent: LiveEvent) {
        binding.eventTime.text =
                context.getString(R.string.starts_in, liveEvent.timeToStart())
    }

    private fun updateStartTime(liveEvent: LiveEvent) {
        binding.eventTime.text = context.getString(R.string.started_at, liveEvent.startTime)
    }

    private fun updateUserCount(liveEvent: LiveEvent) {
        // Counts beyond the first four, e.g. 9 users gives "+5". At 4 or fewer the badge is
        // hidden, but its text is still set, to "+0" for 4.
        val additionalUsersCount = liveEvent.userCount - DEFAULT_USER_COUNT
        val isUserCountVisible = additionalUsersCount > 0

        binding.additionalUserCount.visibility = if (isUserCountVisible) View.VISIBLE else View.GONE
        binding.additionalUserCount.text = USER_COUNT_FORMAT.format(additionalUsersCount)
    }

    private companion object {
        const val USER_COUNT_FORMAT = "+%s"
        const val DEFAULT_USER_COUNT = 4
    }
}

/*
 * Builds the group meditation screen in code inside the layout's root and binds each view to the
 * view model's state. The countdown, the progress and the post-meditation title share one status
 * line, and each writes to it only while eventState holds its own phase. The captions button hands
 * taps to the view model, which toggles captions. The exit button tells the view model before it
 * closes the host activity.
 */
package com.dravivan.android.player.groupmeditationreactions

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.databinding.FragmentGroupMeditationWaitingReactionsBinding
import com.dravivan.android.player.groupmeditationplayer.data.domain.EventState
import dagger.hilt.android.AndroidEntryPoint

/**
 * A live group meditation with the other participants: the countdown while waiting, the progress
 * while live, how many meditated once it is done, the captions, and leaving the event.
 */
@AndroidEntryPoint
class GroupMeditationReactionsFragment :
    Hilt_GroupMeditationReactionsFragment<GroupMeditationReactionsViewModel, FragmentGroupMeditationWaitingReactionsBinding>() {

    override val layoutResId: Int = R.layout.fragment_group_meditation_waiting_reactions
    override val viewModelClass: Class<GroupMeditationReactionsViewModel> = GroupMeditationReactionsViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        val state = viewModel.state
        val context = requireContext()
        val title = TextView(context)
        val status = TextView(context)
        val users = TextView(context)
        val captions = TextView(context)
        val captionsButton = Button(context).apply {
            setText(R.string.group_meditation_captions)
            setOnClickListener { viewModel.toggleCaptions() }
        }
        val exit = Button(context).apply {
            setText(R.string.group_meditation_exit)
            setOnClickListener {
                // The view model is told first; the host activity is finished only afterwards,
                // which takes this screen down with it.
                viewModel.onExitClicked()
                requireActivity().finish()
            }
        }
        (viewBinding.root as ViewGroup).addView(LinearLayout(context).apply {
            // Views stack top to bottom in the order they are added: title, status, waiting users
            // text, captions button, captions text, exit.
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(status)
            addView(users)
            addView(captionsButton)
            addView(captions)
            addView(exit)
        })

        state.titleText.observe(viewLifecycleOwner) { title.text = it }
        // countdownText and postMeditationTitle hold functions rather than text, so the text is
        // built only when an observer runs and finds the matching phase.
        state.countdownText.observe(viewLifecycleOwner) {
            if (state.eventState.value == EventState.EventStateWaiting) status.text = it()
        }
        state.progressText.observe(viewLifecycleOwner) {
            if (state.eventState.value == EventState.EventStateLive) status.text = it
        }
        state.postMeditationTitle.observe(viewLifecycleOwner) {
            if (state.eventState.value == EventState.EventStatePast) status.text = it()
        }
        state.waitingUsersText.observe(viewLifecycleOwner) { users.text = it }
        state.subtitleText.observe(viewLifecycleOwner) { captions.text = it }
        // Only true shows the button, so a null value hides it just like false; captionsEnabled
        // below treats the captions text the same way.
        state.captionsButtonVisible.observe(viewLifecycleOwner) {
            captionsButton.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        state.captionsEnabled.observe(viewLifecycleOwner) {
            captions.visibility = if (it == true) View.VISIBLE else View.GONE
        }
    }
}

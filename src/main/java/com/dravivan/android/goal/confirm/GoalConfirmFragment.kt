/*
 * Shows the goal-confirmation screen. It reacts to one-shot events from the view model's shared
 * state and fills a list with string bullet items. Navigation goes back through the view model.
 * Finishing and going back act on the hosting activity, which may be absent, so those calls are
 * skipped when the fragment is detached.
 */
package com.dravivan.android.goal.confirm

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import com.dravivan.android.R
import com.dravivan.android.core.common.base.adapter.SimpleBaseAdapter
import unnamed.BaseBindingFragment
import unnamed.GoalConfirmBinding
import unnamed.GoalConfirmState
import unnamed.NextDestination

class GoalConfirmFragment : BaseBindingFragment<GoalConfirmViewModel, GoalConfirmBinding>() {

    companion object {
        @JvmField
        val NO_OFFSET = 0
    }

    override val viewModelClass: Class<GoalConfirmViewModel> = GoalConfirmViewModel::class.java
    override val layoutResId: Int = R.layout.fragment_goal_confirm

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)

        // The subscription is tied to the view's lifecycle, so events reach this handler only
        // while the view exists.
        viewModel.state.events.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                GoalConfirmState.Event.Navigate -> {
                    NO_OFFSET.let { viewModel.navigate(NextDestination()) }
                }
                GoalConfirmState.Event.Finish -> {
                    activity?.finish()
                }
                GoalConfirmState.Event.Back -> {
                    activity?.onBackPressed()
                }
            }
        })

        // Each item string is bound to the bullet layout, and diffing treats equal strings as the
        // same item.
        viewBinding.recyclerView.adapter = SimpleBaseAdapter(R.layout.outro_bullet_point,
                StringItemCallback())
    }

    class StringItemCallback : DiffUtil.ItemCallback<String>() {

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
}

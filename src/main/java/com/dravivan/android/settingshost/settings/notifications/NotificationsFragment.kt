/*
 * Shows the notification settings as a RecyclerView list that is refilled whenever the view
 * model's items change, and tracks scrolling through a listener built from the view model's scroll
 * state. onViewLoad wires the adapter, the observer, the item decoration and the listener.
 * onDestroyView later removes that same listener before the base teardown.
 */
package com.dravivan.android.settingshost.settings.notifications

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.core.common.base.adapter.SimpleBaseAdapter
import com.dravivan.android.databinding.FragmentNotificationsListBinding
import com.dravivan.android.settingshost.settings.SettingsItemDecoration

class NotificationsFragment : Hilt_NotificationsFragment<NotificationsViewModel, FragmentNotificationsListBinding>() {
    override val layoutResId = R.layout.fragment_notifications_list
    override val viewModelClass: Class<NotificationsViewModel> =
        NotificationsViewModel::class.java
    /**
     * Assigned only in onViewLoad, so onDestroyView depends on onViewLoad having run first.
     */
    lateinit var onScrollListener: RecyclerView.OnScrollListener

    override fun onDestroyView() {
        viewBinding.recyclerView.removeOnScrollListener(
            this.onScrollListener
        )
        super.onDestroyView()
    }

    public override fun onViewLoad(resumeState: Bundle?) {
        viewBinding.recyclerView.apply {
            val notificationsAdapter = SimpleBaseAdapter(
                R.layout.item_settings_notifications,
                NotificationsAdapterItems(),
                viewModel
            )
            adapter = notificationsAdapter
            // Observing with viewLifecycleOwner ends the updates when this view is destroyed, so a
            // recreated view gets its own observer.
            viewModel.state.items.observe(viewLifecycleOwner) { notificationsAdapter.submitList(it) }
            addItemDecoration(
                SettingsItemDecoration(requireContext())
            )
            // The field keeps this exact instance so onDestroyView can remove it.
            onScrollListener =
                onScrollListener(viewModel.state.scrollState)
            addOnScrollListener(onScrollListener)
        }
    }
}

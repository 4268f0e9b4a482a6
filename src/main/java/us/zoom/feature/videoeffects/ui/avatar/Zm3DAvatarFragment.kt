/*
 * Shows the avatar list in the base fragment's recycler view and sends item clicks, remove clicks
 * and long clicks to the view model's avatarUseCase, refreshing the list when a use-case call
 * returns true. The view model must be assigned in onCreate before onViewCreated runs, because
 * both event registration and the adapter's click listener read it. Events from the view model's
 * flow are collected only while the view is resumed. They drive list refreshes, launch the custom
 * avatar creation screen, and show or dismiss the action bottom sheet.
 */
package us.zoom.feature.videoeffects.ui.avatar

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import us.zoom.core.helper.ZMLog
import us.zoom.feature.videoeffects.data.ZmVideoEffectsServiceImpl
import us.zoom.feature.videoeffects.ui.ZmAbsVideoEffectsFragment
import us.zoom.feature.videoeffects.ui.avatar.customized.ZmCreateCustomized3DAvatarActivity
import us.zoom.proguard.AvatarItem
import us.zoom.proguard.AvatarListAdapter
import us.zoom.proguard.AvatarUiEvent
import us.zoom.proguard.ToastHelper
import us.zoom.videomeetings.R

internal class Zm3DAvatarFragment : ZmAbsVideoEffectsFragment() {

    companion object {
        private const val TAG = "ZmVirtualBackgroundFragment"
        private const val TIMEOUT_MS = 1000
        private const val TOAST_DURATION = 1
    }

    override val logName: String
        get() = TAG

    private lateinit var viewModel : Zm3DAvatarViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses this fragment as the owner, so the same view model instance is returned across
        // configuration changes; the factory comes from the shared video effects container.
        viewModel = ViewModelProvider(
            this,
            ZmVideoEffectsServiceImpl.getInstance().videoEffectsDiContainer.viewModelFactory
        )[Zm3DAvatarViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEvents()
        setupAdapter()
    }

    private fun setupAdapter() {
        val adapter = AvatarListAdapter(ZmVideoEffectsServiceImpl.getInstance().videoEffectsDiContainer.avatarRenderer).apply {
            listener = object : AvatarListAdapter.AvatarItemListener {
                override fun onItemClick(item: AvatarItem) {
                    // Customized items first go through resolve, whose result becomes the
                    // exceedsLimit flag of onClickBtnAdd; every other item takes the apply path.
                    if (item.isCustomized) {
                        onClickBtnAdd(viewModel.avatarUseCase.resolve(item))
                    } else {
                        onClickAvatarItem(item)
                    }
                }

                override fun onRemoveClick(item: AvatarItem) {
                    onClickRemoveItem(item)
                }

                override fun onLongClick(item: AvatarItem) {
                    onLongClickCustomizedAvatarItem(item)
                }
            }
        }
        binding.recyclerView.adapter = adapter
    }

    private fun registerEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below RESUMED and restarts on the
            // next resume, so no activity launch or sheet change runs from a paused view.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.events.collect(ViewStateCollector(this@Zm3DAvatarFragment))
            }
        }
    }

    /**
     * One event can set several flags; they are handled in a fixed order: refresh first, then the
     * creation screen, then the action sheet.
     */
    private class ViewStateCollector(private val fragment: Zm3DAvatarFragment) : FlowCollector<AvatarUiEvent> {
        override suspend fun emit(value: AvatarUiEvent) {
            with(fragment) {
                if (value.needRefresh) {
                    refreshItems()
                }
                if (value.showCreateCustomized) {
                    val avatarId = value.avatarId
                    val shareUri = value.shareUri
                    // With no context, the fragment is detached and the creation screen is skipped
                    // without notice.
                    context?.let { ctx ->
                        ZmCreateCustomized3DAvatarActivity.start(ctx, avatarId, shareUri)
                    }
                }
                // The action sheet is shown while requested and dismissed otherwise
                if (value.showActionSheet) {
                    val actionState = value.actionState
                    // With no activity, the sheet is neither shown nor dismissed for this event.
                    activity?.supportFragmentManager?.let { fragmentManager ->
                        Zm3DAvatarBottomSheet.show(fragmentManager, actionState)
                    }
                } else {
                    activity?.supportFragmentManager?.let {
                        Zm3DAvatarBottomSheet.dismiss2(it)
                    }
                }
            }
        }
    }

    private fun onClickRemoveItem(item: AvatarItem) {
        ZMLog.d(TAG, "onClickRemoveItem() called, item=${item}")
        // A false result leaves the list unchanged, so nothing is redrawn.
        if (viewModel.avatarUseCase.removeItem(item)) {
            refreshItems()
        }
    }

    private fun onLongClickCustomizedAvatarItem(item: AvatarItem) {
        ZMLog.d(TAG, "onLongClickCustomezedAvatarItem() called, item=${item}")
        // Long-clicks are ignored while the use case is loading, so no action sheet opens
        // mid-load.
        if (viewModel.avatarUseCase.isLoading) {
            return
        }
        viewModel.showAvatarActions(item)
    }

    private fun onClickBtnAdd(exceedsLimit: Boolean) {
        ZMLog.d(TAG, "onClickBtnAdd() called")
        // When resolve reported the limit, a toast is shown and no add is attempted.
        if (exceedsLimit) {
            ToastHelper.show(
                context?.getString(R.string.zm_video_effects_toast_exceed_max_customized_avatar_count_371962),
                TOAST_DURATION
            )
            return
        }
        if (viewModel.avatarUseCase.canAddCustomized()) {
            refreshItems()
        }
    }

    private fun onClickAvatarItem(item: AvatarItem) {
        ZMLog.d(TAG, "onClickAvatarItem() called, item=${item}")
        // Taps are ignored while loading, so a second apply cannot start before the first ends.
        if (viewModel.avatarUseCase.isLoading) {
            return
        }
        // The list is redrawn only when applyItem reports a change.
        if (viewModel.avatarUseCase.applyItem(item)) {
            refreshItems()
        }
    }

}

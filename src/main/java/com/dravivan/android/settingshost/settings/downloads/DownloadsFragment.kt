/*
 * Shows the downloads settings screen. A RecyclerView is bound to the view model's content list,
 * and a state layout switches between its empty, content and loading children. One-off view events
 * become a loading dialog, a player launch, content-info screens or a clear-all confirmation
 * dialog. The dialog's answer comes back through the child fragment manager's result listener and
 * can trigger the view model's delete-all. The scroll listener is added in onViewLoad and removed
 * in onDestroyView, so it must exist before the view is torn down.
 */
package com.dravivan.android.settingshost.settings.downloads

import android.content.DialogInterface
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.R
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.contentinfo.directtoplayloading.DirectToPlayLoadingDialogFragment
import com.dravivan.android.core.common.extensions.showSimpleDialog
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.player.PlayerActivity
import com.dravivan.android.settingshost.settings.downloads.DownloadsState.AccountDetails
import com.dravivan.android.settingshost.settings.downloads.DownloadsState.HideLoading
import com.dravivan.android.settingshost.settings.downloads.lists.DownloadsAdapter
import com.dravivan.android.settingshost.settings.downloads.lists.DownloadsItemDecoration
import com.dravivan.android.core.common.base.BaseFragment as BindingBaseFragment
import com.dravivan.android.databinding.FragmentDownloadsSettingsBinding
import com.dravivan.android.core.common.R as CoreR

class DownloadsFragment : Hilt_DownloadsFragment<DownloadsViewModel, FragmentDownloadsSettingsBinding>() {
    override val viewModelClass = DownloadsViewModel::class.java

    override val layoutResId = R.layout.fragment_downloads_settings

    /**
     * Assigned only in onViewLoad. onDestroyView reads it, so tearing down a view that never ran
     * onViewLoad would throw UninitializedPropertyAccessException.
     */
    lateinit var onScrollListener: RecyclerView.OnScrollListener

    override fun onDestroyView() {
        val downloadsRecyclerView = getViewById<RecyclerView>(R.id.downloadsRecyclerView)
        // The listener is detached while the view still exists, before super.onDestroyView, so a
        // listener tied to the view model's scroll state does not stay attached to the destroyed
        // list.
        downloadsRecyclerView.removeOnScrollListener(onScrollListener)
        super.onDestroyView()
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        val downloadsRecyclerView = getViewById<RecyclerView>(R.id.downloadsRecyclerView)
        val downloadsAdapter = DownloadsAdapter(viewModel)
        downloadsRecyclerView.adapter = downloadsAdapter
        // Each emitted list replaces the adapter's contents through submitList. Observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.viewState.contentItems.observe(viewLifecycleOwner) { downloadsAdapter.submitList(it) }
        downloadsRecyclerView.addItemDecoration(DownloadsItemDecoration(downloadsRecyclerView.resources))
        // The same instance is stored in the field because removeOnScrollListener in onDestroyView
        // needs that exact object.
        onScrollListener = onScrollListener(viewModel.viewState.scrollState)
        downloadsRecyclerView.addOnScrollListener(onScrollListener)

        // Every HideLoading variant maps to exactly one stateLayout child id, so only one of the
        // empty, content or loading views is displayed at a time.
        viewModel.viewState.screenState.observe(viewLifecycleOwner) { hideLoading: HideLoading ->
            when (hideLoading) {
                is HideLoading.Empty -> viewBinding.stateLayout.setDisplayedChildId(R.id.downloads_empty_state)
                is HideLoading.Content -> viewBinding.stateLayout.setDisplayedChildId(R.id.downloadsContentState)
                is HideLoading.Loading -> viewBinding.stateLayout.setDisplayedChildId(R.id.downloads_loading_state)
            }
        }
        // Declared as a local function so it can be passed by reference to the viewEvent observer
        // below.
        fun onNewPlayerActivityDetails(accountDetails: AccountDetails) {
            when (accountDetails) {
                is AccountDetails.Exit -> {
                    // Exit and Finish both use parentFragmentManager, so the dialog that Finish
                    // hides is the one Exit showed.
                    DirectToPlayLoadingDialogFragment.show(parentFragmentManager)
                }
                is AccountDetails.Finish -> {
                    DirectToPlayLoadingDialogFragment.hide(parentFragmentManager)
                }
                is AccountDetails.ProgressSegment -> {
                    // ProgressSegment goes straight to the player with the args carried by the
                    // event.
                    startActivity(PlayerActivity.PlayerIntents.createIntent(
                        requireContext(),
                        accountDetails.playerArgs)
                    )
                }
                is AccountDetails.ShowStore -> {
                    // The tag must equal the key passed to setFragmentResultListener
                    // below. If it differs, the confirmation is never delivered.
                    showSimpleDialog(
                        getString(CoreR.string.are_you_sure),
                        getString(CoreR.string.youll_lose_offline_access),
                        getString(CoreR.string.yes),
                        getString(CoreR.string.no),
                        tag = "clearAllConfirmationDialog"
                    )
                }

                is AccountDetails.PageForward -> {
                    startActivity(
                        ContentInfoActivity.createIntent(
                            requireContext(),
                            accountDetails.bundle,
                        )
                    )
                }

                is AccountDetails.MediumSegment -> {
                    // The intent is built from the tile's fields, with a fixed ModeInfo whose two
                    // labels are "downloads".
                    startActivity(
                        ContentInfoActivity.createIntent(
                            requireContext(),
                            contentId = accountDetails.contentTileViewItem.contentId,
                            darkModeEnabled = accountDetails.contentTileViewItem.isDarkContentInfoTheme,
                            modeInfo = ModeInfo(null, "downloads", "downloads"),
                            titleForTesting = accountDetails.contentTileViewItem.trackingName
                        )
                    )
                }
            }
        }
        viewModel.viewState.viewEvent.observe(viewLifecycleOwner, ::onNewPlayerActivityDetails)
        // The key matches the dialog tag above. The bundle's "dialogAction" holds which dialog
        // button was pressed.
        childFragmentManager.setFragmentResultListener(
            "clearAllConfirmationDialog",
            this
        ) { _, bundle ->
            val dialogAction = bundle.getInt("dialogAction")
            // Only the positive button deletes. A negative answer, or a missing key, which getInt
            // reads as 0, leaves the downloads untouched.
            if (dialogAction == DialogInterface.BUTTON_POSITIVE) {
                viewModel.onConfirmedDeleteAll()
            }
        }
        // Null commands are ignored. Each non-null command is handed back to the same helper,
        // which builds the navigation direction and launches the player.
        viewModel.directToPlayHelper.viewCommandsLiveData.observe(viewLifecycleOwner) { viewCommand ->
            viewCommand?.also { command ->
                viewModel.directToPlayHelper.generateNavDirectionAndLaunchPlayer(command)
            }
        }
    }
}

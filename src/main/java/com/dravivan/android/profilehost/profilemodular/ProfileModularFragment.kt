/*
 * Hosts the modular profile Compose screen inside a fragment and turns view-model commands into
 * navigation. onViewLoad sets the Compose content, then observes two LiveData streams with the
 * view lifecycle. General view commands go to handleCommandStream, which opens content info, the
 * player or the loading dialog. Direct-to-play commands go back to the view model to build a route
 * and start the player. Last, it asks the view model to log data discrepancies.
 */
package com.dravivan.android.profilehost.profilemodular

import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.contentinfo.directtoplayloading.DirectToPlayLoadingDialogFragment
import com.dravivan.android.core.common.compose.di.composeViewModelsArgs
import com.dravivan.android.core.common.extensions.setContentWithStrategy
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.player.PlayerActivity
import com.dravivan.android.profilehost.profilemodular.ui.ProfileModularScreen
import com.dravivan.android.profilehost.profilemodular.viewmodels.ProfileModularViewModel
import com.dravivan.android.profilehost.profilemodular.viewmodels.ViewCommand
import dagger.hilt.android.AndroidEntryPoint
import com.dravivan.android.databinding.FragmentProfileModularBinding

@AndroidEntryPoint
class ProfileModularFragment :
    Hilt_ProfileModularFragment<ProfileModularViewModel, FragmentProfileModularBinding>() {
    override val layoutResId: Int = R.layout.fragment_profile_modular
    override val viewModelClass: Class<ProfileModularViewModel> =
        ProfileModularViewModel::class.java

    /**
     * Activities start from this fragment; the loading dialog is shown and hidden through the
     * parent fragment manager, so both calls must use that same manager.
     */
    private fun handleCommandStream(viewCommand: ViewCommand) {
        when (viewCommand) {
            is ViewCommand.NavigateToContentDeeplink -> {
                navigateToContentDeeplink(viewCommand.contentId)
            }

            is ViewCommand.LaunchContentInfoWithBundle -> {
                startActivity(
                    ContentInfoActivity.createIntent(
                        requireContext(),
                        viewCommand.bundle
                    )
                )
            }
            is ViewCommand.LaunchPlayerWithBundle -> {
                startActivity(
                    PlayerActivity.createIntent(
                        requireContext(),
                        viewCommand.bundle
                    )
                )
            }
            is ViewCommand.ShowLoadingDialog -> {
                DirectToPlayLoadingDialogFragment.show(parentFragmentManager)
            }
            is ViewCommand.DismissLoadingDialog -> {
                DirectToPlayLoadingDialogFragment.hide(parentFragmentManager)
            }
        }
    }

    /**
     * Unlike the bundle case, this builds the intent from the content id alone and tags it with a
     * profile ModeInfo; it starts through the context, not the fragment.
     */
    private fun navigateToContentDeeplink(contentId: String) {
        requireContext().startActivity(
            ContentInfoActivity.createIntent(
                requireContext(),
                contentId,
                modeInfo = ModeInfo(null, "profile", "profile")
            )
        )
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewBinding.profileContent.setContentWithStrategy {
            ProfileModularScreen(
                composeViewModelsArgs()
            )
        }
        // Observing with viewLifecycleOwner means handlers run only while the view exists, and a
        // recreated view gets fresh observers.
        viewModel.viewCommandStream.observe(
            viewLifecycleOwner
        ) { command -> handleCommandStream(command) }

        viewModel.getDirectToPlayViewCommandsLiveData().observe(
            viewLifecycleOwner
        ) { command ->
            command?.let {
                viewModel.generateNavDirectionAndLaunchPlayer(command)
            }
        }

        // Runs once per view creation, after both observers are attached.
        viewModel.triggerDataDiscrepancyLogs()
    }
}

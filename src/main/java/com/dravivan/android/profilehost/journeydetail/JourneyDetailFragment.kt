/*
 * Hosts the non-paginated journey detail screen as a Compose fragment and turns its view model's
 * commands into navigation. The screen composable gets two observer functions and calls each with
 * a command stream. Ordinary commands start the content info or player activity, or show or hide
 * the loading dialog. Direct-to-play commands are passed back to the view model's helper.
 */
package com.dravivan.android.profilehost.journeydetail

import androidx.compose.runtime.Composable
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.directtoplayloading.DirectToPlayLoadingDialogFragment
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.player.PlayerActivity
import com.dravivan.android.profilehost.journeydetail.composable.nonpaginated.JourneyDetailNoPaginationScreen
import com.dravivan.android.profilehost.profilemodular.viewmodels.ViewCommand
import dagger.hilt.android.AndroidEntryPoint

/**
 * The whole activity history, opened from the profile's activity history section. A tapped entry
 * opens its content info, or its player when direct-to-play applies.
 */
@AndroidEntryPoint
class JourneyDetailFragment : Hilt_JourneyDetailFragment<JourneyDetailNoPaginationViewModel>() {

    override val viewModelClass = JourneyDetailNoPaginationViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        JourneyDetailNoPaginationScreen(
            args = args,
            observeViewCommands = ::observeViewCommands,
            observeGetDirectToPlayViewCommandsLiveData = ::observeDirectToPlayCommands,
        )
    }

    private fun observeViewCommands(viewCommands: SingleLiveEvent<ViewCommand>) {
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed and a recreated view does not stack a second observer.
        viewCommands.observe(viewLifecycleOwner) { command -> handleViewCommand(command) }
    }

    private fun observeDirectToPlayCommands(commands: SingleLiveEvent<ContentInfoState.ViewCommand>) {
        // Null commands are ignored. Each other command goes back to the view model, which hands
        // it to its direct-to-play helper.
        commands.observe(viewLifecycleOwner) { command ->
            command?.let { viewModel.generateNavDirectionAndLaunchPlayer(it) }
        }
    }

    private fun handleViewCommand(viewCommand: ViewCommand) {
        // The deeplink case builds the intent from the content id alone, in profile mode. The two
        // bundle cases pass on a bundle the view model already prepared. Show and Dismiss bracket
        // a direct-to-play fetch: the view model sends Show before fetching and Dismiss just
        // before either launch command.
        when (viewCommand) {
            is ViewCommand.NavigateToContentDeeplink -> startActivity(
                ContentInfoActivity.createIntent(
                    requireContext(),
                    viewCommand.contentId,
                    modeInfo = ModeInfo(null, MODE_PROFILE, MODE_PROFILE)
                )
            )
            is ViewCommand.LaunchContentInfoWithBundle ->
                startActivity(ContentInfoActivity.createIntent(requireContext(), viewCommand.bundle))
            is ViewCommand.LaunchPlayerWithBundle ->
                startActivity(PlayerActivity.createIntent(requireContext(), viewCommand.bundle))
            is ViewCommand.ShowLoadingDialog -> DirectToPlayLoadingDialogFragment.show(parentFragmentManager)
            is ViewCommand.DismissLoadingDialog -> DirectToPlayLoadingDialogFragment.hide(parentFragmentManager)
        }
    }

    private companion object {
        /**
         * Same value as the view models' own MODE_PROFILE, so the deeplink path here and the
         * direct-to-play path report the same mode.
         */
        const val MODE_PROFILE = "profile"
    }
}

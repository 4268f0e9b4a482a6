package com.dravivan.android.mode

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.dravivan.android.R
import com.dravivan.android.common.drawer.DrawerProvider
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.databinding.FragmentModeBinding
import com.dravivan.android.flutter.pigeon.HSFeatureLaunchService
import com.dravivan.android.goal.GoalHostActivity
import com.dravivan.android.mode.modules.topic.data.room.TopicModeModuleItemMapper
import com.dravivan.android.player.PlayerActivity
import com.dravivan.android.storehost.StoreHostActivity
import com.dravivan.android.storehost.store.RedirectTo
import com.google.android.exoplayer2.source.MediaSource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.UpsellNavigator

/**
 * The mode screen, main_graph's start page inside ModeActivity: the list of the mode's modules
 * with its loading state, and the one-off commands of [ModeState.events] that leave the page.
 * Its fields are the ones the Hilt fragment component fills.
 */
@AndroidEntryPoint
class ModeFragment : Hilt_ModeFragment<ModeViewModel, FragmentModeBinding>() {
    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var topicModeModuleItemMapper: TopicModeModuleItemMapper

    @Inject
    lateinit var upsellNavigator: UpsellNavigator

    @Inject
    lateinit var featureLaunchService: HSFeatureLaunchService

    @Inject
    lateinit var mediaSourceFactory: MediaSource.Factory

    @Inject
    lateinit var drawerProvider: DrawerProvider

    override val viewModelClass: Class<ModeViewModel> = ModeViewModel::class.java
    override val layoutResId: Int = R.layout.fragment_mode

    override fun onViewLoad(savedInstanceState: Bundle?) {
        val state = viewModel.modeState
        // A layout pass that runs past the list's end is logged rather than crashing the page.
        viewBinding.modeRecyclerView.layoutManager = LinearLayoutManagerWrapper(requireContext()) { logger.error(it) }
        val adapter = ModeAdapter(viewModel, viewLifecycleOwner, mediaSourceFactory)
        viewBinding.modeRecyclerView.adapter = adapter
        state.modules.observe(viewLifecycleOwner) { adapter.submitList(it) }
        state.isLoading.observe(viewLifecycleOwner) { viewBinding.modeProgressBar.isVisible = it == true }
        state.events.observe(viewLifecycleOwner) { onEvent(it) }
        viewModel.playerLauncher.viewCommandsLiveData.observe(viewLifecycleOwner) { viewModel.playerLauncher.generateNavDirectionAndLaunchPlayer(it) }
        // A guided program deep link the mode was opened with is followed once the page shows.
        viewLifecycleOwner.lifecycleScope.safeLaunchLogError(logger) { viewModel.checkDelayedGuidedPrograms() }
        if (savedInstanceState == null) viewModel.loadLayout()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onViewStart()
    }

    override fun onStop() {
        viewModel.onViewStop()
        super.onStop()
    }

    private fun onEvent(event: ModeState.CancellationState) {
        when (event) {
            ModeState.CancellationState.Close, ModeState.CancellationState.Dismiss -> requireActivity().finish()
            ModeState.CancellationState.Back -> viewModel.navigateBack()
            ModeState.CancellationState.ShowLoading -> viewModel.modeState.isLoading.value = true
            ModeState.CancellationState.HideLoading -> viewModel.modeState.isLoading.value = false
            is ModeState.CancellationState.SelectTab -> viewBinding.modeRecyclerView.scrollToPosition(event.index)
            is ModeState.CancellationState.OpenGingerApp -> open(Intent(Intent.ACTION_VIEW, Uri.parse(event.uri))) {
                logger.error(it)
            }
            is ModeState.CancellationState.ShowShareSheet -> {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.uri)
                open(Intent.createChooser(send, null), event.onError)
            }
            // The event's flag, second as in createIntent, is the tile's dark content info theme.
            is ModeState.CancellationState.OpenContent -> startActivity(
                ContentInfoActivity.createIntent(requireContext(), event.contentId, event.isFavorite, event.info, event.label)
            )
            is ModeState.CancellationState.OpenBundle ->
                startActivity(Intent(requireContext(), PlayerActivity::class.java).putExtras(event.bundle))
            ModeState.CancellationState.OpenStore ->
                startActivity(StoreHostActivity.StoreHostIntents.createIntentForUpsell(requireContext(), RedirectTo.Default))
            // The goal flow opens on its goal selection, or on the week's reflection when it is given one.
            is ModeState.CancellationState.ShowGoalSetting ->
                startActivity(GoalHostActivity.newIntent(requireContext(), GoalHostActivity.DEFAULT_ARG))
            is ModeState.CancellationState.OpenGoalReflection -> startActivity(
                GoalHostActivity.newIntent(requireContext(), GoalHostActivity.DEFAULT_ARG).putExtra("goalSettingsReflectionData", event.arguments)
            )
            else -> Unit
        }
    }

    /** Starts [intent]; a device with no app for it reports to [onError] instead of crashing. */
    private fun open(intent: Intent, onError: (Throwable) -> Unit) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            onError(e)
        }
    }
}

package com.dravivan.android.today

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.contentshare.data.ContentShareBroadcastReceiver
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.extensions.shareTextMessageViaShareSheetWithResult
import kotlinx.coroutines.launch
import unnamed.BaseComposeFragment

class TodayFragment : BaseComposeFragment<TodayViewModel>() {

    override val viewModelClass = TodayViewModel::class.java

    init {
        lifecycleScope.launch {
            // Collects only while the fragment is at least STARTED. Collection is cancelled on
            // stop and restarted on the next start, so no command is handled while the view is in
            // the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewCommandFlow.collect(::handleViewCommands)
            }
        }
    }

    private fun handleViewCommands(command: TodayTabStateHolder.TodayViewCommand) {
        when (command) {
            is TodayTabStateHolder.TodayViewCommand.PageForward -> {
                startActivity(
                    ContentInfoActivity.createIntent(
                        requireContext(),
                        command.contentId,
                        command.contentType,
                        command.sectionId,
                        title = command.title,
                        duration = command.duration,
                        source = command.source,
                    ),
                )
            }
            is TodayTabStateHolder.TodayViewCommand.ProgressSegment -> {
                // A null id is passed here, unlike PageForward, which supplies a full content id,
                // type and section.
                startActivity(ContentInfoActivity.createIntent(requireContext(), null))
            }
            is TodayTabStateHolder.TodayViewCommand.Exit -> {
                val shareMessage = getString(
                    R.string.content_sharing_share_sheet_contents,
                    command.contentTitle,
                )
                val shareSubject =
                    getString(R.string.content_sharing_share_some_headspace)
                // The receiver class and viewModel::showErrorDialog are handed to the share-sheet
                // helper rather than handled in this fragment.
                requireContext().shareTextMessageViaShareSheetWithResult(
                    shareMessage,
                    shareSubject,
                    ContentShareBroadcastReceiver::class.java,
                    viewModel::showErrorDialog,
                )
            }
            is TodayTabStateHolder.TodayViewCommand.Finish -> {
                Toast.makeText(
                    requireContext(),
                    R.string.content_sharing_receiver_error,
                    Toast.LENGTH_LONG,
                ).show()
            }
            is TodayTabStateHolder.TodayViewCommand.MediumSegment -> {
                lifecycleScope.launch {
                    // Waits until the fragment is resumed before showing the toast, so it shows
                    // once the user is back on this screen (for example, after the share sheet
                    // closes).
                    lifecycle.withResumed {
                        Toast.makeText(
                            requireContext(),
                            R.string.thank_you_for_sharing,
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                }
            }
            is TodayTabStateHolder.TodayViewCommand.ShowStore -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(command.url)).apply {
                    // Opens the URL in its own task, apart from this app's back stack.
                    this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
            }
        }
    }

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        val todayState by viewModel.stateHolder.state.collectAsStateWithLifecycle()
        HeadspaceTheme {
            // A swipe calls refresh() with defaults. Retry passes force = true.
            TodayScreen(
                uiState = todayState.pageContent,
                onSwipeRefresh = { viewModel.refresh() },
                onRetry = { viewModel.refresh(force = true) },
            )
        }
    }
}

/*
 * Shows the full, non-paginated activity history for a journey detail view model. The public
 * screen gets the view model from the supplied factory, passes its navigation, view-command and
 * direct-to-play streams to caller-supplied observers, and draws a themed scaffold with a
 * back-arrow app bar. Inside, the content collects the view model's state flow and shows a loading
 * indicator, the year-grouped history list or an error state with retry. A side effect keyed on
 * the view model starts loading by collecting loadFullHistory on the IO dispatcher, and retry
 * repeats that same collection.
 */
package com.dravivan.android.profilehost.journeydetail.composable.nonpaginated

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dravivan.android.R
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.compose.HeadspaceColors
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.compose.widget.ContentContainer
import com.dravivan.android.core.common.compose.widget.HeadspaceAppBarWithBackArrow
import com.dravivan.android.core.common.compose.widget.HeadspaceErrorState
import com.dravivan.android.core.common.compose.widget.LoadingState
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.profilehost.journeydetail.JourneyDetailNoPaginationViewModel
import com.dravivan.android.profilehost.journeydetail.data.domain.ActivityHistoryYear
import com.dravivan.android.profilehost.journeydetail.data.domain.JourneyDetailViewState
import com.dravivan.android.profilehost.profilemodular.data.domain.ActivityHistoryEntry
import com.dravivan.android.profilehost.profilemodular.viewmodels.ViewCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.profilehost.journeydetail.composable.JourneyDetailList

@Composable
private fun Container(
    viewModel: JourneyDetailNoPaginationViewModel,
) {
    ContentContainer {
        Content(viewModel = viewModel)
    }
}

@Composable
private fun Content(
    viewModel: JourneyDetailNoPaginationViewModel,
) {
    // The flow is remembered per view model, so recompositions keep collecting the same flow
    // instance and a new view model switches to its own flow.
    val state by remember(viewModel) { viewModel.stateFlow }.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    state.run {
        // Each listed state maps to exactly one widget; a state type not matched here renders
        // nothing in this area.
        when (this) {
            is JourneyDetailViewState.Loading -> {
                LoadingState(Modifier.fillMaxSize())
            }
            is JourneyDetailViewState.FullHistoryLoaded -> {
                FullActivityList(
                    list = historyList,
                    onContentClick = viewModel::onContentClick,
                )
            }
            is JourneyDetailViewState.Error -> {
                HeadspaceErrorState(
                    onRetryClick = {
                        coroutineScope.launch(context = Dispatchers.IO) {
                            viewModel.loadFullHistory().collect()
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
    // Placed after the state switch so it is composed in every state; being keyed on the view
    // model, it loads once per view model rather than on each state change.
    GetFullHistorySideEffect(viewModel = viewModel)
}

@Composable
private fun FullActivityList(
    list: List<ActivityHistoryYear>,
    onContentClick: (item: ActivityHistoryEntry) -> Unit,
) {
    JourneyDetailList(
        list = list,
        onContentClick = onContentClick,
        modifier = Modifier.fillMaxSize(),
    )
}

@Composable
private fun GetFullHistorySideEffect(viewModel: JourneyDetailNoPaginationViewModel) {
    LaunchedEffect(key1 = viewModel) {
        // Launched in the effect's scope, so the load is cancelled when the effect leaves the
        // composition or its key changes.
        launch(context = Dispatchers.IO) {
            viewModel.loadFullHistory().collect()
        }
    }
}


@Composable
fun JourneyDetailNoPaginationScreen(
    args: ComposeScreenViewModelArgs,
    observeViewCommands: (SingleLiveEvent<ViewCommand>) -> Unit,
    observeGetDirectToPlayViewCommandsLiveData: (SingleLiveEvent<ContentInfoState.ViewCommand>) -> Unit,
) {
    // The view model is scoped to the current ViewModelStoreOwner, so the same instance comes back
    // across recompositions.
    val viewModel: JourneyDetailNoPaginationViewModel = viewModel(factory = args.viewModelFactory)
    // Runs in the composable body, so it is invoked on every recomposition of this function,
    // unlike the observers registered in the effect below.
    args.observeNavigation(viewModel.navigationCommands)
    JourneyDetailNoPaginationScreenImpl(viewModel = viewModel)

    // Keyed on the view model, so each observer is handed its stream once per view model instance.
    LaunchedEffect(key1 = viewModel) {
        observeViewCommands(viewModel.viewCommandStream)
        observeGetDirectToPlayViewCommandsLiveData(viewModel.directToPlayViewCommandsLiveData)
    }
}

/**
 * The scaffold content lambda ignores the padding parameter it receives, which this lint check
 * would otherwise report.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
private fun JourneyDetailNoPaginationScreenImpl(
    viewModel: JourneyDetailNoPaginationViewModel,
) {
    HeadspaceTheme {
        // Read inside HeadspaceTheme, so the background colour comes from that theme.
        val colors: HeadspaceColors = HeadspaceTheme.colors
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                HeadspaceAppBarWithBackArrow(
                    text = stringResource(id = R.string.my_activity_history),
                    onBackButtonPressed = { viewModel.onBackPressed() },
                )
            },
            backgroundColor = colors.background,
        ) {
            Container(viewModel = viewModel)
        }
    }
}

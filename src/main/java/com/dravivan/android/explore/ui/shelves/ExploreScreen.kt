/*
 * Renders the explore screen as one scrolling lazy list. A stateful wrapper collects the view
 * model's UI state and passes plain values and view-model callbacks into a stateless composable.
 * The list shows, in order, the mode-button row, an optional upsell banner, the guided-program
 * shelf and the content shelves, and each shelf is drawn from its loading, failure or success
 * state. The guided-program shelf sits above the shelves when impressions are not capped and below
 * them when they are. A side effect shares the list state and reports which shelf rows are on
 * screen by their collection index.
 */
package com.dravivan.android.explore.ui.shelves

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.common.compose.layout.shelves.ShelfCollection
import com.dravivan.android.common.compose.layout.shelves.models.CollectionItemData
import com.dravivan.android.common.compose.layout.shelves.models.SessionItem
import com.dravivan.android.common.compose.layout.shelves.visibleItems
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.ContentContainer
import com.dravivan.android.core.common.models.LoadableData
import com.dravivan.android.explore.ui.ExploreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun ExploreScreenStateful(viewModel: ExploreViewModel) {
    // Collection is lifecycle-aware, so state updates pause while the lifecycle is below started
    // and resume afterwards.
    val uiState by viewModel.uiState.state.collectAsStateWithLifecycle()
    val modeButtonRowList = uiState.modeButtonRowList
    val isUpsellBannerVisible = uiState.isUpsellBannerVisible
    val areProgramsImpressionCapped = uiState.areProgramsImpressionCapped
    val programBannerData = uiState.programBannerData
    val shelvesData = uiState.shelvesData

    ExploreScreenStateless(
        modeButtonRowList = modeButtonRowList,
        isUpsellBannerVisible = isUpsellBannerVisible,
        areProgramsImpressionCapped = areProgramsImpressionCapped,
        programBannerData = programBannerData,
        shelvesData = shelvesData,
        onModeClicked = {
            viewModel.navigateToMode(it)
        },
        onUpsellBannerClicked = { viewModel.onUpsellBannerItemClick() },
        onProgramClicked = viewModel::onGuidedProgramOptInItemClick,
        onShelvesRefresh = { viewModel.onLoadShelvesContent() },
        onShelvesItemClicked = { item: SessionItem -> viewModel.playContent(item) },
        onShelvesItemViewed = viewModel::onShelvesItemViewed,
        onViewAllClicked = viewModel::onViewAllClicked,
        onShelvesRowVisible = viewModel::onShelvesRowVisible,
    )
}

/**
 * Only modeButtonRowList and shelvesData lack defaults, so a caller such as a preview can pass
 * just those two and get no-op callbacks.
 */
@Composable
fun ExploreScreenStateless(
    modeButtonRowList: LoadableData<List<ModeButtonState>>,
    isUpsellBannerVisible: Boolean = false,
    areProgramsImpressionCapped: Boolean = false,
    programBannerData: LoadableData<CollectionItemData> = LoadableData.Loading(),
    shelvesData: LoadableData<List<CollectionItemData>>,
    onModeClicked: (Bundle) -> Unit = { },
    onUpsellBannerClicked: (() -> Unit) = {},
    onProgramClicked: (SessionItem) -> Unit = {},
    onShelvesRefresh: () -> Unit = {},
    onShelvesItemClicked: (SessionItem) -> Unit = {},
    onShelvesItemViewed: (SessionItem) -> Unit = {},
    onViewAllClicked: (CollectionItemData) -> Unit = {},
    onShelvesRowVisible: (List<Int>) -> Unit = {},
) {
    HeadspaceTheme {
        ContentContainer {
            val listState = rememberLazyListState()
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.medium),
                horizontalAlignment = Alignment.Start,
            ) {
                item {
                    ModeButton(modeButtonRowList) {
                        onModeClicked(it)
                    }
                }

                if (isUpsellBannerVisible) {
                    item {
                        ExploreUpsellBanner(
                            modifier = Modifier.padding(horizontal = HeadspaceTheme.spacing.large),
                            onUpsellBannerClicked,
                        )
                    }
                }

                // This check and the one after the shelves are exact opposites, so the
                // guided-program entry is added once: first when not capped, last when capped.
                if (!areProgramsImpressionCapped) {
                    guidedProgramEntryPoint(this, programBannerData, onProgramClicked, onShelvesRefresh)
                }
                when (shelvesData) {
                    is LoadableData.Loading -> {
                        // Three placeholder shelves stand in while the shelves are loading.
                        items(3) {
                            ShelfCollection(
                                modifier = Modifier.fillMaxWidth(),
                                shelfCollectionData = LoadableData.Loading(),
                            )
                        }
                    }
                    is LoadableData.Failure -> {
                        // A failure shows a single shelf that only offers a refresh; item views
                        // and card taps are no-ops and view-all is disabled with null.
                        item {
                            ShelfCollection(
                                modifier = Modifier.fillMaxWidth(),
                                shelfCollectionData = LoadableData.Failure(shelvesData.error),
                                onShelvesItemViewed = {},
                                onViewAllClicked = null,
                                onCardClicked = {},
                                refresh = onShelvesRefresh,
                            )
                        }
                    }
                    is LoadableData.Success -> {
                        // Each key is "<collectionIndex> SHELVES_KEY", for example "4 SHELVES_KEY"
                        // for collectionIndex 4. Lazy lists need unique keys, so collectionIndex
                        // values must be distinct. ShelfRowVisibilityEffect parses this exact
                        // format, so changing it breaks visibility reporting.
                        items(
                            shelvesData.value.size,
                            key = { "${shelvesData.value[it].collectionIndex} SHELVES_KEY" },
                        ) { index ->
                            ShelfCollection(
                                modifier = Modifier.fillMaxWidth(),
                                shelfCollectionData = LoadableData.Success(shelvesData.value[index]),
                                onShelvesItemViewed = onShelvesItemViewed,
                                onViewAllClicked = { onViewAllClicked(shelvesData.value[index]) },
                                onCardClicked = onShelvesItemClicked,
                                refresh = onShelvesRefresh,
                            )
                        }
                    }
                }
                if (areProgramsImpressionCapped) {
                    guidedProgramEntryPoint(this, programBannerData, onProgramClicked, onShelvesRefresh)
                }
            }
            // Sits outside the LazyColumn but uses the same listState, so it sees the scroll
            // position of the list above.
            ShelfRowVisibilityEffect(listState, onShelvesRowVisible)
        }
    }
}

@Composable
private fun ShelfRowVisibilityEffect(listState: LazyListState, onShelvesRowVisible: (List<Int>) -> Unit) {
    // Keyed on listState, so the derived state is rebuilt only when a different state object is
    // passed. derivedStateOf reruns visibleItems(70f) as the list scrolls but only notifies
    // readers when the result changes.
    val visibleItems = remember(listState) {
        derivedStateOf { listState.visibleItems(70f) }
    }
    // A change in the visible items cancels the running effect and starts a new one with the
    // latest list.
    LaunchedEffect(visibleItems.value) {
        // Shelf rows are keyed "<collectionIndex> SHELVES_KEY"; report the visible collection indices.
        withContext(Dispatchers.Default) {
            // The key filter drops every item without a string key containing SHELVES_KEY, such as
            // the mode row and the upsell banner. "4 SHELVES_KEY" splits on the space to "4",
            // which parses to 4. The callback runs on the Default dispatcher, off the main thread.
            onShelvesRowVisible(visibleItems.value.filter { (it.key as? String)?.contains("SHELVES_KEY") == true }.map {
                it.key.toString().split(" ")[0].toInt()
            })
        }
    }
}

/**
 * Adds large start and end padding and passes data and clicks on to the ModeButton overload that
 * takes a modifier.
 */
@Composable
fun ModeButton(data: LoadableData<List<ModeButtonState>>, onModeClicked: (Bundle) -> Unit) {
    ModeButton(
        modifier = Modifier.padding(
            start = HeadspaceTheme.spacing.large,
            end = HeadspaceTheme.spacing.large,
        ),
        data = data,
        onModeClicked = {
            onModeClicked(it)
        },
    )
}

/**
 * Adds an item to the given list scope only when the data has loaded and has at least one shelf
 * item. Loading, failure and empty data add nothing, so the entry simply does not appear. The item
 * is keyed by its title, so that title must not match any other key in the same list. Item views
 * are ignored and view-all is disabled; taps go to onProgramClicked.
 */
fun guidedProgramEntryPoint(
    scope: LazyListScope,
    guidedProgramData: LoadableData<CollectionItemData>,
    onProgramClicked: (SessionItem) -> Unit,
    refresh: () -> Unit,
) {
    if (guidedProgramData is LoadableData.Success && guidedProgramData.value.shelfItems.isNotEmpty()) {
        scope.item(key = guidedProgramData.value.title) {
            ShelfCollection(
                modifier = Modifier.fillMaxWidth(),
                shelfCollectionData = LoadableData.Success(guidedProgramData.value),
                onShelvesItemViewed = { },
                onViewAllClicked = null,
                onCardClicked = onProgramClicked,
                refresh = refresh,
            )
        }
    }
}

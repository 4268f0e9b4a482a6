/*
 * Draws the account details screen from the view model's state holder: boolean flows decide which
 * dialogs show, a state flow picks between the item list and a loading indicator, and a LiveData
 * supplies the items. AccountDetailsListScreen hosts the dialogs, AccountDetailsListStateful turns
 * the view model into callbacks, and AccountDetailsListStateless only draws rows and reports
 * scroll position. User actions go back as view model calls or as direct writes to the state's
 * mutable flows, and those writes drive recomposition.
 */
package com.dravivan.android.feature.settings.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.widget.LoadingState
import com.dravivan.android.feature.settings.account.AccountDetailsState
import com.dravivan.android.feature.settings.account.AccountDetailsViewModel
import com.dravivan.android.feature.settings.account.AccountDetailsItem

@Composable
fun AccountDetailsListScreen(
    viewModel: AccountDetailsViewModel
) {
    // with lets the body use the state object's flows by name, and each
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started.
    with(viewModel.state) {
        if (savingFlow.collectAsStateWithLifecycle().value) {
            // Shown while savingFlow is true; dismissing sets the flag false so the next
            // recomposition drops the dialog, while confirming only calls the view model and
            // leaves the flag as it is here.
            AccountDeleteConfirmationDialog(
                onConfirm = {
                    viewModel.onConfirmAccountDeleteDialog()
                },
                onDismiss = { viewModel.state.savingFlow.value = false }
            )
        }
        if (deletingFlow.collectAsStateWithLifecycle().value) {
            // Same pattern on deletingFlow: a true value shows the dialog, and dismissing clears
            // the flag.
            SubscriberAccountDeletionDialog(
                onGoToFAQs = viewModel::onGoToFAQs,
                onDismiss = {
                    deletingFlow.value = false
                }
            )
        }
        // Idle draws the list and Loaded (a deletion under way) the loading state.
        when (uiStateFlow.collectAsStateWithLifecycle().value) {
            // Any AccountState other than these two falls to the empty else branch, so only the
            // dialogs can appear.
            AccountDetailsState.AccountState.Idle -> AccountDetailsListStateful(viewModel = viewModel)
            AccountDetailsState.AccountState.Loaded -> LoadingState(Modifier.fillMaxWidth(1f))
            else -> {
            }
        }
    }
}

@Composable
fun AccountDetailsListStateful(
    viewModel: AccountDetailsViewModel
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // observeAsState gives null until the LiveData holds a value, so nothing is drawn before
        // the first emission; an empty list still draws an empty column.
        viewModel.state.accounts.observeAsState().value?.let { items ->
            AccountDetailsListStateless(
                items = items,
                onScroll = { viewModel.state.isLoading.value = true },
                onScrollStopped = { viewModel.state.isLoading.value = false },
                onHandleItemClick = viewModel::onHandleItemClick
            )
        }
        if (viewModel.state.loadingFlow.collectAsStateWithLifecycle().value) {
            // Declared after the list inside the same Box, so it is drawn over the list's bottom
            // edge, and its background hides the rows under it.
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .align(Alignment.BottomCenter)
                    .background(
                        color = HeadspaceTheme.colors.background,
                        shape = RectangleShape
                    )
                    .padding(
                        horizontal = HeadspaceTheme.spacing.medium,
                        vertical = HeadspaceTheme.spacing.small_xs
                    )
            ) {
                HeadspacePrimaryButton(
                    onClick = viewModel::handleOnNextClick,
                    modifier = Modifier
                        .fillContainerMaxWidth()
                        .align(Alignment.BottomCenter),
                    buttonText = stringResource(R.string.next),
                    isEnabled = false
                )
            }
        }
    }
}

/**
 * Takes plain items and callbacks instead of a view model; both scroll callbacks default to
 * no-ops.
 */
@Composable
fun AccountDetailsListStateless(
    items: List<AccountDetailsItem>,
    onHandleItemClick: (AccountDetailsItem) -> Unit,
    onScroll: () -> Unit = {},
    onScrollStopped: () -> Unit = {}
) {
    // Remembered, so the scroll position survives recomposition when items change.
    val lazyListState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(1f)
            .testTag(stringResource(R.string.account_details_list_tag)),
        state = lazyListState,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Tell the caller whether the list is scrolled away from its start
        if (lazyListState.firstVisibleItemIndex > 0) {
            // This check runs whenever the list content is rebuilt, not only when the index
            // changes. Example: first visible index 3 calls onScroll, while index 0 calls
            // onScrollStopped even if item 0 is partly scrolled off.
            onScroll()
        } else {
            onScrollStopped()
        }
        // The Spacer entry (deletion requested) is drawn as a spacer plus a fixed section and gets
        // no click handler. Every other item forwards its clicks.
        items(items) { item ->
            if (item is AccountDetailsItem.Spacer) {
                Spacer(
                    modifier = Modifier.height(
                        HeadspaceTheme.spacing.large_xl
                    )
                )
                AccountDeleteRequestedSection()
            } else AccountDetailsListItem(item = item) {
                // The lambda captures this row's item, so the click reports that exact item.
                onHandleItemClick(item)
            }
        }
    }
}

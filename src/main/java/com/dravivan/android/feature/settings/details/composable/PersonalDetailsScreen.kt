/*
 * Shows the personal details form inside a modal bottom sheet layout and keeps the sheet's
 * selectable items as local Compose state. The form content opens the sheet by handing over the
 * items to list, which replace the current list before the sheet expands. A click in the sheet is
 * first passed to the caller, then hides the sheet unless it is a race item, and then rewrites the
 * local selection flags. The stateful entry point binds view model state and handlers to the
 * stateless screen.
 */
package com.dravivan.android.feature.settings.details.composable

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.compose.layout.bottomSheet.HeadspaceModalBottomSheetLayout
import com.dravivan.android.feature.settings.details.DrawerItem
import com.dravivan.android.feature.settings.details.PersonalDetailsContent
import com.dravivan.android.feature.settings.details.SheetItem
import com.dravivan.android.feature.settings.details.PersonalDetailsViewModel
import com.dravivan.android.feature.settings.details.models.PersonalDetailTextField
import kotlinx.coroutines.launch

/**
 * Every callback defaults to a no-op, so a caller may pass only the ones it handles; the only
 * state owned here is the sheet state and its item list.
 */
@Composable
fun PersonalDetailsScreen(
    viewState: PersonalDetailsContent.ViewState,
    onSheetItemClick: (Pair<SheetItem, Int>) -> Unit = {},
    onTextFieldValueChange: (PersonalDetailTextField, String) -> Unit = { _: PersonalDetailTextField, _: String -> },
    onSubmitData: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onDismissErrorDialog: () -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // Remembered across recompositions and shared by the sheet content and the form content, so
    // any change to it redraws the drawer.
    val drawerItems = remember { mutableStateListOf<DrawerItem>() }
    HeadspaceModalBottomSheetLayout(
        sheetContent = {
            PersonalDetailsDrawer(drawerItems) { sheetItem: Pair<SheetItem, Int> ->
                val actionItem = sheetItem.first
                // Matched against each item's value below, so every item carrying this value is
                // affected, not only the clicked row.
                val clickedItemValue = sheetItem.second
                // The caller is told about every click, including a click on the sole selected
                // item that leaves the local list untouched.
                onSheetItemClick(sheetItem)
                // Race allows several selections, so the sheet stays open for it
                if (actionItem !is SheetItem.RaceItem) {
                    // Hiding suspends, so it runs in the remembered scope rather than in the click
                    // handler itself.
                    scope.launch { sheetState.hide() }
                }
                // Clicking the only selected item leaves the selection unchanged
                if (!(
                        drawerItems.count { it.selected } == 1 &&
                            drawerItems.firstOrNull { it.selected }?.value == clickedItemValue
                        )
                ) {
                    // Toggles the items whose value equals the clicked value; several items
                    // sharing that value flip together. Outside race, every other item is
                    // deselected, so a single-choice field keeps one selection.
                    val updatedDrawerItems = List(drawerItems.size) { index: Int ->
                        drawerItems[index].let { drawerItem: DrawerItem ->
                            if (drawerItem.value == clickedItemValue) {
                                // For race with A selected and B not, clicking B finds one
                                // selected item whose value differs, so B turns on and A stays on;
                                // outside race, A would be set to false.
                                drawerItem.copy(selected = !drawerItem.selected)
                            } else if (actionItem !is SheetItem.RaceItem) {
                                drawerItem.copy(selected = false)
                            } else {
                                drawerItem
                            }
                        }
                    }
                    // The list contents are replaced in place because the remembered list object
                    // itself is what the drawer reads.
                    drawerItems.clear()
                    drawerItems.addAll(updatedDrawerItems)
                }
            }
        },
        sheetState = sheetState,
        content = {
            HeadspaceTheme {
                // Its sheet request carries the items to offer; they overwrite the previous list
                // before the sheet is shown.
                PersonalDetailsContent(
                    viewState = viewState,
                    onSubmitData = onSubmitData,
                    onBackClick = onBackClick,
                    onDismissErrorDialog = onDismissErrorDialog,
                    onSheetItemClick = { filteredDrawerItems: List<DrawerItem> ->
                        drawerItems.clear()
                        drawerItems.addAll(filteredDrawerItems)
                        scope.launch { sheetState.show() }
                    },
                    onTextFieldValueChange = onTextFieldValueChange,
                )
            }
        },
    )
}

@Composable
fun PersonalDetailsStateful(
    viewModelArgs: ComposeScreenViewModelArgs,
) {
    val viewModel: PersonalDetailsViewModel = viewModelArgs.viewModelWithNavigation()
    // The state is collected only while the lifecycle is at least started, and each new value
    // recomposes the screen.
    PersonalDetailsScreen(
        viewState = viewModel.viewStateHolder.state.collectAsStateWithLifecycle().value,
        onSheetItemClick = viewModel::onSheetItemClick,
        onTextFieldValueChange = viewModel::updateTextField,
        onSubmitData = viewModel::validateAndSubmit,
        onBackClick = viewModel::onBackClick,
        onDismissErrorDialog = viewModel::dismissErrorDialog,
    )
}

/*
 * Draws the guided program session screen: a Scaffold with a header app bar over the program's
 * list of items, wrapped in a modal bottom sheet that holds the session drawer, plus a modal
 * dialog driven by the state. GuidedProgramSessionScreenStateful collects the view model's state
 * and sends user events back to view model methods. GuidedProgramSessionScreen owns the sheet
 * state and coroutine scope that the back handler, the menu button and the drawer share.
 * GuidedProgramSessionScreenContent builds the app bar and list from the state, and while the
 * program title is empty the title lines show placeholders.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.layout.bottomSheet.HeadspaceModalBottomSheetLayout
import com.dravivan.android.core.common.compose.modifier.placeholder
import com.dravivan.android.core.common.dialog.modaldialog.HeadspaceModalDialog
import com.dravivan.android.core.common.extensions.toColor
import com.dravivan.android.guidedprogram.session.GuidedProgramSessionViewModel
import com.dravivan.android.guidedprogram.session.composable.drawer.GuidedProgramSessionDrawer
import com.dravivan.android.guidedprogram.session.composable.drawer.GuidedProgramSessionDrawerItem
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.launch
import unnamed.ScrollEventState
import unnamed.NoScrollEvent
import unnamed.GuidedProgramSessionState
import unnamed.ContentPosition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.compose.widget.BackArrowButton
import com.dravivan.android.guidedprogram.common.composable.GuidedProgramHeaderBackground
import de.belraria.composestateevents.consumed
import de.belraria.composestateevents.triggered

/**
 * Stateless: every user action leaves through the callbacks, and a move of the sheet to Hidden is
 * reported as false through onBottomSheetVisibilityChange, so the caller's record of sheet
 * visibility follows the sheet.
 */
@Composable
internal fun GuidedProgramSessionScreen(
    modifier: Modifier = Modifier,
    state: GuidedProgramSessionState,
    onBackPressed: () -> Unit,
    onDrawerItemClick: (GuidedProgramSessionDrawerItem) -> Unit,
    onPlayClick: (GuidedProgramListItem.TileItem) -> Unit = { },
    onContentClick: (GuidedProgramListItem) -> Unit = { },
    onContentCompletionAnimationEnd: (GuidedProgramListItem.AnimatedItem, Int) -> Unit = { _, _ -> },
    onContentViewed: (GuidedProgramListItem, Int) -> Unit = { _, _ -> },
    onBottomSheetVisibilityChange: (Boolean) -> Unit = {},
    onLockedItemDialogVisibilityChange: (Boolean) -> Unit = {},
    onScrollEventConsumed: () -> Unit = {},
    scrollEvent: ScrollEventState<Int> = NoScrollEvent
) {

    // The sheet starts hidden and, with skipHalfExpanded, moves only between Hidden and Expanded.
    // confirmValueChange always returns true, so no transition is refused; it only reports false
    // when the target is Hidden.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { value: ModalBottomSheetValue ->
            if (value == ModalBottomSheetValue.Hidden) {
                onBottomSheetVisibilityChange(false)
            }
            true
        },
        skipHalfExpanded = true
    )

    // The scope belongs to this composable, so sheet animations launched from the back handler,
    // the menu and the drawer are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Enabled only while the sheet is visible, so a back press first closes the sheet; once it is
    // hidden, back presses go to other back handlers.
    BackHandler(enabled = bottomSheetState.isVisible) {
        // The visibility is reported after hide() finishes its animation, because hide() suspends
        // inside the launched coroutine.
        coroutineScope.launch { HideBottomSheetAndNotify(bottomSheetState, onBottomSheetVisibilityChange) }
    }
    // The drawer's click handler is built from the same scope and sheet state as the back handler
    // and the menu action.
    HeadspaceModalBottomSheetLayout(
        sheetContent = {
            GuidedProgramSessionDrawer(
                onItemClick = GuidedProgramSessionScreenDrawerItemClick(coroutineScope, bottomSheetState, onDrawerItemClick),
                isLeaveProgramAvailable = true,
            )
        },
        modifier = modifier.navigationBarsPadding(),
        sheetState = bottomSheetState
    ) {
        // onMenuClick reports the sheet's visibility once the launched show() has finished.
        GuidedProgramSessionScreenContent(
            state = state,
            onBackPressed = onBackPressed,
            onMenuClick = GuidedProgramSessionScreenBottomSheetOpen(coroutineScope, bottomSheetState, onBottomSheetVisibilityChange),
            onPlayClick = onPlayClick,
            onContentClick = onContentClick,
            onContentCompletionAnimationEnd = onContentCompletionAnimationEnd,
            onContentViewed = onContentViewed,
            onLockedItemDialogVisibilityChange = onLockedItemDialogVisibilityChange,
            onScrollEventConsumed = onScrollEventConsumed,
            scrollEvent = scrollEvent
        )
    }

    // Sits outside the sheet layout, so whether the dialog shows depends only on
    // state.modalDialogState and not on the sheet.
    HeadspaceModalDialog(state = state.modalDialogState)
}

/**
 * Connects the screen to the view model. collectAsStateWithLifecycle pauses collection while the
 * lifecycle is below STARTED and resumes with the latest value.
 */
@Composable
fun GuidedProgramSessionScreenStateful(
    viewModel: GuidedProgramSessionViewModel
) {
    val state by viewModel.stateHolder.state.collectAsStateWithLifecycle()
    // onPlayClick and onContentClick both go to onItemClicked. The completion callback swaps its
    // arguments because the view model takes the index first: (item, 2) becomes
    // onContentCompletionAnimationEnd(2, item). scrollEvent is read from the same state value as
    // the rest.
    GuidedProgramSessionScreen(
        state = state,
        onBackPressed = viewModel::onBackPressed,
        onDrawerItemClick = viewModel::onDrawerItemSelected,
        onPlayClick = viewModel::onItemClicked,
        onContentClick = viewModel::onItemClicked,
        onContentCompletionAnimationEnd = { item, index -> viewModel.onContentCompletionAnimationEnd(index, item) },
        onBottomSheetVisibilityChange = viewModel::onBottomSheetVisibilityChange,
        onScrollEventConsumed = viewModel::onScrollEventConsumed,
        scrollEvent = state.scrollEvent
    )
}

@Composable
internal fun GuidedProgramSessionScreenContent(
    modifier: Modifier = Modifier,
    state: GuidedProgramSessionState,
    onBackPressed: () -> Unit,
    onMenuClick: () -> Unit,
    onPlayClick: (GuidedProgramListItem.TileItem) -> Unit,
    onContentClick: (GuidedProgramListItem) -> Unit,
    onContentCompletionAnimationEnd: (GuidedProgramListItem.AnimatedItem, Int) -> Unit,
    onContentViewed: (GuidedProgramListItem, Int) -> Unit,
    onLockedItemDialogVisibilityChange: (Boolean) -> Unit,
    onScrollEventConsumed: () -> Unit,
    scrollEvent: ScrollEventState<Int>
) {
    val systemUiController = rememberSystemUiController()

    // SideEffect runs after every successful recomposition, so the status bar is set transparent
    // again each time. The header box reaches behind it because only the TopAppBar inside carries
    // statusBarsPadding.
    SideEffect {
        systemUiController.setStatusBarColor(color = Color.Transparent)
    }

    // toColor() can give null. Then the status bar falls back to a theme colour, while the app
    // bar's content always uses its own theme colour so it stands out from the background.
    val tint = state.headerBackgroundColor?.toColor()
    // statusBarColor fills the whole header box behind the art, not only the status bar area. If
    // headerBackgroundColor is null, toColor() is skipped and foregroundInverseStatic is used.
    val statusBarColor = tint ?: HeadspaceTheme.colors.foregroundInverseStatic
    val appBarColor = HeadspaceTheme.colors.interactiveStatic

    Scaffold(
        modifier = modifier,
        topBar = {
            GuidedProgramSessionAppBar(
                state = state,
                topBarColor = appBarColor,
                statusBarColor = statusBarColor,
                onBackPressed = onBackPressed,
                onMenuClick = onMenuClick
            )
        },
        backgroundColor = HeadspaceTheme.colors.background
    ) {
        // Only a ContentPosition becomes a triggered event carrying its position; NoScrollEvent or
        // any other ScrollEventState becomes consumed(), so no scroll is requested. For example, a
        // ContentPosition with position 4 gives triggered(4). onScrollEventConsumed is passed
        // along so the list can report back after acting on it.
        GuidedProgramSessionContent(
            modifier = Modifier,
            contentItems = state.items,
            onPlayClick = onPlayClick,
            onContentClick = onContentClick,
            onContentCompletionAnimationEnd = onContentCompletionAnimationEnd,
            onContentViewed = onContentViewed,
            onLockedItemDialogVisibilityChange = onLockedItemDialogVisibilityChange,
            onScrollEventConsumed = onScrollEventConsumed,
            scrollEvent = (scrollEvent as? ContentPosition)?.let { triggered(it.position) } ?: consumed()
        )
    }
}

/**
 * The session's collapsing app bar: the program title under the session subtitle, back and menu
 * buttons, over the program's header art.
 */
@Composable
private fun GuidedProgramSessionAppBar(
    state: GuidedProgramSessionState,
    topBarColor: Color,
    statusBarColor: Color,
    onBackPressed: () -> Unit,
    onMenuClick: () -> Unit,
) {
    // An empty title is taken as not loaded yet, and both lines show placeholders, although the
    // subtitle's own text comes from a string resource.
    val loading = state.programTitle.isEmpty()
    Box {
        // matchParentSize gives the art the Box's size without changing it, so the TopAppBar,
        // including its status bar padding, sets the height. The art is drawn at 0.2 alpha over
        // statusBarColor.
        GuidedProgramHeaderBackground(
            modifier = Modifier.matchParentSize().background(statusBarColor),
            topLeftHeaderMediaId = state.topLeftHeaderMediaId,
            topRightHeaderMediaId = state.topRightHeaderMediaId,
            headerBackgroundColor = state.headerBackgroundColor,
            secondaryHeaderBackgroundColor = state.secondaryHeaderBackgroundColor,
            alpha = 0.2f
        )
        // A transparent background and zero elevation keep the header art visible and remove the
        // bar's shadow.
        TopAppBar(
            modifier = Modifier.statusBarsPadding(),
            title = {
                Column {
                    Subtitle(visible = loading, color = topBarColor)
                    Title(visible = loading, text = state.programTitle, color = topBarColor)
                }
            },
            navigationIcon = { BackArrowButton(onBackPressed = onBackPressed, tint = topBarColor) },
            actions = {
                IconButton(onClick = onMenuClick) {
                    Icon(
                        imageVector = Icons.Filled.MoreVert,
                        contentDescription = stringResource(R.string.guided_program_session_kebab_menu_description),
                        tint = topBarColor,
                    )
                }
            },
            backgroundColor = Color.Transparent,
            elevation = 0.dp,
        )
    }
}

/**
 * The text defaults to the session header string, so callers set only visibility and colour.
 * with(HeadspaceTheme) brings spacing, colors and typography into scope.
 */
@Composable
private fun Subtitle(
    modifier: Modifier = Modifier,
    visible: Boolean,
    text: String = stringResource(R.string.guided_program_session_header_title),
    color: Color = HeadspaceTheme.colors.interactiveStatic,
) = with(HeadspaceTheme) {
    // The placeholder width is the sum of two spacing tokens, so it keeps a fixed size whatever
    // the text. maxLines = 1 holds the subtitle to one line in the app bar.
    Text(
        text = text,
        modifier = modifier
            .placeholder(
                visible = visible,
                width = spacing.large_6xl + spacing.large_xl,
                color = colors.interactiveStrongest
            ),
        color = color,
        maxLines = 1,
        style = typography.utility_L
    )
}

@Composable
private fun Title(
    modifier: Modifier = Modifier,
    visible: Boolean,
    text: String,
    color: Color = HeadspaceTheme.colors.interactiveStatic
) = with(HeadspaceTheme) {
    // Same pattern as Subtitle, but the placeholder width adds a different pair of spacing tokens
    // and the text comes from the caller.
    Text(
        text = text,
        modifier = modifier
            .placeholder(
                visible = visible,
                width = spacing.large_7xl + spacing.large_4xl,
                color = colors.interactiveStrongest
            ),
        color = color,
        maxLines = 1,
        style = typography.heading_S
    )
}

/**
 * Scans all items for ShowErrorSnackbar entries and returns the isLocked flag of the first one, or
 * false when there is none. For items [TileItem, ShowErrorSnackbar(isLocked = true),
 * ShowErrorSnackbar(isLocked = false)], the result is true and the later entry is ignored.
 */
fun GuidedProgramSessionState.isLocked(): Boolean = items
    .filterIsInstance(GuidedProgramListItem.ShowErrorSnackbar::class.java)
    .firstOrNull()
    ?.isLocked ?: false

package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.prism.compose.theme.ThemeMode
import us.zoom.prism.compose.theme.ZMPrismTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PreviewZMModalBottomSheet() {
    // Setting up open states.
    var openBottomSheet by rememberSaveable { mutableStateOf(false) }

    // Previewing bottom sheets.
    ZMPrismTheme(flavor = ThemeMode.Light) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalZMPrismColors.current.backgroundSecondary)
        ) {
            // Button to open the sheet
            Button(onClick = { openBottomSheet = !openBottomSheet }) {
                Text(text = "Show Bottom Sheet")
            }
            // If the user clicks on the dialog or presses the system back button, dismiss it.
            if (openBottomSheet) {
                // Composed only while openBottomSheet is true. Resetting the flag in
                // onDismissRequest removes the sheet from composition.
                ZMModalBottomSheet(
                    onDismissRequest = { openBottomSheet = false },
                ) {
                    // Bottom sheet content
                    Text(text = "Sheet content")
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PreviewStandardBottomSheet() {
    ZMPrismTheme(flavor = ThemeMode.Light) {
        // fullScreenCloseIconAcc has no default, so every caller must supply a label for the close
        // icon.
        ZMStandardBottomSheet(
            sheetContent = { Text(text = "Sheet content") },
            fullScreenCloseIconAcc = "Close"
        ) { }
    }
}

/**
 * Shared by both sheets so standard and modal sheets keep the same top rounding.
 */
private val topCornerRadius = 16.dp

/**
 * This function remembers a BottomSheetScaffoldState by default.
 *
 * @param bottomSheetState The state to represent @[ZMStandardBottomSheet] in different states.
 * @param snackbarHostState The snackbar host state used to show snackbars inside the scaffold. The
 *   host state allows clients to show snackbars.
 */
@ExperimentalMaterial3Api
@Composable
fun rememberZMBottomSheetScaffoldState(
    bottomSheetState: SheetState = LocalDensity.current.let { density -> remember {
        // skipHiddenState = true leaves the standard sheet only PartiallyExpanded and Expanded, so
        // it can never be swiped fully away. Used only when the caller passes no state of its own.
        SheetState(
            skipPartiallyExpanded = false,
            density = density,
            initialValue = SheetValue.PartiallyExpanded,
            confirmValueChange = { true },
            skipHiddenState = true
        )
    } },
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
): BottomSheetScaffoldState {
    // Created once with no keys, so later changes to bottomSheetState or snackbarHostState on
    // recomposition are not picked up.
    return remember {
        BottomSheetScaffoldState(
            bottomSheetState = bottomSheetState,
            snackbarHostState = snackbarHostState
        )
    }
}

/**
 * Create and [remember] a [SheetState] for [ZMModalBottomSheet].
 *
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberZMModalBottomSheetState(): SheetState {
    val density = LocalDensity.current
    return remember {
        // The sheet starts Hidden so ModalBottomSheet can animate it in. skipPartiallyExpanded =
        // true makes it open straight to Expanded.
        SheetState(
            skipPartiallyExpanded = true,
            density = density,
            initialValue = SheetValue.Hidden,
            confirmValueChange = { true },
            skipHiddenState = false
        )
    }
}

/**
 * A decorated version of [BottomSheetScaffold]
 *
 * Standard bottom sheet renders alongside its associated main content.
 *
 * @param modifier The modifier to be applied to the BottomSheetScaffold.
 * @param scaffoldState the state object to be used in order to control this bottom sheet.
 * @param sheetContent The content of the bottom sheet.
 * @param variations The chosen bottom sheet page style. Such as modal, full screen modal.
 * @param sheetPeekHeight The height of the bottom sheet when it is initially displayed.
 * @param customSheetContainerColor The container color of the bottom sheet. If not set, it will use the default color depends on @[ThemePageStyle]
 * @param customContainerColor The background color of the scaffold.
 * @param content Main content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZMStandardBottomSheet(
    modifier: Modifier = Modifier,
    scaffoldState: BottomSheetScaffoldState = rememberZMBottomSheetScaffoldState(),
    sheetContent: @Composable (ColumnScope.() -> Unit),
    variations: ThemePageStyle = ThemePageStyle.Default,
    sheetPeekHeight: Float = BottomSheetDefaults.SheetPeekHeight.value,
    customSheetContainerColor: Color? = null,
    customContainerColor: Color? = null,
    fullScreenTitle: String = "",
    fullScreenCloseIconAcc: String,
    fullScreenActions: @Composable RowScope.() -> Unit = { },
    content: @Composable (PaddingValues) -> Unit
) {
    // Needed because the close click must call the suspending partialExpand.
    val scope = rememberCoroutineScope()
    // Not saved across configuration changes; the effect below recomputes it from the sheet state.
    var showTopBar by remember { mutableStateOf(false) }

    // Check if the sheet has been fully expanded.
    LaunchedEffect(scaffoldState) {
        // Mirrors only the settled currentValue, so the top bar appears once the sheet has landed
        // in Expanded, not while it is being dragged. Keyed on scaffoldState, so passing a
        // different state restarts the collection.
        snapshotFlow { scaffoldState.bottomSheetState.currentValue }
            .collect { value ->
                showTopBar = value == SheetValue.Expanded
            }
    }

    // The expanded sheet shows a top bar and drops its rounded corners.
    val shape = if (showTopBar) {
        // The expanded sheet fills the screen like a page, so it has no corners.
        RectangleShape
    } else {
        RoundedCornerShape(
            topStart = topCornerRadius,
            topEnd = topCornerRadius,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        )
    }

    // sheetPeekHeight is taken as a raw Float and turned into dp here, e.g. 56f becomes 56.dp.
    // Swiping is disabled while the top bar shows, so an expanded sheet is collapsed only through
    // the close icon.
    BottomSheetScaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        sheetPeekHeight = sheetPeekHeight.dp,
        sheetShape = shape,
        sheetContainerColor = customSheetContainerColor ?: variations.getStandardSheetBackgroundColor(),
        sheetContentColor = Color.Unspecified,
        sheetDragHandle = {
            // Standard bottom sheet looks like a top bar when it is full screen.
            if (showTopBar) {
                ZMBottomSheetTopBar(
                    variations = variations,
                    title = fullScreenTitle,
                    closeIconAcc = fullScreenCloseIconAcc,
                    onCloseClicked = {
                        scope.launch {
                            // Cleared before the collapse animation starts so the drag handle,
                            // rounded corners and swiping come back at once. The collector would
                            // also clear it, but only after currentValue leaves Expanded.
                            showTopBar = false
                            // partialExpand suspends until the animation ends, which is why it
                            // runs inside scope.launch and not directly in the click handler.
                            scaffoldState.bottomSheetState.partialExpand()
                        }
                    },
                    actions = fullScreenActions
                )
            } else {
                // If not full screen, show the default drag handle.
                ZMBottomSheetDragHandle(variations)
            }
        },
        sheetSwipeEnabled = !showTopBar,
        containerColor = customContainerColor ?: variations.getSheetBackgroundColor(),
        contentColor = Color.Unspecified,
        sheetContent = sheetContent,
        content = content
    )
}

/**
 * A decorated version of [ModalBottomSheet].
 *
 * While active a bottom sheet overlays content with a scrim. The sheet can be dismissed by
 * swiping down or selecting the scrim.
 *
 * @param modifier The modifier to be applied to the ModalBottomSheet.
 * @param sheetState The state object to be used in order to control this bottom sheet.
 * @param customContainerColor The background color of the ModalBottomSheet.
 * @param variations The chosen bottom sheet page style. Such as modal, bottom sheet.
 * @param dragHandle The content of a drag handle to be displayed at the top of the
 *   bottom sheet in order to indicate that it can be swiped or dragged. `null` means no drag
 *   handle.
 * @param onDismissRequest Executes when the user clicks outside the drawer.
 * @param content The content to be displayed inside the bottom sheet.
 */
@ExperimentalMaterial3Api
@Composable
fun ZMModalBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberZMModalBottomSheetState(),
    customContainerColor: Color? = null,
    variations: ThemePageStyle = ThemePageStyle.Default,
    dragHandle: @Composable (() -> Unit)? = {
        ZMBottomSheetDragHandle(variations)
    },
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // The modal sheet has no top-bar mode, so its shape never changes.
    val shape = RoundedCornerShape(
        topStart = topCornerRadius,
        topEnd = topCornerRadius,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    )

    // An explicit customContainerColor wins; otherwise the color comes from the chosen page style.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        shape = shape,
        containerColor = customContainerColor ?: variations.getSheetBackgroundColor(),
        contentColor = Color.Unspecified,
        dragHandle = dragHandle,
        content = content
    )
}

/**
 * A decorated version of [BottomSheetDefaults.DragHandle]
 *
 * @param variations The chosen bottom sheet page style. Such as modal, full screen modal.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ZMBottomSheetDragHandle(
    variations: ThemePageStyle
) {
    // RoundedCornerShape(100) means 100 percent, which rounds the 32 x 4 dp bar into a pill.
    BottomSheetDefaults.DragHandle(
        width = 32.dp,
        height = 4.dp,
        shape = RoundedCornerShape(100),
        color = variations.getDragHandleColor()
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ZMBottomSheetTopBar(
    variations: ThemePageStyle,
    title: String,
    closeIconAcc: String,
    onCloseClicked: () -> Unit,
    actions: @Composable RowScope.() -> Unit = { }
) {
    TopAppBar(
        title = {
            Text(
                text = title,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = 28.sp
            )
        },
        navigationIcon = {
            IconButton(
                onClick = onCloseClicked
            ) {
                // Padding is applied outside the size, so the 24 dp glyph takes a 32 dp box (4 +
                // 24 + 4). closeIconAcc is the only accessible label for this button.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = closeIconAcc,
                    modifier = Modifier
                        .padding(all = 4.dp)
                        .size(24.dp)
                )
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = variations.getSheetBackgroundColor(),
            titleContentColor = variations.getHeaderColor(),
            navigationIconContentColor = variations.getHeaderColor(),
            actionIconContentColor = variations.getHeaderColor()
        )
    )
}

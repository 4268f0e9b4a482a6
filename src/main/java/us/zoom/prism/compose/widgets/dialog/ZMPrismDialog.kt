/*
 * Compose dialog widgets built on the Prism theme: a Material 3 alert dialog with an optional
 * message and a single-choice list, and a full-window dialog with a top bar around caller content.
 * Both turn off back-press and outside-tap dismissal and pass an empty onDismissRequest, so a
 * dialog leaves the screen only when the caller stops composing it, usually from its button or
 * icon callbacks. ZMAlertDialog keeps the selected list index in its own remembered state and
 * draws each row with DialogListItem. Colors come from the variation argument's colors(). The two
 * preview functions show the intended pattern: a Boolean state shows the dialog and the callbacks
 * clear it.
 */
package us.zoom.prism.compose.widgets.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ThemeMode
import us.zoom.prism.compose.widgets.button.ButtonSize
import us.zoom.prism.compose.widgets.button.ButtonVariation
import us.zoom.prism.compose.widgets.button.ZmBasicButton
import us.zoom.prism.compose.widgets.divider.ZMDivider
import us.zoom.prism.compose.widgets.radiobutton.ZMRadioButton

/**
 * Shows an alert dialog whose confirm button is always present, while the dismiss button, title
 * and body appear only when their arguments are given. Closing is left to the caller, since
 * neither the dismiss request nor the dialog properties close it.
 */
@Composable
fun ZMAlertDialog(
    modifier: Modifier = Modifier,
    variation: CancellationState = CancellationState.AccountDetails,
    confirmText: String,
    dismissText: String? = null,
    onConfirmBtnClicked: () -> Unit,
    onDismissBtnClicked: (() -> Unit)? = null,
    title: String? = null,
    text: String? = null,
    items: List<String>? = null,
    defaultSelectedIndex: Int = 0,
    onListItemClicked: ((Int) -> Unit)? = null,
) {
    // Remembered without a key, so a later change to defaultSelectedIndex is ignored after the
    // first composition. An index outside the list, such as 5 with three items, leaves every row
    // unselected.
    var selectedIndex by remember { mutableStateOf(defaultSelectedIndex) }
    // True only when there is no message and the list is null or empty; in that case the whole
    // text slot is passed as null rather than drawn empty.
    val showDesc = text == null
            && (items?.isEmpty() == true || items == null)
    AlertDialog(
        onDismissRequest = { },
        confirmButton = {
            ZmBasicButton(
                variation = ButtonVariation.Primary,
                size = ButtonSize.Medium,
                text = confirmText,
                onClick = onConfirmBtnClicked,
                customFontWeight = FontWeight.Medium
            )
        },
        modifier = modifier,
        dismissButton = if (dismissText != null) {
            {
                // If dismissText is set but onDismissBtnClicked is null, the button still shows
                // and its click falls back to a no-op.
                ZmBasicButton(
                    variation = ButtonVariation.Primary,
                    size = ButtonSize.Medium,
                    text = dismissText,
                    onClick = onDismissBtnClicked?: {},
                    customFontWeight = FontWeight.Medium
                )
            }
        } else {
            // A null slot makes AlertDialog leave out the dismiss button entirely.
            null
        },
        title = if (title != null) {
            {
                // The title slot exists only when a title string is given.
                Text(
                    text = title,
                    fontWeight = FontWeight.Normal,
                    fontSize = 24.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 32.sp
                )
            }
        } else null,
        text = if (!showDesc) {
            {
                // The message sits above the list in one full-width column, so either part can be
                // missing alone.
                Column(modifier = Modifier.fillMaxWidth()) {
                    text?.let {
                        Text(
                            text = text,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Start,
                            lineHeight = 20.sp
                        )
                    }
                    // An empty list reaches here only when text is set, and then adds no rows.
                    items?.let {
                        LazyColumn(modifier = Modifier.fillMaxWidth()) {
                            // The divider goes under every row but the last: with three items,
                            // indices 0 and 1 get one and index 2 does not.
                            itemsIndexed(it) { index, item ->
                                val showDivider = index < it.size - 1
                                // The click first moves the local selection, so the radio buttons
                                // update even when onListItemClicked is null, then reports the
                                // index to the caller.
                                DialogListItem(
                                    selected = selectedIndex == index,
                                    showDivider = showDivider,
                                    text = item,
                                    onClick = {
                                        selectedIndex = index
                                        onListItemClicked?.invoke(index)
                                    }
                                )
                            }
                        }
                    }
                }
            }
        } else null,
        shape = RoundedCornerShape(28.dp),
        containerColor = variation.colors().containerColor,
        titleContentColor = variation.colors().titleColor,
        textContentColor = variation.colors().textColor,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    )
}

/**
 * Draws one list row: the label, then a radio button, then an optional divider. A tap on the row
 * and a tap on the radio button run the same onClick.
 */
@Composable
private fun DialogListItem(
    selected: Boolean = false,
    showDivider: Boolean = false,
    text: String,
    onClick: () -> Unit
) {
    Column(modifier = Modifier.clickable(onClick = onClick)) {
        // The minimum height of 56.dp keeps short labels at a fixed row height, while long labels
        // can grow the row.
        Row(
            modifier = Modifier.heightIn(min = 56.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the label all width left after the spacer and radio button, which
            // keeps the radio button at the row's end.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
            Spacer(modifier = Modifier.width(16.dp))
            ZMRadioButton(
                selected = selected,
                onClick = onClick
            )
        }
        // The caller decides this, so the last row has no trailing divider.
        if (showDivider) {
            ZMDivider(modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Shows a dialog that fills the window, with a 56.dp top bar holding an optional close icon, the
 * title and an optional confirm button, above a padded content area. Each of the two controls is
 * drawn only when its callback is non-null.
 */
@Composable
fun ZMFullScreenDialog(
    variation: ActivityDetails = ActivityDetails.Primary,
    confirmText: String = "",
    onConfirmBtnClicked: (() -> Unit)? = null,
    onDismissIconClicked: (() -> Unit)? = null,
    title: String = "",
    dismissIconDes: String = "",
    content: @Composable BoxScope.() -> Unit
) {
    // usePlatformDefaultWidth = false removes the platform width limit, so fillMaxSize below can
    // cover the whole window.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Column(modifier = Modifier
            .fillMaxSize()
            .background(variation.colors().background)
        ) {
            // The top bar has a fixed height of 56.dp with 16.dp side padding, and every child is
            // centered vertically.
            Row(
                modifier = Modifier
                    .height(56.dp)
                    .background(variation.colors().topBarBackground)
                    .padding(start = 16.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no dismiss callback the close icon is left out, but the spacer after it
                // stays, so the title then starts 10.dp in.
                if (onDismissIconClicked != null) {
                    // The container is transparent and only the icon takes the variation's icon
                    // color, so the button reads as a bare icon.
                    FilledIconButton(
                        onClick = onDismissIconClicked,
                        modifier = Modifier.size(24.dp),
                        colors = IconButtonDefaults.filledIconButtonColors(
                            containerColor = Color.Transparent,
                            contentColor = variation.colors().icon
                        )
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = dismissIconDes,
                            modifier = Modifier.size(20.dp)
                        )
                    }
                }
                Spacer(modifier = Modifier.width(10.dp))
                // Weight 1f lets the title take the space between the icon and the button, pushing
                // the confirm button to the bar's end.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = variation.colors().title,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Start,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 28.sp
                )
                Spacer(modifier = Modifier.width(10.dp))
                // confirmText defaults to an empty string, so a caller that passes a confirm
                // callback should also pass a label.
                if (onConfirmBtnClicked != null) {
                    ZmBasicButton(
                        modifier = Modifier,
                        variation = ButtonVariation.Tertiary,
                        size = ButtonSize.Medium,
                        text = confirmText,
                        onClick = onConfirmBtnClicked,
                        customFontWeight = FontWeight.Normal
                    )
                }
            }

            // The content fills the rest of the column below the bar, inset 16.dp on each side,
            // and runs in BoxScope so it can use Box alignment.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, end = 16.dp)
            ) {
                content()
            }
        }
    }
}

/**
 * Previews the alert dialog with a title, a message and three list items, showing it at once
 * because showDialog starts as true.
 */
@Composable
@Preview
fun PreviewAlertDialog() {
    // Builds "List Item 1" to "List Item 3"; defaultSelectedIndex = 1 below selects the second one
    // at first.
    val listItems = (1..3).map { "List Item $it" }
    var showDialog by remember {
        mutableStateOf(true)
    }
    ZMPrismTheme(ThemeMode.Light) {
        ZmBasicButton(
            variation = ButtonVariation.Secondary,
            size = ButtonSize.Small,
            text = "Show Dialog",
            onClick = {
                showDialog = true
            }
        )
        // The dialog stays up only while showDialog is true; either button clears the flag, which
        // is the only way this dialog closes.
        if (showDialog) {
            ZMAlertDialog(
                confirmText = "Confirm",
                dismissText = "Dismiss",
                onConfirmBtnClicked = { showDialog = false },
                onDismissBtnClicked = { showDialog = false },
                title = "Dialog Title",
                text = "A dialog is a type of modal window that appears in front of app content to provide critical information, or prompt for a decision to be made. ",
                items = listItems,
                defaultSelectedIndex = 1,
                onListItemClicked = { }
            )
        }
    }
}

/**
 * Same show-and-clear pattern for the full-screen dialog, with both the close icon and the "Save"
 * button clearing showDialog.
 */
@Composable
fun PreviewFullScreenDialog() {
    var showDialog by remember {
        mutableStateOf(true)
    }
    ZMPrismTheme(ThemeMode.Light) {
        ZmBasicButton(
            variation = ButtonVariation.Secondary,
            size = ButtonSize.Small,
            text = "Show Dialog",
            onClick = {
                showDialog = true
            }
        )
        if (showDialog) {
            // Both callbacks are given, so the top bar shows the close icon and the confirm
            // button. The trailing lambda is empty, so the area below the bar shows only the
            // background.
            ZMFullScreenDialog(
                title = "Dialog Title",
                onDismissIconClicked = { showDialog = false },
                onConfirmBtnClicked = { showDialog = false },
                dismissIconDes = "close",
                confirmText = "Save"
            ) {

            }
        }
    }
}

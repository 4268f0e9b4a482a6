/*
 * Holds reusable composable lambdas for a bottom sheet demo, stored as object properties so each
 * one is created once and shared. sheetDemo wires them together: it hands ZMStandardBottomSheet
 * the sheet body, a 300 dp peek height, a title, the two top-bar icon buttons and the padded main
 * content. Several lambdas refer to properties declared later in the object. This works because
 * those references sit inside lambda bodies, so they are read only when a lambda is composed,
 * after the object has finished initializing. Every button's click handler is empty.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import unnamed.BottomSheetScope
import unnamed.PrimaryActionIcon
import unnamed.SecondaryActionIcon

object ComposableSingletonsZMPrismBottomSheetKt {

    /**
     * Applies the padding passed in by the caller before filling the remaining space, so the
     * centered button stays inside the inset area.
     */
    val paddedContent: @Composable (PaddingValues) -> Unit = { paddingValues: PaddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Button(
                modifier = Modifier.align(Alignment.Center),
                onClick = { /* no-op */ },
                content = mainContentText
            )
        }
    }
    /**
     * Runs in RowScope, so the two icon buttons are laid out side by side in the order they are
     * called.
     */
    val iconButtons: @Composable RowScope.() -> Unit = {
        // Example: two icons
        IconButton(
            onClick = { /* no-op */ },
            content = closeIcon
        )
        IconButton(
            onClick = { /* no-op */ },
            content = altIcon
        )
    }
    val sheetDemo: @Composable () -> Unit = {
        ZMStandardBottomSheet(
            sheetContent = standardSheetButton,
            sheetPeekHeight = 300.dp,
            topAppBarTitle = "Title",
            topAppBarBackIconContDesc = "Close",
            topAppBarActions = iconButtons,
            content = paddedContent
        )
    }

    /**
     * Gives the sheet body a fixed size of 300 dp tall and full width, with the button centered
     * inside it.
     */
    val modalSheetButton: @Composable BottomSheetScope.() -> Unit = {
        Box(
            modifier = Modifier
                .height(300.dp)
                .fillMaxWidth()
        ) {
            Button(
                onClick = { /* no-op */ },
                content = sheetBodyText,
                modifier = Modifier
                    .align(Alignment.Center)
            )
        }
    }

    /**
     * Unlike modalSheetButton, this fills all the space given to the sheet rather than using a
     * fixed height.
     */
    val standardSheetButton: @Composable BottomSheetScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Button(
                onClick = { /* no-op */ },
                content = sheetContentText,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }

    val emptyBottomSheetContent: @Composable RowScope.() -> Unit = {}

    val emptyContent: @Composable RowScope.() -> Unit = {}

    val showSheetButtonText: @Composable RowScope.() -> Unit = {
        Text("Show Bottom Sheet")
    }

    val sheetContentText: @Composable RowScope.() -> Unit = {
        Text("Sheet Content")
    }

    /**
     * Shows the same label as sheetContentText and serves as the button content for
     * modalSheetButton.
     */
    val sheetBodyText: @Composable RowScope.() -> Unit = {
        Text("Sheet Content")
    }

    /**
     * Padding comes before size, so the icon is drawn at 24 dp inside a 4 dp margin, taking 32 dp
     * in total.
     */
    val closeIcon: @Composable () -> Unit = { Icon(
        modifier = Modifier
            .padding(4.dp)
            .size(24.dp),
        imageVector = PrimaryActionIcon.getVector(),
        contentDescription = ""
    )}

    val altIcon: @Composable () -> Unit = {
        Icon(
            modifier = Modifier
                .padding(4.dp)
                .size(24.dp),
            imageVector = SecondaryActionIcon.getVector(),
            contentDescription = ""
        )
    }

    val mainContentText: @Composable RowScope.() -> Unit = {
        Text("Main Content")
    }
}

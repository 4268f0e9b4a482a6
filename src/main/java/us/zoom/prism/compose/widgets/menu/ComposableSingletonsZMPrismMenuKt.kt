/*
 * Defines reusable composable lambdas that assemble a sample menu from six small icons, a menu
 * body and a button that opens it. menuContent lists plain items, items with trailing, leading or
 * both icons, and a disabled item, with full-width dividers between the groups. menuToggleButton
 * keeps an expanded flag in remembered state, passes it to ZMPrismMenu together with menuContent,
 * and changes it from the button click and the dismiss callback.
 */
package us.zoom.prism.compose.widgets.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import unnamed.hs0
import unnamed.i47
import unnamed.j34
import unnamed.pl0

import us.zoom.prism.compose.widgets.button.ButtonSize
import us.zoom.prism.compose.widgets.button.ButtonVariation
import us.zoom.prism.compose.widgets.button.basicButton
import us.zoom.prism.compose.widgets.divider.ZMPrismDivider
import us.zoom.proguard.StringConcat

object ComposableSingletonsZMPrismMenuKt {
    /**
     * Every icon lambda draws one vector at 16 dp: primary and quaternary use pl0.a(), secondary,
     * tertiary and quinary use i47.a(), and senary uses j34.a().
     */
    val menuIconPrimary: @Composable () -> Unit = {
        Icon(
            imageVector = pl0.a(),
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
    }

    val menuIconSecondary: @Composable () -> Unit = {
        Icon(
            imageVector = i47.a(),
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
    }

    val menuIconTertiary: @Composable () -> Unit = {
        Icon(
            imageVector = i47.a(),
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
    }

    val menuIconQuaternary: @Composable () -> Unit = {
        Icon(
            imageVector = pl0.a(),
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
    }

    val menuIconQuinary: @Composable () -> Unit = {
        Icon(
            imageVector = i47.a(),
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
    }

    val menuIconSenary: @Composable () -> Unit = {
        Icon(
            imageVector = j34.a(),
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
    }

    /**
     * Runs with hs0 as its receiver, matching what ZMPrismMenu takes as content below; repeat(3)
     * passes ids 0, 1 and 2 after the "Title " prefix, and every onClick here does nothing.
     */
    val menuContent: @Composable hs0.() -> Unit = {
        repeat(3) { id ->
            ZMPrismMenuItem(
                text = StringConcat.concat("Title ", id),
                onClick = { }
            )
        }
        ZMPrismDivider(
            modifier = Modifier.fillMaxWidth()
        )
        ZMPrismMenuItem(
            text = "Title Trailing",
            onClick = { },
            trailingIcon = menuIconPrimary
        )
        ZMPrismMenuItem(
            text = "Title Leading",
            onClick = { },
            leadingIcon = menuIconSecondary
        )
        ZMPrismMenuItem(
            text = "Title Both",
            onClick = { },
            leadingIcon = menuIconTertiary,
            trailingIcon = menuIconQuaternary
        )
        ZMPrismDivider(
            modifier = Modifier.fillMaxWidth()
        )
        ZMPrismMenuItem(
            text = "Title Disable",
            onClick = { },
            leadingIcon = menuIconQuinary,
            trailingIcon = menuIconSenary,
            isEnabled = false
        )
    }

    /**
     * expanded starts as true, so the menu is shown on first composition; remember keeps the flag
     * across recompositions.
     */
    val menuToggleButton: @Composable () -> Unit = {
        var expanded by remember { mutableStateOf(true) }
        Box {
            // A click only sets expanded to true and never closes the menu, so a second click
            // while it is open changes nothing.
            basicButton(
                variation = ButtonVariation.Primary,
                size = ButtonSize.Small,
                onButtonClicked = { expanded = true },
                text = "Open Menu"
            )
            // Only onDismissRequest sets expanded to false, so the menu closes through dismissal
            // alone.
            ZMPrismMenu(
                expanded = expanded,
                onDismissRequest = {
                    expanded = false
                },
                content = menuContent
            )
        }
    }
}

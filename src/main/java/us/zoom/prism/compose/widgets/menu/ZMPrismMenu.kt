/*
 * Builds a Material 3 dropdown menu and its item rows. The menu gets 12 dp rounded corners, and
 * each item gets fixed text styling, sizing and padding, with colors taken from a MenuVariation.
 * ZMMenuItem rows go inside ZMMenu's column-scoped content, as the three-item light-theme preview
 * shows.
 */
package us.zoom.prism.compose.widgets.menu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ThemeMode

@Composable
fun ZMMenu(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // Copying the current shapes keeps every other shape and replaces only extraSmall.
    val shapes = MaterialTheme.shapes
    // DropdownMenu takes its container shape from the theme's extraSmall shape, so this nested
    // theme rounds only this menu, leaving the caller's theme unchanged.
    MaterialTheme(
        shapes = shapes.copy(
            extraSmall = RoundedCornerShape(12.dp)
        )
    ) {
        DropdownMenu(
            modifier = modifier,
            content = content,
            expanded = expanded,
            onDismissRequest = onDismissRequest,
        )
    }
}

@Composable
fun ZMMenuItem(
    variation: MenuVariation = MenuVariation.Default,
    text: String,
    onClick: () -> Unit,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true
) {
    // Sets a minimum height only, so taller content can still make the row grow.
    val modifier = Modifier
        .sizeIn(minHeight = 56.dp)
    val colors = variation.colors()
    // The 140 dp minimum text width keeps short labels from making a narrow menu. Icon slots are
    // left out when null.
    DropdownMenuItem(
        text = {
            Text(
                modifier = Modifier.sizeIn(minWidth = 140.dp),
                text = text,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
        },
        onClick = onClick,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        contentPadding = PaddingValues(
            horizontal = 12.dp,
            vertical = 2.dp
        ),
        enabled = enabled,
        colors = colors,
        modifier = modifier
    )
}

@Composable
fun PreviewMenu() {
    ZMPrismTheme(flavor = ThemeMode.Light) {
        // Expanded is fixed to true so the preview always draws the open menu.
        ZMMenu(
            expanded = true,
            onDismissRequest = { })
        {
            ZMMenuItem(
                text = "This is a line of text",
                onClick = { },
            )
            ZMMenuItem(
                text = "This is a line of text",
                onClick = { },
            )
            ZMMenuItem(
                text = "This is a line of text",
                onClick = { },
            )
        }
    }
}

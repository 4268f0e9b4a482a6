/*
 * Builds three button composables on Material 3 buttons, each taking its shape, colors, dimensions
 * and type styles from a size value and a variation value instead of fixed numbers. The text
 * button adds optional leading and trailing slots around a centered label. The icon button draws
 * one vector inside a fixed square, and the feature button stacks a filled icon button above a
 * caption. Callers own click handling and enabled state, since none of these composables keeps
 * state of its own.
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.theme.ThemeMode
import us.zoom.prism.compose.theme.ZMPrismTheme

@Composable
fun ZmBasicButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: ButtonSize = ButtonSize.Default,
    variation: ButtonVariation = ButtonVariation.Default,
    text: String,
    onClick: () -> Unit,
    iconStart: @Composable (() -> Unit)? = null,
    iconEnd: @Composable (() -> Unit)? = null,
    customFontWeight: FontWeight? = null,
    customTextColor: Color? = null,
    customButtonColors: ButtonColors? = null,
) {
    Button(
        enabled = enabled,
        onClick = onClick,
        shape = size.shape(),
        colors = customButtonColors ?: variation.colors(),
        modifier = modifier
            .defaultMinSize(minWidth = size.buttonSize().width, minHeight = size.buttonSize().height),
        contentPadding = size.contentPadding(),
    ) {
        // The 8 dp gap is added only when a start slot exists, so a text-only button gets no stray
        // leading space.
        iconStart?.let {
            iconStart()
            Spacer(Modifier.width(8.dp))
        }
        Text(
            text = text,
            color = customTextColor ?: Color.Unspecified,
            fontSize = size.fontSize(),
            fontWeight = customFontWeight ?: size.fontWeight(),
            textAlign = TextAlign.Center,
            lineHeight = size.lineHeight(),
        )
        iconEnd?.let {
            // This mirrors the start slot, with the gap placed before the trailing content.
            Spacer(Modifier.width(8.dp))
            iconEnd()
        }
    }
}

@Composable
fun ZmIconButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentDescription: String = "",
    size: IconButtonSize,
    variation: IconButtonVariation,
    icon: ImageVector,
    onClick: () -> Unit,
) {
    FilledIconButton(
        enabled = enabled,
        onClick = onClick,
        shape = size.shape(),
        colors = variation.colors(),
        modifier = modifier
            .size(size.padding()),
    ) {
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = Modifier
                .size(size.iconPadding())
        )
    }
}

@Composable
fun ZmFeatureButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentDescription: String = "",
    size: FeatureButtonSize,
    variation: FeatureButtonVariation,
    text: String,
    icon: ImageVector,
    onClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        // The button and its label are read out as one node with the given description.
        modifier = modifier.semantics(mergeDescendants = true) {
            this.contentDescription = contentDescription
        }
    ) {
        FilledIconButton(
            enabled = enabled,
            onClick = onClick,
            shape = size.shape(),
            colors = variation.colors(),
            modifier = Modifier
                .size(size.padding()),
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier
                    .size(size.iconPadding())
            )
        }
        // The gap between the circle and its caption comes from the size value, not from a fixed
        // dp.
        Spacer(Modifier.height(size.spacing()))
        Text(
            text = text,
            color = variation.textColor(),
            fontSize = size.fontSize(),
            fontWeight = size.fontWeight(),
            textAlign = TextAlign.Center,
            lineHeight = size.lineHeight(),
        )
    }
}

@Preview
@Composable
fun PreviewBasicButton() {
    ZMPrismTheme(ThemeMode.Light) {
    }
}

@Preview
@Composable
fun PreviewFeatureButton() {
    ZMPrismTheme(ThemeMode.Light) {
    }
}

@Preview
@Composable
fun PreviewIconButton() {
    ZMPrismTheme(ThemeMode.Light) {
    }
}

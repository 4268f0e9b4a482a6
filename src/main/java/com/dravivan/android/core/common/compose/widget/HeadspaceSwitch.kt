/*
 * Draws a Material switch, optionally preceded by a label. With a label, the row merges its
 * children's semantics and exposes one click action plus an On/Off toggle state, while the inner
 * Switch's semantics are replaced by the toggle state alone, so accessibility services hear a
 * single toggle. The caller owns the checked value and must update it in onCheckedChange. The
 * previews cover both checked values with a generated label, a long label, and no label.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.PreviewData

@Composable
fun HeadspaceSwitch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit,
    text: String? = null,
    textStyle: TextStyle = HeadspaceTheme.typography.label_M
) {
    // The whole Composable should be clickable when there is text.
    val switchModifier = when (text) {
        // Without a label, the caller's modifier passes through unchanged and the row adds no
        // click action of its own.
        null -> modifier
        else -> modifier.semantics(mergeDescendants = true) {
            // The semantic click passes the inverse of the current value; for example, checked =
            // true calls onCheckedChange(false). Returning true marks the action as handled.
            onClick {
                onCheckedChange(!checked)
                true
            }
            toggleableState = if (checked) ToggleableState.On else ToggleableState.Off
        }
    }

    Row(
        modifier = switchModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1F) gives the label all the width the Switch leaves free, which pushes the switch
        // to the end of a full-width row.
        if (text != null) Text(
            text = text,
            modifier = Modifier.weight(1F),
            style = textStyle
        )

        // The Switch should be cleared from the tree to avoid
        // two elements with click to be read on talkback.
        val semantics = if (text != null) {
            // Only the toggle state is kept, so the merged row still announces On or Off after the
            // Switch's own click action is cleared.
            Modifier.clearAndSetSemantics {
                toggleableState = if (checked) ToggleableState.On else ToggleableState.Off
            }
        } else {
            Modifier
        }
        // onCheckedChange is still wired here, so a touch on the switch itself toggles in both
        // cases.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = semantics,
            colors = HeadspaceSwitchColors(),
        )
    }
}

private class PreviewParameterData : PreviewParameterProvider<Boolean> {
    /**
     * Yields true and then false, so the preview renders once for each checked state.
     */
    override val values = sequence { yield(true); yield(false) }
}

@HeadspaceComponentPreview
@Composable
fun HeadspaceSwitchCheckedPreview(
    @PreviewParameter(PreviewParameterData::class) checked: Boolean,
) = HeadspaceTheme {
    HeadspaceSwitch(
        checked = checked,
        modifier = Modifier.fillMaxWidth(),
        onCheckedChange = { },
        text = PreviewData.faker.witcher().character()
    )
}

@HeadspaceComponentPreview
@Composable
fun HeadspaceSwitchLongTextPreview() = HeadspaceTheme {
    HeadspaceSwitch(
        checked = true,
        modifier = Modifier.fillMaxWidth(),
        onCheckedChange = { },
        text = "Use serif fonts for the Library home page"
    )
}

@HeadspaceComponentPreview
@Composable
fun HeadspaceSwitchNoTextPreview() = HeadspaceTheme {
    HeadspaceSwitch(
        checked = true,
        modifier = Modifier.fillMaxWidth(),
        onCheckedChange = { },
    )
}

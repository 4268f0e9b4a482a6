/*
 * Preview that stacks four HeadspaceChoiceMultiSelectButton variants in a padded column, covering
 * wrapped and full width, selected and unselected, enabled and disabled, plus a long label. The
 * two enabled buttons keep their selection in remembered state and flip it on click, so they can
 * be toggled in interactive preview mode. The disabled ones get fixed values and no onClick.
 */
package com.dravivan.android.common.compose.widget.button

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.dravivan.android.common.compose.MaterialTheme

@Preview
@Composable
fun HeadspaceChoiceMultiSelectButtonPreview() {
    Column(modifier = Modifier.padding(MaterialTheme.spacing.small)) {
        // Remembered so the toggled value survives recomposition; this button starts selected.
        var isSelectedWrapped by remember { mutableStateOf(true) }
        HeadspaceChoiceMultiSelectButton(
            modifier = Modifier.wrapContentWidth(),
            isSelected = isSelectedWrapped,
            description = "Wrapped selected enabled button",
            onClick = { isSelectedWrapped = !isSelectedWrapped },
        )
        // The Spacer gets its size only from padding, which leaves a small-spacing gap between
        // buttons.
        Spacer(Modifier.padding(MaterialTheme.spacing.small))
        HeadspaceChoiceMultiSelectButton(
            isSelected = true,
            description = "Fill width selected disabled button",
            modifier = Modifier.fillMaxWidth(),
            isEnabled = false,
        )
        Spacer(Modifier.padding(MaterialTheme.spacing.small))
        // Declared just before its button; unlike the first toggle, this one starts unselected.
        var isSelectedFillWidthUnselectedEnabled by remember { mutableStateOf(false) }
        HeadspaceChoiceMultiSelectButton(
            modifier = Modifier.fillMaxWidth(),
            isSelected = isSelectedFillWidthUnselectedEnabled,
            description = "Fill width unselected enabled button",
            onClick = { isSelectedFillWidthUnselectedEnabled = !isSelectedFillWidthUnselectedEnabled },
        )
        Spacer(Modifier.padding(MaterialTheme.spacing.small))
        // The concatenated description checks how a long label renders at full width in the
        // disabled, unselected state.
        HeadspaceChoiceMultiSelectButton(
            isSelected = false,
            description = "Fill width unselected disabled button" +
                " with verbose text to test long strings",
            modifier = Modifier.fillMaxWidth(),
            isEnabled = false,
        )
    }
}

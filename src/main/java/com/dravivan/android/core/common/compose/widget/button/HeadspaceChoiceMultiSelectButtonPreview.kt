/*
 * Shows the multi-select choice button in four combinations of width, selection and enabled state
 * inside the theme, stacked in a padded column with spacers between them. The two enabled buttons
 * each keep their own remembered Boolean that their click handler flips, so tapping them in an
 * interactive preview switches the selected look. The two disabled ones get a fixed isSelected and
 * no onClick.
 */
package com.dravivan.android.core.common.compose.widget.button

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations

@MultipreviewAnnotations
@Composable
fun HeadspaceChoiceMultiSelectButtonPreview() {
    HeadspaceTheme {
        Column(
            modifier = Modifier.padding(HeadspaceTheme.spacing.small)
        ) {
            // remember keeps the flag across recompositions; a bare mutableStateOf would be
            // recreated and reset to true each time a click triggers recomposition.
            var isSelectedWrappedSelectedEnabled by remember {
                mutableStateOf(true)
            }
            HeadspaceChoiceMultiSelectButton(
                modifier = Modifier.wrapContentWidth(),
                onClick = { isSelectedWrappedSelectedEnabled = !isSelectedWrappedSelectedEnabled },
                text = "Wrapped selected enabled button",
                isSelected = isSelectedWrappedSelectedEnabled
            )

            // Padding on an unsized Spacer applies on all four sides, so each gap between buttons
            // is twice the small spacing tall.
            Spacer(modifier = Modifier.padding(HeadspaceTheme.spacing.small))

            HeadspaceChoiceMultiSelectButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Fill width selected disabled button",
                isSelected = true,
                enabled = false
            )

            Spacer(modifier = Modifier.padding(HeadspaceTheme.spacing.small))

            var isSelectedFillWidthUnselectedEnabled by remember {
                mutableStateOf(false)
            }
            HeadspaceChoiceMultiSelectButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { isSelectedFillWidthUnselectedEnabled = !isSelectedFillWidthUnselectedEnabled },
                text = "Fill width unselected enabled button",
                isSelected = isSelectedFillWidthUnselectedEnabled
            )

            Spacer(modifier = Modifier.padding(HeadspaceTheme.spacing.small))

            // The long label exercises lengthy text in a fill-width, unselected, disabled button.
            HeadspaceChoiceMultiSelectButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Fill width unselected disabled button with verbose text to test long strings",
                isSelected = false,
                enabled = false
            )
        }
    }
}

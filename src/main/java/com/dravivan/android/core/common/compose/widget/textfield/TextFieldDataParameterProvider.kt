/*
 * Supplies text field preview data: first one entry with text and helper text emptied, then one
 * entry per TextFieldState, all built from the same sample.
 */
package com.dravivan.android.core.common.compose.widget.textfield

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.widget.textfield.model.IconData
import com.dravivan.android.core.common.compose.widget.textfield.model.TextFieldData
import com.dravivan.android.core.common.compose.widget.textfield.model.TextFieldState

public class TextFieldDataParameterProvider : PreviewParameterProvider<TextFieldData> {
  /**
   * Because basic is a function, each call builds a fresh sample for copy to alter.
   */
  private fun basic(): TextFieldData = TextFieldData(label = "Label", text = "Text text text. Then some more text why not. But 1 line is maximum! Make sure it is so", helperText = "8+ characters", state = TextFieldState.ENABLED, icon = IconData(res = R.drawable.ic_check, contentDescription = "famous fruit"))

  private val emptyTextState: Sequence<TextFieldData> = listOf(basic().copy(text = "", helperText = "")).asSequence()

  /**
   * Yields one entry for each TextFieldState entry, and each differs from the sample only in
   * state.
   */
  private val allStatesData: Sequence<TextFieldData> = TextFieldState.entries.map { textFieldState -> basic().copy(state = textFieldState) }.asSequence()

  /**
   * flatten keeps the order, so the empty case comes first in the previews.
   */
  override val values: Sequence<TextFieldData>
    get() = sequenceOf(emptyTextState, allStatesData).flatten()
}

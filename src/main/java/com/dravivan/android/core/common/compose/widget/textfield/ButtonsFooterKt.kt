/*
 * Lays out footer buttons: an outer full-width column with large horizontal and bottom padding
 * aligns an inner column to the end, and the inner column centers the content horizontally.
 */
package com.dravivan.android.core.common.compose.widget.textfield

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth

@Composable
public fun ButtonsFooter(content: @Composable () -> Unit) {
  Column(
      modifier = Modifier.fillMaxWidth()
          .padding(horizontal = HeadspaceTheme.spacing.large)
          .padding(bottom = HeadspaceTheme.spacing.large),
      horizontalAlignment = Alignment.End) {
    // If this inner column is narrower than the outer one, the outer End alignment pushes it to
    // the trailing edge.
    Column(modifier = Modifier.fillContainerMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally) {
      content()
    }
  }
}

/*
 * Holds a reassignable composable lambda that shows ProgressWheel with the text "1" at a quarter
 * progress, centred in a padded Box.
 */
package com.dravivan.android.common.compose.layout.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.dravivan.android.core.common.compose.HeadspaceTheme
import unnamed.BackgroundColors

internal object ComposableSingletonsProgressWheelKt {
  public var lambda1: @Composable () -> Unit = 
  @Composable 
  { 
    // Padding comes before background, so the rectangular preview background fills only the area
    // inside the medium padding.
    Box(
      modifier =
      Modifier.padding(HeadspaceTheme.spacing.medium)
          .background(color = BackgroundColors.previewBackground, shape = RectangleShape),
      contentAlignment = Alignment.Center
    ) {
      // An empty Modifier is passed, so the caller imposes no size on the wheel.
      ProgressWheel(
          progressText = "1",
          progress = 0.25f,
          modifier = Modifier
        )
    }
  }
}

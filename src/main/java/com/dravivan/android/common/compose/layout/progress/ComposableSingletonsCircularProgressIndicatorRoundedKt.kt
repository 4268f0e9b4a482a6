/*
 * Holds a reassignable composable lambda that shows CircularProgressIndicatorRounded at a quarter
 * progress. The indicator is 42dp in size and centred in a Box with large theme padding, the same
 * layout as that indicator's preview.
 */
package com.dravivan.android.common.compose.layout.progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.compose.HeadspaceTheme

internal object ComposableSingletonsCircularProgressIndicatorRoundedKt {
  public var lambda1: @Composable () -> Unit = 
  @Composable 
  { 
    Box(
      modifier =
      Modifier.padding(HeadspaceTheme.spacing.large),
      contentAlignment = Alignment.Center
    ) {
      CircularProgressIndicatorRounded(
          progress = 0.25f,
          modifier =
            Modifier.size(42.dp)
        )
    }
  }
}

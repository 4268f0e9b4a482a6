/*
 * Holds three fixed composable lambdas. The third passes the first two, each showing the text
 * Scrollable, to ScrollableWithStickyBottom.
 */
package com.dravivan.android.core.common.compose.layout

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsScrollableWithStickyBottomKt {
  internal val lambda_1: @Composable () -> Unit = {
    Text("Scrollable")
  }

  internal val lambda_2: @Composable () -> Unit = {
    Text("Scrollable")
  }

  internal val lambda_3: @Composable () -> Unit = {
    ScrollableWithStickyBottom(lambda_1, lambda_2)
  }
}

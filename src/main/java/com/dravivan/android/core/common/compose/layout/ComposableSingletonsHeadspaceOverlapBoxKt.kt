/*
 * Holds two fixed composable lambdas that draw boxes styled with HeadspaceTheme colors and
 * spacing. Because they live in an object, each lambda is created once and then reused.
 */
package com.dravivan.android.core.common.compose.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.i
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.compose.HeadspaceTheme
import unnamed.RectangleShape

object ComposableSingletonsHeadspaceOverlapBoxKt {
  /**
   * Draws a box with the backgroundStrong color on a rectangle shape. It passes 1.0f and 100.dp to
   * the modifier helpers.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Box(i.g(i.e(Modifier, 1.0f), 100.dp).background(HeadspaceTheme.colors.backgroundStrong, RectangleShape))
  }

  /**
   * Draws a box with the statusSuccess background, using the large and small_xs spacing, that
   * wraps a text label.
   */
  internal val lambda_2: @Composable () -> Unit = {
    Box(PaddingKt.h(PaddingKt.l(Modifier,
        HeadspaceTheme.spacing.large, 0.dp, 0.dp, 0.dp, 14)
        .background(HeadspaceTheme.colors.statusSuccess, RectangleShape),
        HeadspaceTheme.spacing.small_xs)) {
      Text("Label")
    }
  }
}

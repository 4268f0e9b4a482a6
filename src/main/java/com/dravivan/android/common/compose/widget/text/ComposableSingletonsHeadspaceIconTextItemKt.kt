/*
 * Holds composable lambdas kept as single shared instances: the first stacks two icon text items
 * in a column, and the second passes that same lambda as Surface content. Because lambda_2 reads
 * lambda_1 while it is being initialised, lambda_1 must stay declared above it.
 */
package com.dravivan.android.common.compose.widget.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.LocalHeadspaceColors
import unnamed.headspaceColors
import unnamed.headspaceSpacing

object `ComposableSingletons$HeadspaceIconTextItemKt` {
  // Two icon text items stacked with a small gap
  internal val lambda_1: @Composable () -> Unit = {
    Column {
      // Both items use the same check drawable and the textSuccess tint, so only their text
      // differs.
      HeadspaceIconTextItem(
        "Access to hundreds of guided lessons and science-backed programs.",
        R.drawable.ic_check_thick_orange_24dp,
        iconTint = headspaceColors().textSuccess
      )
      // The gap height comes from the theme's spacing values rather than a fixed dp size.
      Spacer(Modifier.height(headspaceSpacing().small))
      HeadspaceIconTextItem(
        "Learn to manage feelings and thoughts with everyday mindfulness.",
        R.drawable.ic_check_thick_orange_24dp,
        iconTint = headspaceColors().textSuccess
      )
    }
  }

  // The items above drawn on the theme's background colour
  internal val lambda_2: @Composable () -> Unit = {
    Surface(
      color = LocalHeadspaceColors.current.background,
      content = lambda_1
    )
  }
}

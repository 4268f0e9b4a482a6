/*
 * Holds shared composable lambdas that show HeadspaceTextLink in its enabled and disabled states
 * inside a column padded by 10 dp. The second lambda hands the first to a Surface as its content,
 * so lambda_1 must stay declared above it.
 */
package com.dravivan.android.common.compose.widget.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.compose.HeadspaceSpacing
import com.dravivan.android.core.common.compose.LocalHeadspaceColors

object `ComposableSingletons$HeadspaceTextLinkKt` {
  // An enabled and a disabled text link, separated by a small gap
  internal val lambda_1: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(10.dp)) {
      // The click handler is an empty lambda, so tapping the link does nothing here.
      HeadspaceTextLink("Text Link Label", {})
      Spacer(Modifier.height(HeadspaceSpacing().small))
      // Passing enabled = false shows the disabled look beside the enabled link above.
      HeadspaceTextLink("Disabled Text Link Label", {}, enabled = false)
    }
  }

  // The links above drawn on the theme's background colour
  internal val lambda_2: @Composable () -> Unit = {
    Surface(
      color = LocalHeadspaceColors.current.background,
      content = lambda_1
    )
  }
}

/*
 * Holds one shared composable lambda that passes TextWithScalableIcon a cat name from
 * PreviewData.faker and the reply drawable loaded through painterResource.
 */
package com.dravivan.android.common.compose.widget.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dravivan.android.R
import com.dravivan.android.common.compose.PreviewData

object `ComposableSingletons$TextWithScalableIconKt` {
  // Random preview text followed by the reply icon
  internal val lambda_1: @Composable () -> Unit = {
    TextWithScalableIcon(
      PreviewData.faker.cat().name(),
      painterResource(R.drawable.ic_reply)
    )
  }
}

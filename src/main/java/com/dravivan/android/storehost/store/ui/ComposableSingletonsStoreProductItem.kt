/*
 * Holds one prebuilt composable lambda that draws the product item's best-value label, so callers
 * can pass the same instance each time.
 */
package com.dravivan.android.storehost.store.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * Keeps the composable lambdas passed as parameters by the store product item.
 */
internal object ComposableSingletonsStoreProductItem {
  /**
   * The text color is the static white rather than a theme color, while the padding and style come
   * from the theme's small spacing and label_S typography.
   */
  val bestValueLabel : @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.best_value),
        modifier = Modifier.padding(
            horizontal = HeadspaceTheme.spacing.small
        ),
        color = HeadspaceStaticColors.white,
        style = HeadspaceTheme.typography.label_S
    )
  }
}

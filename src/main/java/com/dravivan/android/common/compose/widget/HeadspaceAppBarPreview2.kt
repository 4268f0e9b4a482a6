/*
 * Composable lambda that takes a wq3 argument, ignores it and calls PreviewContent.
 */
package com.dravivan.android.common.compose.widget

import androidx.compose.runtime.Composable
import unnamed.wq3

internal val headspaceAppBarPreview2: @Composable (wq3) -> Unit = {
    PreviewContent()
}

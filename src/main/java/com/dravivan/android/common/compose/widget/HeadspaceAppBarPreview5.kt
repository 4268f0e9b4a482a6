/*
 * Same shape as headspaceAppBarPreview2: takes a wq3, ignores it, and calls PreviewContent.
 */
package com.dravivan.android.common.compose.widget

import androidx.compose.runtime.Composable
import unnamed.wq3

internal val headspaceAppBarPreview5: @Composable (wq3) -> Unit = {
    PreviewContent()
}

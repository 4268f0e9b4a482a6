/*
 * Renders BackIconButton with an empty back handler; headspaceAppBarPreview4 passes this whole
 * lambda as its back button.
 */
package com.dravivan.android.common.compose.widget

import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.compose.widget.BackIconButton

internal val headspaceAppBarPreview3: @Composable () -> Unit = {
    BackIconButton(onBackPressed = headspaceAppBarPreviewOnBack)
}

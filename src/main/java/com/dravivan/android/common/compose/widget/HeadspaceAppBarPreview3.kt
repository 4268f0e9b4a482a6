package com.dravivan.android.common.compose.widget

import androidx.compose.runtime.Composable

/**
 * Passed as the navigationIcon content of headspaceAppBarPreview4.
 */
internal val headspaceAppBarPreview3: @Composable () -> Unit = {
    BackIconButton(onBack = headspaceAppBarPreviewOnBack)
}

/*
 * Shows a titled HeadspaceAppBar whose back button slot is filled by headspaceAppBarPreview3.
 */
package com.dravivan.android.common.compose.widget

import androidx.compose.runtime.Composable

internal val headspaceAppBarPreview4: @Composable () -> Unit = {
    HeadspaceAppBar(text = "Test", backButton = headspaceAppBarPreview3)
}

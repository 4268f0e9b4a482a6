/*
 * Shows HeadspaceAppBar with only a title string and no back button argument.
 */
package com.dravivan.android.common.compose.widget

import androidx.compose.runtime.Composable

internal val headspaceAppBarPreview1: @Composable () -> Unit = {
    HeadspaceAppBar(text = "Test")
}

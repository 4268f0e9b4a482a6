/*
 * Stores a composable lambda that renders LoadingState with its default arguments.
 */
package com.dravivan.android.core.common.models

import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.compose.widget.LoadingState

val loadingStatePreview = @Composable {
    LoadingState()
}

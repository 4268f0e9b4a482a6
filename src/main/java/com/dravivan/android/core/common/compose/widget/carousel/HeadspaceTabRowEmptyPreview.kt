package com.dravivan.android.core.common.compose.widget.carousel

import androidx.compose.runtime.Composable

// Empty composable content.
private val HeadspaceTabRowEmptyPreview: @Composable () -> Unit = { }

package com.dravivan.android.core.common.compose.widget.carousel

import androidx.compose.runtime.Composable
import unnamed.ol2

// Draws nothing for the given tab positions.
private val HeadspaceTabRowContent: @Composable (List<ol2>) -> Unit = { }

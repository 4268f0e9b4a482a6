package com.dravivan.android.core.common.compose.widget.carousel

import androidx.compose.runtime.Composable
import androidx.compose.material.TabPosition

// Draws nothing for the given tab positions.
private val HeadspaceTabRowContent: @Composable (List<TabPosition>) -> Unit = { }

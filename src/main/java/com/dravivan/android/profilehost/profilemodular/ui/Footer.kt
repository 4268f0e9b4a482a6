package com.dravivan.android.profilehost.profilemodular.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * The profile list's last item: room below the last section, so it can scroll clear of the bottom
 * navigation.
 */
@Composable
fun Footer() {
    Spacer(Modifier.height(HeadspaceTheme.spacing.large_4xl))
}

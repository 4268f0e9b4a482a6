package com.dravivan.android.profilehost.profilemodular.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.ContentContainer

// List item that wraps the screen content in a container padded at the top
val ComposableSingletonsProfileModularScreenKt2: @Composable LazyItemScope.() -> Unit = {
    ContentContainer(Modifier.padding(top = HeadspaceTheme.spacing.medium), 0) {
        // The whole screen list is emitted as one lazy item, so it is composed as a single unit.
        ProfileModularScreenList()
    }
}

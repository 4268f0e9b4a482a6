/*
 * Composable that lays out a column filling all available space, with a group meditation header
 * stretched across the full width as its single child.
 */
package com.dravivan.android.groupmeditation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dravivan.android.groupmeditation.GroupMeditationViewModel

@Composable
fun BasecampGroupMeditationScreen(viewModel: GroupMeditationViewModel) {
    Column(modifier = Modifier.fillMaxSize()) {
        BasecampGroupMeditationHeader(
            onBackPressed = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/*
 * Stateless row used by ActivityHistoryStateful for both placeholder and loaded entries; the
 * caller decides what a tap does, so placeholders can pass a no-op.
 */
package com.dravivan.android.profilehost.profilemodular.ui.activityhistory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.profilehost.profilemodular.data.domain.ActivityHistoryEntry

/**
 * One played content in the activity history: its title over its subtext; a tap hands the entry on.
 */
@Composable
fun ActivityHistoryItem(
    entry: ActivityHistoryEntry,
    onContentClick: (ActivityHistoryEntry) -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole row takes the tap, not each text, and it passes back the same entry it draws.
    Column(modifier = modifier.fillMaxWidth().clickable { onContentClick(entry) }) {
        Text(text = entry.title, style = HeadspaceTheme.typography.label_M)
        Text(text = entry.subtext, style = HeadspaceTheme.typography.body_S)
    }
}

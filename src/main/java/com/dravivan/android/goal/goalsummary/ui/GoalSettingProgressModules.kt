package com.dravivan.android.goal.goalsummary.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The weekly goal while the week runs: heading, the goal, the days done out of the days
 * committed (the bar when showProgress) and the footer; a tap calls onActiveClicked.
 */
@Composable
fun GoalSettingActiveProgressModule(
    headingText: String,
    bodyText: String,
    footerText: String,
    committedDays: Int,
    completedDays: Int,
    showProgress: Boolean,
    onActiveClicked: () -> Unit
) {
    Column(modifier = Modifier.clickable { onActiveClicked() }) {
        Text(text = headingText)
        Text(text = bodyText)
        if (showProgress) {
            Text(text = "$completedDays/$committedDays")
            LinearProgressIndicator(
                progress = if (committedDays > 0) completedDays.coerceAtMost(committedDays) / committedDays.toFloat() else 0f
            )
        }
        Text(text = footerText)
    }
}

/**
 * The weekly goal once the week is over: heading, the refresh line, and the primary and secondary
 * actions (set the goal again, say how the week went).
 */
@Composable
fun GoalSettingProgressModule(
    headingText: String,
    refreshText: String,
    secondaryText: String,
    primaryActionCallback: () -> Unit,
    secondaryActionCallback: () -> Unit
) {
    Column {
        Text(text = headingText)
        Row {
            Button(onClick = primaryActionCallback) { Text(text = refreshText) }
        }
        TextButton(onClick = secondaryActionCallback) { Text(text = secondaryText) }
    }
}

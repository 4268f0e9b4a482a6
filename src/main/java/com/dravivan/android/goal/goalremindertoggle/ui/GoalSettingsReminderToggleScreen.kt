package com.dravivan.android.goal.goalremindertoggle.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.layout.ScrollableWithStickyBottom
import com.dravivan.android.core.common.compose.widget.BackIconButton
import com.dravivan.android.core.common.compose.widget.HeadspaceAppBar
import com.dravivan.android.core.common.compose.widget.HeadspaceSecondaryButton
import com.dravivan.android.core.common.compose.widget.HeadspaceSwitch

/**
 * @param schedule the schedule text shown below the switch
 * @param isOpenedFromTodayTab true if the screen is opened from today tab
 * @param isToggleOn true if reminder is on
 * @param isLoading true to show the progress indicator and disable the delete button
 * @param onDeleteGoalClicked will be called when the user deletes the goal
 * @param onBackClicked will be called when the back button is pressed
 * @param onReminderStateChanged will be called when the reminder state changes
 */
@Composable
fun GoalSettingsReminderToggleScreen(
    schedule: String,
    isOpenedFromTodayTab: Boolean,
    isToggleOn: Boolean,
    isLoading: Boolean,
    onDeleteGoalClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onReminderStateChanged: (Boolean) -> Unit
) {
    // The Box exists so the progress indicator can overlay the content and footer rather than take
    // space in the layout.
    Box(modifier = Modifier.fillMaxSize()) {
        ScrollableWithStickyBottom(
            scrollableContent = {
                Content(
                    schedule = schedule,
                    isOpenedFromTodayTab = isOpenedFromTodayTab,
                    isToggleOn = isToggleOn,
                    onBackClicked = onBackClicked,
                    onReminderStateChanged = onReminderStateChanged
                )
            },
            stickyContent = {
                Footer(
                    isOpenedFromTodayTab,
                    isLoading,
                    onDeleteGoalClicked
                )
            }
        )
        // Drawn after the scrollable layout inside the Box, so the indicator sits on top of it,
        // centred on the whole screen. Only the delete button is disabled while loading; the
        // switch still takes input.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.align(alignment = Alignment.Center),
                color = HeadspaceTheme.colors.foreground
            )
        }
    }
}

/**
 * Content Composable
 *
 * @param schedule the schedule text shown below the switch
 * @param isOpenedFromTodayTab true if the screen is opened from today tab
 * @param onBackClicked will be called when the back button is pressed
 * @param isToggleOn true if reminder is on
 * @param onReminderStateChanged will be called when the reminder state changes
 */
@Composable
fun Content(
    schedule: String,
    isOpenedFromTodayTab: Boolean,
    isToggleOn: Boolean,
    onBackClicked: () -> Unit,
    onReminderStateChanged: (Boolean) -> Unit,
) {
    // One shared modifier gives the switch and the schedule text the same horizontal inset; the
    // app bar and illustration do not use it.
    val applyHorizontalPadding = Modifier.padding(horizontal = HeadspaceTheme.spacing.large)
    with(HeadspaceTheme) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HeadspaceAppBar(
                text = stringResource(R.string.goal_setting),
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                backButton = {
                    BackIconButton(onBackClicked)
                }
            )
            // The illustration and its top spacing appear only for the today tab; otherwise the
            // switch follows the app bar directly.
            if (isOpenedFromTodayTab) {
                Spacer(Modifier.height(spacing.large_xl))
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(R.drawable.goal_settings_reminder_toggle_illustration),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            horizontal = spacing.large_7xl
                        )
                        .align(alignment = Alignment.CenterHorizontally)
                )
            }
            // This spacing is always applied, with or without the illustration above.
            Spacer(Modifier.height(spacing.large))
            HeadspaceSwitch(
                checked = isToggleOn,
                modifier = applyHorizontalPadding,
                onCheckedChange = onReminderStateChanged,
                text = stringResource(R.string.notifications),
            )
            // The schedule text is shown only for the today tab; elsewhere the schedule argument
            // is not displayed.
            if (isOpenedFromTodayTab) {
                Text(
                    modifier = applyHorizontalPadding,
                    text = schedule,
                    style = typography.body_M
                )
            }
        }
    }
}

/**
 * Sticky footer
 *
 * @param isOpenedFromTodayTab true if the screen is opened from today tab
 * @param isLoading true to disable the delete button
 * @param onDeleteGoalClicked will be called when Delete the goal is clicked
 */
@Composable
fun Footer(
    isOpenedFromTodayTab: Boolean,
    isLoading: Boolean,
    onDeleteGoalClicked: () -> Unit
) {
    // When not opened from the today tab the footer emits nothing, so deleting the goal is only
    // offered from that entry point.
    if (isOpenedFromTodayTab) {
        with(HeadspaceTheme) {
            // enabled is tied to !isLoading, so the delete callback cannot fire again until
            // isLoading turns false.
            HeadspaceSecondaryButton(
                onClick = onDeleteGoalClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = spacing.large,
                        end = spacing.large,
                        bottom = spacing.large
                    ),
                buttonText = stringResource(R.string.delete_goal),
                isWrapContent = false,
                isEnabled = !isLoading,
            )
        }

    }
}

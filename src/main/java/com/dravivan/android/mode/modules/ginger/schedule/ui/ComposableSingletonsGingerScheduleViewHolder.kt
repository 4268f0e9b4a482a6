/*
 * Picks the title, description and button text for the Ginger schedule module from the item's
 * schedule state, then renders GingerScheduleModule with that data and two click callbacks. The
 * item must be a GingerScheduleItem, or the cast fails. Descriptions are annotated strings in
 * which a trailing segment in urlStyle acts as a link. Both callbacks hand the current state back
 * to the action handler together with the target that was tapped, so the handler can choose an
 * action for each state.
 */
package com.dravivan.android.mode.modules.ginger.schedule.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.dravivan.android.R
import com.dravivan.android.mode.ModeActions
import com.dravivan.android.mode.ModeItem
import com.dravivan.android.mode.modules.ginger.schedule.data.models.GingerScheduleModuleClickTarget
import com.dravivan.android.mode.modules.ginger.schedule.data.models.GingerScheduleModuleState

// Builds the title, description and button text of the Ginger schedule module for the current state.
internal val gingerScheduleModuleContent: @Composable (ModeItem, ModeActions.ActionHandler) -> Unit =
    { item, handler ->
        val contentModel = (item as ModeItem.GingerScheduleItem).contentModel
        val data = when (val scheduleModuleState = contentModel?.scheduleModuleState) {
            // With no content model or no state, data is null and no strings are resolved.
            null -> null
            // The download link goes on its own line below the description, and no button text is
            // given.
            GingerScheduleModuleState.NoAppEmpty -> GingerScheduleModuleData(
                stringResource(R.string.ginger_module_state_no_app_empty_title),
                buildAnnotatedString {
                    append(stringResource(R.string.ginger_module_state_no_app_empty_desc))
                    withStyle(urlStyle) {
                        append("\n" + stringResource(R.string.ginger_download))
                    }
                },
                null
            )
            is GingerScheduleModuleState.NoAppScheduled -> GingerScheduleModuleData(
                stringResource(R.string.ginger_module_state_no_app_scheduled_title),
                buildAnnotatedString {
                    // scheduledAt fills the format argument of the description string. This state
                    // has no link segment, and its button reuses the download text.
                    append(
                        stringResource(
                            R.string.ginger_module_state_no_app_scheduled_desc,
                            scheduleModuleState.scheduledAt
                        )
                    )
                },
                stringResource(R.string.ginger_download)
            )
            is GingerScheduleModuleState.NoAppSessionIsSoon -> GingerScheduleModuleData(
                stringResource(R.string.ginger_module_state_no_app_scheduled_soon_title),
                buildAnnotatedString {
                    // Same shape as the scheduled case, but with the session-is-soon strings and
                    // its own button label.
                    append(
                        stringResource(
                            R.string.ginger_module_state_no_app_scheduled_soon_desc,
                            scheduleModuleState.scheduledAt
                        )
                    )
                },
                stringResource(R.string.ginger_module_state_no_app_scheduled_soon_button_title)
            )
            is GingerScheduleModuleState.HasAppSessionIsScheduled -> GingerScheduleModuleData(
                stringResource(R.string.ginger_module_state_has_app_scheduled_title),
                buildAnnotatedString {
                    append(
                        stringResource(
                            R.string.ginger_module_state_has_app_scheduled_desc,
                            scheduleModuleState.scheduledAt
                        )
                    )
                    // The change link follows the description after a space rather than a newline
                    // and is styled with urlStyle.
                    withStyle(urlStyle) {
                        append(" " + stringResource(R.string.ginger_module_state_has_app_scheduled_desc_change))
                    }
                },
                stringResource(R.string.ginger_module_state_has_app_scheduled_desc_button_title)
            )
            // Live sessions show the same content whether or not the app is installed, with a join
            // button.
            GingerScheduleModuleState.NoAppSessionIsLive,
            GingerScheduleModuleState.HasAppSessionIsLive -> GingerScheduleModuleData(
                stringResource(R.string.ginger_module_state_has_app_session_live_title),
                buildAnnotatedString {
                    append(stringResource(R.string.ginger_module_state_has_app_session_live_desc))
                    withStyle(urlStyle) {
                        append(" " + stringResource(R.string.ginger_module_state_has_app_session_live_desc_reschedule))
                    }
                },
                stringResource(R.string.ginger_module_button_title_join)
            )
            // Finished sessions, with or without the app, get a styled join link in the
            // description but no button text.
            GingerScheduleModuleState.NoAppSessionIsDone,
            GingerScheduleModuleState.HasAppSessionIsDone -> GingerScheduleModuleData(
                stringResource(R.string.ginger_module_state_has_app_finish_title),
                buildAnnotatedString {
                    append(stringResource(R.string.ginger_module_state_has_app_finish_desc))
                    withStyle(urlStyle) {
                        append(" " + stringResource(R.string.ginger_module_state_has_app_finish_desc_join))
                    }
                },
                null
            )
        }
        GingerScheduleModule(
            data,
            {
                // Reports the current state with PRIMARY_BUTTON. The !! assertions throw if the
                // model or its state is null when this callback runs.
                handler.onGingerScheduleModuleClick(
                    contentModel!!.scheduleModuleState!!,
                    GingerScheduleModuleClickTarget.PRIMARY_BUTTON
                )
            },
            {
                // Reports LINK_IN_DESCRIPTION with the same state, so the handler can tell a link
                // tap from a button tap.
                handler.onGingerScheduleModuleClick(
                    contentModel!!.scheduleModuleState!!,
                    GingerScheduleModuleClickTarget.LINK_IN_DESCRIPTION
                )
            }
        )
    }

/*
 * Draws the weekly goal module for a mode list row in Compose, picking one of two progress layouts
 * from the goal's module status. The top-level composable unwraps the item's content model, draws
 * nothing while that model or its goal is null, and sends taps back through the action handler
 * with the model. The view holder only hands each bound item and the handler to that composable.
 */
package com.dravivan.android.mode.modules.goalsettings.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravivan.android.R
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.core.common.compose.HeadspaceSpacing
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.databinding.GoalSettingModuleBinding
import com.dravivan.android.goal.goalsummary.ui.GoalSettingActiveProgressModule
import com.dravivan.android.goal.goalsummary.ui.GoalSettingProgressModule
import com.dravivan.android.mode.ModeActions
import com.dravivan.android.mode.ModeItem
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingContentModel
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsModuleStatus

/**
 * Expects a ModeItem.GoalSettingItem; any other ModeItem makes the cast below throw.
 */
@Composable
fun GoalSettingViewHolderContent(
    item: ModeItem,
    handler: ModeActions.ActionHandler
) {
    val contentModel: GoalSettingContentModel? = (item as ModeItem.GoalSettingItem).contentModel
    // A null content model leaves the row empty, and onDisplayed is not called.
    contentModel?.let { model ->
        HeadspaceTheme {
            Box(modifier = Modifier.padding(horizontal = HeadspaceSpacing().large)) {
                // A model without a goal also draws nothing and skips onDisplayed.
                model.goal?.let { goal ->
                    when (model.moduleStatus) {
                        // An active goal shows progress toward the week, reading missing committed
                        // or completed counts as 0; for example null committed and 3 completed
                        // pass 0 and 3.
                        GoalSettingsModuleStatus.ACTIVE -> GoalSettingActiveProgressModule(
                            headingText = stringResource(id = R.string.weekly_goal),
                            bodyText = stringResource(id = goal.selectionTextId),
                            footerText = stringResource(id = R.string.with_headspace_this_week),
                            committedDays = model.committedDays ?: 0,
                            completedDays = model.completedDays ?: 0,
                            showProgress = true,
                            onActiveClicked = { handler.onActiveClicked() }
                        )
                        // Completed and expired goals use the same layout and callbacks and differ
                        // only in their texts.
                        GoalSettingsModuleStatus.COMPLETED -> GoalSettingProgressModule(
                            headingText = stringResource(id = R.string.weekly_goal),
                            refreshText = stringResource(id = R.string.you_are_on_track),
                            secondaryText = stringResource(id = R.string.how_did_it_go_past_week),
                            primaryActionCallback = {
                                handler.onGoalClicked(model)
                            },
                            secondaryActionCallback = {
                                handler.onSecondaryClicked(model)
                            }
                        )
                        GoalSettingsModuleStatus.EXPIRED -> GoalSettingProgressModule(
                            headingText = stringResource(id = R.string.weekly_goal),
                            refreshText = stringResource(id = R.string.nice_to_see_you_again),
                            secondaryText = stringResource(id = R.string.new_habits_are_hard),
                            primaryActionCallback = {
                                handler.onGoalClicked(model)
                            },
                            secondaryActionCallback = {
                                handler.onSecondaryClicked(model)
                            }
                        )
                        else -> {
                        }
                    }
                    // This runs in the composable body, so it fires on every composition that
                    // reaches here, even for statuses that match no branch above and draw nothing.
                    handler.onDisplayed(model)
                }
            }
        }
    }
}

/** The mode's weekly goal row: [GoalSettingViewHolderContent] in the row's compose view. */
class GoalSettingViewHolder(binding: GoalSettingModuleBinding) :
    BaseAdapter.ComposeViewHolder<ModeItem, ModeActions.ActionHandler>(binding, binding.composeView) {
    /**
     * Delegates straight to GoalSettingViewHolderContent, so the cast and null checks live there.
     */
    @Composable
    override fun Content(item: ModeItem, handler: ModeActions.ActionHandler) = GoalSettingViewHolderContent(item, handler)
}

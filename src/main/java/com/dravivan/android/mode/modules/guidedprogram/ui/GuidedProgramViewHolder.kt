/*
 * Draws a mode item's guided program content as a vertical Compose column with one module per
 * section item. Each section item's status chooses an opt-in, in-progress or completed composable.
 * Taps on the opt-in and in-progress modules go to the adapter's action handler as a
 * GuidedProgramModuleActions object, together with the tapped section item as data. The holder
 * takes a view binding and hosts this content in that binding's composeView.
 */
package com.dravivan.android.mode.modules.guidedprogram.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.mode.ModeAdapter
import com.dravivan.android.mode.ModeItem
import com.dravivan.android.mode.modules.guidedprogram.ui.composable.GuidedProgramTodayCompletedModule
import com.dravivan.android.mode.modules.guidedprogram.ui.composable.GuidedProgramTodayInProgressModule
import com.dravivan.android.mode.modules.guidedprogram.ui.composable.GuidedProgramTodayOptInModule

import com.dravivan.android.databinding.GuidedProgramComposeModuleBinding

class GuidedProgramViewHolder(
    binding: GuidedProgramComposeModuleBinding
) : BaseAdapter.ComposeViewHolder<ModeItem, ModeAdapter.ModeActionHandler>(
    binding = binding,
    composeView = binding.composeView
) {
    /**
     * Returns the companion constant, so every instance of this holder reports the same name.
     */
    override val holderName: String
        get() = HOLDER_NAME

    @Composable
    override fun Content(item: ModeItem, handler: ModeAdapter.ModeActionHandler) {
        // The cast throws ClassCastException for any other ModeItem subtype, so the adapter must
        // only bind GuidedProgramItem instances to this holder.
        val guidedProgramContent = (item as ModeItem.GuidedProgramItem).guidedProgramViewItem
        // A null view item renders nothing and leaves the compose view empty.
        guidedProgramContent?.let {
            Column(modifier = Modifier) {
                // The loop variable shadows the outer item, so inside the loop item is the section
                // item, and each callback captures the section item it drew. An empty list gives
                // an empty column.
                for (item in guidedProgramContent.items) {
                    when (item.status) {
                        // For an opt-in item, the button sends OnOptInClicked and the close
                        // control sends OnHideClicked.
                        GuidedProgramStatus.OPT_IN -> {
                            GuidedProgramTodayOptInModule(
                                model = item,
                                onButtonClick = {
                                    handler.onAction(
                                        action = GuidedProgramModuleActions.OnOptInClicked,
                                        data = item,
                                    )
                                },
                                onCloseClick = {
                                    handler.onAction(
                                        action = GuidedProgramModuleActions.OnHideClicked,
                                        data = item,
                                    )
                                }
                            )
                        }
                        // For an in-progress item, a tap on the module body sends OnModuleClicked
                        // and the play control sends OnPlayClicked.
                        GuidedProgramStatus.IN_PROGRESS -> {
                            GuidedProgramTodayInProgressModule(
                                model = item,
                                onModuleClick = {
                                    handler.onAction(
                                        action = GuidedProgramModuleActions.OnModuleClicked,
                                        data = item,
                                    )
                                },
                                onPlayClick = {
                                    handler.onAction(
                                        action = GuidedProgramModuleActions.OnPlayClicked,
                                        data = item,
                                    )
                                }
                            )
                        }
                        GuidedProgramStatus.COMPLETED -> {
                            GuidedProgramTodayCompletedModule(
                                model = item,
                                onButtonClick = {
                                },
                                onCloseClick = {
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * These are the action keys the handler receives. Each one is a singleton object, so a handler
     * can match it with a plain when, without comparing fields.
     */
    sealed class GuidedProgramModuleActions {
        object OnOptInClicked : GuidedProgramModuleActions()
        object OnModuleClicked : GuidedProgramModuleActions()
        object OnPlayClicked : GuidedProgramModuleActions()
        object OnHideClicked : GuidedProgramModuleActions()
    }

    companion object {
        const val HOLDER_NAME = "GuidedProgramViewHolder"
    }
}

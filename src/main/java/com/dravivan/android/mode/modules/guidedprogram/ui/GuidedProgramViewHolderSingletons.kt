/*
 * Renders a guided program mode item as a Compose column, drawing one module per entry of its list
 * in list order. The entry's view type picks the today opt-in, in-progress or completed module.
 */
package com.dravivan.android.mode.modules.guidedprogram.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.dravivan.android.mode.ModeActions
import com.dravivan.android.mode.ModeItem
import com.dravivan.android.mode.modules.guidedprogram.ui.composable.GuidedProgramTodayCompletedModule
import com.dravivan.android.mode.modules.guidedprogram.ui.composable.GuidedProgramTodayInProgressModule
import com.dravivan.android.mode.modules.guidedprogram.ui.composable.GuidedProgramTodayOptInModule

internal object GuidedProgramViewHolderSingletons {
    /**
     * Callers must pass a ModeItem.GuidedProgram, because any other ModeItem makes this cast
     * throw. A null guidedProgramListItem draws nothing, not even an empty column.
     */
    val itemContent: @Composable (item: ModeItem, handler: ModeActions.ActionHandler) -> Unit =
        { item, _ ->
            val guidedProgram = item as ModeItem.GuidedProgram
            guidedProgram.guidedProgramListItem?.let { data ->
                Column {
                    // Inside this loop, item means a list entry and hides the outer ModeItem
                    // parameter.
                    data.items.forEach { item ->
                        when (item.viewType) {
                            GuidedProgramSectionViewType.OPT_IN ->
                                GuidedProgramTodayOptInModule(
                                    item = item,
                                    onOptIn = {},
                                    onDismiss = {}
                                )

                            GuidedProgramSectionViewType.IN_PROGRESS ->
                                GuidedProgramTodayInProgressModule(
                                    item = item,
                                    playAudio = {},
                                    onChangeStep = {}
                                )

                            // Completed entries take the same playAudio and onChangeStep
                            // parameters as in-progress ones.
                            GuidedProgramSectionViewType.COMPLETED ->
                                GuidedProgramTodayCompletedModule(
                                    item = item,
                                    playAudio = {},
                                    onChangeStep = {}
                                )
                            else -> {} // Do nothing
                        }
                    }
                }
            }
        }
}

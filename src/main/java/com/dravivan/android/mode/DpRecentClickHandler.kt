/*
 * Handles a click on the recent-content entry by recording the placement for tracking. It then
 * shows a tooltip when nothing recent exists, or opens the full recent list otherwise.
 */
package com.dravivan.android.mode

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.contracts.PlacementModule
import com.dravivan.android.mode.modules.dynamicplaylists.ui.FavoritesRecentContentModel

internal class DpRecentClickHandler(
    private val viewModel: ModeViewModel,
) : (FavoritesRecentContentModel) -> Unit {
    override fun invoke(fsModel: FavoritesRecentContentModel) {
        // This is set before branching, so both the tooltip path and the navigation path are
        // attributed to this placement.
        BaseViewModel.setLastPlacementModule(PlacementModule.ShowAllRecent)
        if (fsModel.recent.contentTileItems.isEmpty()) {
            viewModel.modeState.tooltip.value = ModeState.ModeTooltip.Tooltip(
                ModeState.ModeTooltip.ToolbarIconTarget.RECENT,
                fsModel.recent.toolTipText
            )
        } else {
            viewModel.onShowAllRecentClicked(fsModel.recent.contentTileItems)
        }
    }
}

/*
 * Handles a tap on the favorites entry. It either shows a tooltip or opens the full favorites
 * list, depending on whether there are any favorite tiles.
 */
package com.dravivan.android.mode

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.contracts.PlacementModule
import com.dravivan.android.mode.modules.dynamicplaylists.ui.FavoritesRecentContentModel

class DpFavoritesClickListener(private val receiver: ModeViewModel) : (FavoritesRecentContentModel) -> Unit {
  override fun invoke(model: FavoritesRecentContentModel) {
    // The placement module is recorded before branching, so it is set even when only the tooltip
    // appears.
    BaseViewModel.setLastPlacementModule(PlacementModule.ShowAllFavorites)
    // With no tiles, the tooltip targets the favorites toolbar icon and shows the model's text.
    // Otherwise the tiles are passed on.
    when {
      model.favorites.contentTileItems.isEmpty() -> receiver.modeState.tooltip.value =
        ModeState.ModeTooltip.Tooltip(ModeState.ModeTooltip.ToolbarIconTarget.FAVORITES, model.favorites.toolTipText)
      else -> receiver.onShowAllFavoritesClicked(model.favorites.contentTileItems)
    }
  }
}

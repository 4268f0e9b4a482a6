/*
 * Turns a banner into a view item, building its tile through the view model's tile mapper with the
 * subscriber flag fixed at construction.
 */
package com.dravivan.android.mode

import com.dravivan.android.mode.modules.edhs.data.EdhsBanner
import com.dravivan.android.mode.modules.edhs.ui.EdhsViewItem

internal class EdhsBannerMapper(
    private val viewModel: ModeViewModel,
    private val isSubscriberContent: Boolean
) : (EdhsBanner) -> EdhsViewItem {
    override fun invoke(baseBanner: EdhsBanner): EdhsViewItem {
        // Label and mode name are read from the mode state on each call, not captured when the
        // mapper is built.
        return with(viewModel.modeState) {
            EdhsViewItem(
                baseBanner.id,
                "",
                "",
                viewModel.contentTileMapper.toContentTileViewItem(baseBanner, isSubscriberContent),
                false,
                this.edhsLabel,
                this.modeName,
                false
            )
        }
    }
}

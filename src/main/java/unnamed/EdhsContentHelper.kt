package unnamed

import com.dravivan.android.common.content.domain.NarratorEdhs
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.player.models.PlayerMetadata

/** Opens an EDHS tile: with the user's narrator, or after the user picks one. */
interface EdhsContentHelper {
    fun openContent(edhsData: EdhsContentData)

    /** Where the helper shows what it does: the module that owns the tile. */
    interface Router {
        fun showLoading()
        fun hideLoading()
        fun modeInfo(): ModeInfo
        fun currentScreen(): Screen
        fun openPlayer(contentItems: Array<ContentItem>, playerMetadata: PlayerMetadata)
        fun openNarratorSelection(narrators: List<NarratorEdhs>, edhs: EdhsContentData)
        /** A locked tile opens its info screen, which offers the subscription. */
        fun openContentInfo(edhs: EdhsContentData)
    }

    fun interface Factory {
        fun create(router: Router): EdhsContentHelper
    }
}

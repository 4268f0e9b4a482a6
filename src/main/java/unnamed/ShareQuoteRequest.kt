package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dravivan.android.R

/**
 * The stats card's move to the share dialog, to share the session's quote.
 */
data class ShareQuoteRequest(
    val shareType: String,
    val contentId: String,
    val quoteDetails: String?
) : NavDirections {
    override val actionId: Int = R.id.action_playerStatsCard_to_shareDialog
    override val arguments: Bundle
        get() = bundleOf("shareType" to shareType, "shareItem" to contentId, "quoteDetails" to quoteDetails)
}

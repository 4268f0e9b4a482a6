package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dravivan.android.R
import com.dravivan.android.core.common.web.WebPage

/** Opens [webPage] in the settings graph's web view destination. */
class OpenWebPage(private val webPage: WebPage) : NavDirections {
    override val actionId: Int = R.id.webviewActivity
    override val arguments: Bundle get() = bundleOf("webPage" to webPage)
}

typealias NavigateToWebPage = OpenWebPage

/**
 * Starts the cancellation flow, which offers a retention discount; [hasAnnualOfferResource] says
 * whether the annual offer applies.
 */
class OpenRetentionOffer(private val hasAnnualOfferResource: Boolean) : NavDirections {
    override val actionId: Int = R.id.action_subscriptionStatus_to_subscriptionCancellationReasons
    override val arguments: Bundle get() = bundleOf("hasAnnualOfferResource" to hasAnnualOfferResource)
}

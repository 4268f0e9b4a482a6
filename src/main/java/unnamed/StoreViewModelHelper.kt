package unnamed

import com.dravivan.android.core.common.extensions.isPrefixMatching
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.subscription.GooglePlayProduct

/** The store view model's texts and its rule for annual product ids. */
class StoreViewModelHelper(val stringProvider: StringProvider) {
    /** Annual plans are recognised by their tag or product id prefix, as monthly ones are. */
    fun isAnnual(productId: String): Boolean =
        productId == GooglePlayProduct.GOOGLE_PLAY_ANNUAL_FREE_TRIAL.tag ||
            productId.isPrefixMatching(GooglePlayProduct.GOOGLE_PLAY_ANNUAL_PREFIX)
}

package unnamed

import com.dravivan.android.core.common.subscription.models.Product
import com.dravivan.android.core.common.web.WebPage
import com.dravivan.android.storehost.store.ComposeStoreViewModel
import com.dravivan.android.storehost.store.UpsellMetadata
import com.dravivan.android.storehost.store.data.StoreCarouselMetadata

/**
 * The store's header, written from its callers: the view model reads the screen type and the
 * upsell-text functions, the screen draws one header per subclass. No caller or comment defines
 * upsell texts that change with the selection, so the header keeps the texts it was given.
 */
sealed class HeaderMetadata(private val screenType: String) {
    open val darkThemeEnabled: Boolean = false

    /** Where the purchase goes on the web when the device has no vendor services. */
    open val webPage: WebPage get() = WebPage.SubscriptionPurchase

    fun getScreenType(): String = screenType

    fun getChangeUpsellTextFunc(): (ComposeStoreViewModel) -> Unit = { }

    fun getBuildUpsellTextFunc(): (Product?, Boolean) -> HeaderMetadata = { _, _ -> this }

    /** The tab's upsell the host was started with; its screen name is the event name's. */
    class Upsell(val upsellMetadata: UpsellMetadata) :
        HeaderMetadata(upsellMetadata.eventName.removeSuffix(" screenview")) {
        override val darkThemeEnabled: Boolean get() = upsellMetadata.sleepModeEnabled
    }

    /** The generic upsell's carousel of value cards. */
    class Carousel(val items: List<StoreCarouselMetadata> = StoreCarouselMetadata.values().toList()) :
        HeaderMetadata(GENERIC_UPSELL)

    class CareOnboardingHeaderMetadata : HeaderMetadata(GENERIC_UPSELL) {
        override val webPage: WebPage get() = WebPage.SubscriptionCarePurchase
    }

    companion object {
        /** The generic upsell's name, as UpsellMetadataFactory names its screen view. */
        const val GENERIC_UPSELL = "generic upsell"
    }
}

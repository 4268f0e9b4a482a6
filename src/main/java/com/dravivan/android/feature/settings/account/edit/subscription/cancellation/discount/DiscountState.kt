package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount

import androidx.annotation.StringRes
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.base.ViewStateHolder
import com.dravivan.android.core.common.subscription.data.network.SubscriptionCancellationReason
import com.dravivan.android.core.common.subscription.models.Product

/** What the discount screen asks its fragment to do. */
sealed class DiscountEvent {
    /** Start the store's change to the discounted subscription. */
    object LaunchSubscriptionChange : DiscountEvent()
    object NavigateBack : DiscountEvent()
    data class ShowError(@StringRes val messageRes: Int) : DiscountEvent()
}

/** The screen's starting view state, before the store answers. */
sealed class DiscountViewState {
    object Initial : DiscountViewState()
}

/** Spinner until the store's products are known, then the offer. */
enum class DiscountScreenStatus { Loading, Ready }

/**
 * The discount (retention offer) screen's state: the reason and feedback that led here, the
 * store's products (the active subscription first, the discounted offer second), the user's
 * coaching add-on and renewal date, the CTA text of the care price plan and the screen's events.
 */
data class DiscountState @JvmOverloads constructor(
    val isRedesignVariant: Boolean,
    val cancellationReason: SubscriptionCancellationReason?,
    val cancellationFeedback: String?,
    @StringRes val secondaryButtonTextRes: Int,
    val products: List<Product>?,
    val currentProduct: Product?,
    val hasCoachingAddOn: Boolean,
    val activeSubscription: Product?,
    val renewalDate: String,
    val events: SingleLiveEvent<DiscountEvent>,
    val viewState: DiscountViewState,
    @StringRes val ctaTextRes: Int = 0,
    val subscriptionId: String? = null,
) {
    val status: DiscountScreenStatus get() = if (currentProduct == null) DiscountScreenStatus.Loading else DiscountScreenStatus.Ready
    val product: Product? get() = currentProduct
    val currentMembership: Product? get() = activeSubscription
    val isCoachingSubscriptionAvailable: Boolean get() = hasCoachingAddOn
    val carePlanPrice: Int? get() = ctaTextRes.takeIf { it != 0 }
    val subscriptionEndDay: String get() = renewalDate
    /** The discounted product's id, which the redesigned confirmation names. */
    val offerId: String get() = currentProduct?.productDetails?.productId.orEmpty()
}

class DiscountStateHolder(state: DiscountState) : ViewStateHolder<DiscountState>(state)

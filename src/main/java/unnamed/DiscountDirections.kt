package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dravivan.android.R

/**
 * After the discount is taken in the redesigned flow: the "your mind will thank you" screen with
 * the new price, the date it starts from (the current renewal date) and the id of the offer taken.
 */
class NavigateToRetentionOffer(
    private val newPrice: String,
    private val offerId: String,
    private val newSubscriptionStartDate: String = "",
) : NavDirections {
    override val actionId: Int = R.id.action_discountFragment_to_yourMindFragment
    override val arguments: Bundle
        get() = bundleOf("newPrice" to newPrice, "newSubscriptionStartDate" to newSubscriptionStartDate, "offerId" to offerId)
}

/** After the discount is taken in the control flow: the "you're in" screen. */
class NavigateToRetentionOfferDefault(private val newPrice: String) : NavDirections {
    override val actionId: Int = R.id.action_discountFragment_to_youreInFragment
    override val arguments: Bundle get() = bundleOf("newPrice" to newPrice)
}

/** The offer declined: on to the steps that cancel the subscription. */
class NavigateToCancellationConfirmation(private val reasonId: String, private val subscriptionId: String?) : NavDirections {
    override val actionId: Int = R.id.action_discountFragment_to_subscriptionCancellationStepsFragment
    override val arguments: Bundle get() = bundleOf("reasonId" to reasonId, "subscriptionId" to subscriptionId)
}

package io.fenteno.ext.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Identifies a Google Play subscription offer.
 *
 * @param subscriptionId Subscription identifier.
 * @param basePlanId Base plan identifier, when known.
 * @param offerToken Offer token, when known.
 * @param offerId Offer identifier, when known.
 */
@Parcelize
public data class PLYSubscriptionOffer(
    public val subscriptionId: String,
    public val basePlanId: String? = null,
    public val offerToken: String? = null,
    public val offerId: String? = null,
) : Parcelable {
    /**
     * Keys match the property names. Unset optional fields stay as null values instead of being
     * dropped, so the map always has four entries.
     */
    public fun toMap(): Map<String, String?> = mapOf(
        "subscriptionId" to subscriptionId,
        "basePlanId" to basePlanId,
        "offerToken" to offerToken,
        "offerId" to offerId,
    )
}

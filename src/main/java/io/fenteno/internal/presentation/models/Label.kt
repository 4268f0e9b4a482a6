/*
 * Models a serializable label component that carries display text, intro-price text, highlights
 * and optional plan, promo-offer and countdown ids or lengths. The countdown length is turned into
 * an end date once, when the object is built. offer() first resolves the plan through plan() and
 * then looks up the promo offer in it, so a missing id at either step yields null.
 */
package io.fenteno.internal.presentation.models

import io.fenteno.common.CountdownHelper
import io.fenteno.common.containsCountdownTag
import io.fenteno.ext.ComponentState
import io.fenteno.ext.Fenteno
import io.fenteno.models.PLYPlan
import io.fenteno.models.PLYPromoOffer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("label")
data class Label(
    val text: String? = null,
    @SerialName("intro_price_text")
    val introText: String? = null,
    @SerialName("plan_vendor_id")
    private val planVendorId: String? = null,
    @SerialName("promo_offer_vendor_id")
    private val offerVendorId: String? = null,
    val highlights: List<Highlight>? = null,
    @SerialName("countdown_in_seconds")
    private val countdownInSeconds: Long? = null
): Component() {

    // Derived from countdownInSeconds when the label is created; not serialized.
    @Transient
    val countdownDate: Date? = countdownInSeconds?.let {
        CountdownHelper.getEndDate(it)
    }

    suspend fun offer(): PLYPromoOffer? {
        val offerVendorId = offerVendorId ?: return null
        // Null when plan() returns null, for example when planVendorId is absent.
        return plan()?.getPromoOffer(offerVendorId)
    }

    suspend fun plan(): PLYPlan? {
        // Without a plan id, Fenteno is never queried.
        return Fenteno.plan(planVendorId ?: return null)
    }

    fun hasCountdown(): Boolean {
        // A label without countdownInSeconds still counts when either text holds a countdown tag.
        return countdownDate != null || text.containsCountdownTag() || introText.containsCountdownTag()
    }
}

package io.fenteno.internal.contracts

import android.content.Context
import io.fenteno.models.PLYError
import io.fenteno.models.PLYPlanUpdatePolicy
import io.fenteno.models.PLYProduct
import io.fenteno.models.PLYSubscriptionData

/**
 * Billing/host surface the billing gateway reads from the host SDK.
 */
interface BillingHostPort {
    /** Current products. */
    val products: List<PLYProduct>

    /** Pending purchase tokens. */
    val pendingTokens: List<String>

    /** Whether the host is initialized. */
    val isInitialized: Boolean

    /** Plan update policy for downgrades. */
    val policyDowngrade: PLYPlanUpdatePolicy

    /** Plan update policy for same-level changes. */
    val policyEqgrade: PLYPlanUpdatePolicy

    /** Plan update policy for upgrades. */
    val policyUpgrade: PLYPlanUpdatePolicy

    /** Saves a pending purchase token. */
    fun savePendingToken(token: String)

    /** Current internal user subscriptions. */
    @Throws(PLYError.Network::class)
    suspend fun getInternalUserSubscriptions(): List<PLYSubscriptionData>

    /** The vendor user id, or null. */
    fun getVendorUserId(): String?

    /** The current application [Context], or null if unavailable. */
    fun getSafeContext(): Context?

    /** Non-null [Context]. */
    fun requireContext(): Context

}

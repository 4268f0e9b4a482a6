package com.dravivan.android.feature.settings.account.data

import com.dravivan.android.core.common.subscription.data.network.RenewalTerm

/**
 * What the account settings page shows of the member: names, email, the connections they sign in
 * with, and the renewal terms of the content subscription and of the coaching add-on.
 */
sealed class UserAccount {
    abstract val firstName: String
    abstract val lastName: String
    abstract val email: String
    abstract val socialAccounts: List<String>
    abstract val currentRenewalTerm: RenewalTerm?
    abstract val nextRenewalTerm: RenewalTerm?

    data class AccountDetails(
        override val firstName: String,
        override val lastName: String,
        override val email: String,
        val headspaceRenewalTerm: RenewalTerm?,
        val coachingRenewalTerm: RenewalTerm?,
        val userConnections: Set<String>?,
    ) : UserAccount() {
        override val socialAccounts: List<String> = userConnections.orEmpty().toList()
        override val currentRenewalTerm: RenewalTerm? = headspaceRenewalTerm
        override val nextRenewalTerm: RenewalTerm? = coachingRenewalTerm
    }
}

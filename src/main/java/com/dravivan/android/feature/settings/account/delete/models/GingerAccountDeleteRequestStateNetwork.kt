package com.dravivan.android.feature.settings.account.delete.models

import unnamed.bq6

/**
 * Only requestedAccountDeletion has no default and must be supplied. Both contact strings fall
 * back to empty.
 */
data class GingerAccountDeleteRequestStateNetwork(
    @bq6("requested_account_deletion")
    val requestedAccountDeletion: Boolean,
    @bq6("suicide_hotline")
    val suicideHotline: String = "",
    @bq6("emergency_number")
    val emergencyNumber: String = ""
)

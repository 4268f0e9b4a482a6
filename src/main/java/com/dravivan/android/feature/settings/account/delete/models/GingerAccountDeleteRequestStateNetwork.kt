/*
 * Models the server's deletion-request state: a requested flag plus hotline and emergency number
 * strings.
 */
package com.dravivan.android.feature.settings.account.delete.models

import com.google.gson.annotations.SerializedName

/**
 * getIsGingerAccountDeleteRequested reads only requestedAccountDeletion. The two strings are
 * reached through getRequestState.
 */
data class GingerAccountDeleteRequestStateNetwork(
    @SerializedName("requested_account_deletion")
    val requestedAccountDeletion: Boolean,
    @SerializedName("suicide_hotline")
    val suicideHotline: String = "",
    @SerializedName("emergency_number")
    val emergencyNumber: String = ""
)

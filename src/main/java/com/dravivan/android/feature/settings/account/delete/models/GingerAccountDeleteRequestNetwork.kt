/*
 * Gson request body for asking that an account be deleted.
 */
package com.dravivan.android.feature.settings.account.delete.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string or false, and triggerAccountDeletion sends exactly those
 * defaults.
 */
data class GingerAccountDeleteRequestNetwork(
    @SerializedName("reason")
    private val otherReason: String = "",
    @SerializedName("suggestion")
    private val suggestion: String = "",
    @SerializedName("delete_data")
    private val deleteData: Boolean = false
)

package com.dravivan.android.feature.settings.account.delete.models

import unnamed.bq6

/**
 * Every field has a default, so an empty request sends no reason or suggestion, and deleteData
 * stays false.
 */
data class GingerAccountDeleteRequestNetwork(
    @bq6("reason")
    private val otherReason: String = "",
    @bq6("suggestion")
    private val suggestion: String = "",
    @bq6("delete_data")
    private val deleteData: Boolean = false
)

/*
 * Holds a voucher for Gson, with productId serialized under the JSON key "code".
 */
package com.dravivan.android.core.common.subscription.models

import com.google.gson.annotations.SerializedName

data class OfferValidationVoucherNetwork(
    @field:SerializedName("code")
    val productId: String?,
    @field:SerializedName("platform")
    val platform: String,
)

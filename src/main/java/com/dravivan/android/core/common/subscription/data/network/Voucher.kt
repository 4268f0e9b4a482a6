/*
 * Holds a voucher's code, which is null when the JSON omits it.
 */
package com.dravivan.android.core.common.subscription.data.network

import com.google.gson.annotations.SerializedName

data class Voucher(
    @field:SerializedName("code")
    val code: String?,
)

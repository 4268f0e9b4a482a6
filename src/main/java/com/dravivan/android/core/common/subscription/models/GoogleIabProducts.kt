/*
 * Wraps the product list that Gson reads from the googleIabProducts JSON key.
 */
package com.dravivan.android.core.common.subscription.models

import com.google.gson.annotations.SerializedName

data class GoogleIabProducts(
    @SerializedName("googleIabProducts")
    val list: List<GoogleIabProduct>
)

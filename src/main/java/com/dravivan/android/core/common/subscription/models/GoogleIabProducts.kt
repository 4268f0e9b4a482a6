package com.dravivan.android.core.common.subscription.models

import unnamed.SerializedKey

/**
 * Wraps the googleIabProducts array from the response body.
 */
data class GoogleIabProducts(
    @SerializedKey("googleIabProducts")
    val list: List<GoogleIabProduct>
)

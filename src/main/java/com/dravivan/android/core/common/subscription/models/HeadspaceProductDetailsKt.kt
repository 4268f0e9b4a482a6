/*
 * Unwraps Play Billing ProductDetails; the receiver must be a GoogleProductDetails, or the cast
 * throws ClassCastException.
 */
@file:JvmName("HeadspaceProductDetailsKt")

package com.dravivan.android.core.common.subscription.models

import com.android.billingclient.api.ProductDetails

fun HeadspaceProductDetails.googleProductDetails(): ProductDetails {
    return (this as GoogleProductDetails).productDetails
}

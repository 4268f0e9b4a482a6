/*
 * Product abstraction exposing only a productId; GoogleProductDetails implements it over Play
 * Billing.
 */
package com.dravivan.android.core.common.subscription.models

interface HeadspaceProductDetails {
    val productId: String
}

/*
 * Holds a list of GoogleIabProduct entries under the ln4 key googleIabProducts.
 */
package com.dravivan.android.common.subscription.models

import unnamed.ln4

data class GoogleIabProducts(
    @ln4("googleIabProducts")
    val list: List<GoogleIabProduct>
)

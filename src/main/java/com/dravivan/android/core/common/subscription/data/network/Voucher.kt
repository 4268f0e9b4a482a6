package com.dravivan.android.core.common.subscription.data.network

import unnamed.bq6

/**
 * A Voucher can exist with a null code, so check code, not only voucher.
 */
data class Voucher(
    @field:bq6("code")
    val code: String?,
)

package com.dravivan.android.common.share.domain

/**
 * What the share dialog shares; value is the name its route carries.
 */
enum class ShareType(val value: String) {
    Quote("quote")
}

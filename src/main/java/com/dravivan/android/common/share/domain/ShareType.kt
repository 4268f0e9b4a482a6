package com.dravivan.android.common.share.domain

/**
 * What a user shares; value is the share type the community API is sent.
 */
enum class ShareType(val value: String) {
    Quote("QUOTE")
}

package com.dravivan.android.main

/**
 * The result of a Care authentication.
 */
enum class CareAuthResult {
    SUCCESS,
    /**
     * Rejected credentials are reported separately from ERROR and CANCELED.
     */
    WRONG_CREDENTIALS,
    ERROR,
    CANCELED
}

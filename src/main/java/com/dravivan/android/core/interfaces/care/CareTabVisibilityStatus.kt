/*
 * Care tab visibility states, each paired with an integer code that toCareTabVisibilityStatus maps
 * back to a state.
 */
package com.dravivan.android.core.interfaces.care

enum class CareTabVisibilityStatus(val statusCode: Int) {
    NOT_SET(statusCode = -1),
    NOT_VISIBLE(statusCode = 0),
    VISIBLE(statusCode = 1),
    NOT_RECEIVED_FROM_SERVER(statusCode = 2);

    companion object {
        fun toCareTabVisibilityStatus(statusCode: Int): CareTabVisibilityStatus {
            // Unknown codes fall back to NOT_SET: 1 gives VISIBLE, while 7 gives NOT_SET, as does
            // -1.
            return entries.firstOrNull { it.statusCode == statusCode } ?: NOT_SET
        }
    }
}

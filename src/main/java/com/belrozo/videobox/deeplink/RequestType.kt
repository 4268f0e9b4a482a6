/*
 * Maps a Long code to its request type; fromNumber throws NoSuchElementException for unknown
 * codes.
 */
package com.belrozo.videobox.deeplink

enum class RequestType(val value: Long) {
    RequestTypeNone(0),
    RequestTypeDeepLink(1);

    companion object {
        @JvmStatic
        fun fromNumber(numberType: Long): RequestType = RequestType.values().first { it.value == numberType }
    }
}

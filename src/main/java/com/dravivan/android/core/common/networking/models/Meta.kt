/*
 * Holds the optional total page count sent with a response.
 */
package com.dravivan.android.core.common.networking.models

data class Meta(
    val totalPages: Int?
)

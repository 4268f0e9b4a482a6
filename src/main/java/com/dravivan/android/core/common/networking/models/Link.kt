/*
 * Holds a response's own link and the next link, either possibly null.
 */
package com.dravivan.android.core.common.networking.models

data class Link(
    val self: String?,
    val next: String?
)

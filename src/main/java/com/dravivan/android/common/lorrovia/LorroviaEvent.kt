/*
 * Wraps an event name; the tracking manager lowercases it before lookup.
 */
package com.dravivan.android.common.lorrovia

data class LorroviaEvent(
    val eventName: String
)

/*
 * Runs the block only when the receiver is null, then returns the receiver unchanged.
 */
package com.dravivan.android.core.common.extensions

inline fun <T> T?.ifNull(block: () -> Unit): T? {
    if (this == null) block()
    return this
}

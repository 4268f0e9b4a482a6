/*
 * Wraps a mutable optional value so getAndReset returns it once and clears it; later calls return
 * null until value is assigned again.
 */
package com.dravivan.android.common.deeplinks

class Redirection<T>(var value: T?) {
    fun getAndReset(): T? {
        val v = value
        if (v != null) {
            value = null
        }
        return v
    }
}

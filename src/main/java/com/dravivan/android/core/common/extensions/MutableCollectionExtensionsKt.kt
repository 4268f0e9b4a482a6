/*
 * Replaces the collection's contents in place with the given items, keeping the same instance.
 */
package com.dravivan.android.core.common.extensions

fun <T> MutableCollection<T>.replaceAll(newItems: Collection<T>) {
    clear()
    addAll(newItems)
}

/*
 * A key function that returns null for every item given.
 */
package com.dravivan.android.common.compose.layout.shelves

internal object NoItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}

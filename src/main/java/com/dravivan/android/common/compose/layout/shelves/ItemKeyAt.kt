/*
 * Resolves an index to key(items[index]); an index outside the list throws.
 */
package com.dravivan.android.common.compose.layout.shelves

internal class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}

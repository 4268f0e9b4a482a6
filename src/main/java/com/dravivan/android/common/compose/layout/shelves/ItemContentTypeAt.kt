/*
 * Turns an item-to-content-type function into an index-based one by passing items[index] to
 * contentType.
 */
package com.dravivan.android.common.compose.layout.shelves

internal class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}

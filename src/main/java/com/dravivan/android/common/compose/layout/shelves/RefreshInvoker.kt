/*
 * Wraps refresh as a no-argument function object; each call runs refresh once.
 */
package com.dravivan.android.common.compose.layout.shelves

internal class RefreshInvoker(
    private val refresh: () -> Unit
): () -> Unit {
    override fun invoke() {
        refresh()
    }
}

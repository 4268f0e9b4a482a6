package com.dravivan.android.storehost.store.ui

import androidx.compose.runtime.Composable

// Shared empty composable lambdas used by the store header carousel.
internal object ComposableSingletonsStoreHeaderCarousel {
    /**
     * Takes the item list but ignores it and draws nothing.
     */
    val emptyItemsContent: @Composable (List<Any>) -> Unit = {}

    val emptyContent: @Composable () -> Unit = {}
}

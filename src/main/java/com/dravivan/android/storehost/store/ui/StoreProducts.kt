/*
 * Lays out the products as a top-aligned, padded vertical column of StoreProductItem cards. The
 * same selection callback and dark-mode flag are passed to every card. No selection state is kept
 * here; each card reads it from its own product.
 */
package com.dravivan.android.storehost.store.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dravivan.android.core.common.compose.HeadspaceTheme
import unnamed.Product

@Composable
fun StoreProducts(productList: List<Product>, onProductSelected: (String) -> Unit, isDarkMode: Boolean) {
    val spacing = HeadspaceTheme.spacing

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = spacing.medium,
                top = spacing.small_xs,
                end = spacing.medium,
                bottom = spacing.small_xs
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each product becomes one card, in list order, and an empty list gives an empty padded
        // column; the Column composes every item and does not scroll.
        productList.forEach { product ->
            StoreProductItem(
                product = product,
                onProductSelected = onProductSelected,
                isDarkMode = isDarkMode
            )
        }
    }
}

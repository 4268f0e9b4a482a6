/*
 * Holds one titled section of a scrollable collection and its items.
 */
package com.dravivan.android.mode.modules.collections.ui.models

data class ScrollableCollectionSectionViewItem(
    val sectionTitle: String,
    val items: List<ScrollableCollectionItem>
)

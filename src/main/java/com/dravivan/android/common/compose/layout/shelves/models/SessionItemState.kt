/*
 * Pairs a session item with the callback run when its card is clicked.
 */
package com.dravivan.android.common.compose.layout.shelves.models

data class SessionItemState(
    val item: SessionItem,
    val onCardClicked: ((SessionItem) -> Unit)
)

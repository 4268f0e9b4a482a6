package us.zoom.uinova.compose

import androidx.compose.ui.graphics.painter.Painter

import unnamed.al0
import unnamed.uk0

/**
 * Data-class equality also compares the onClick lambda, by identity.
 */
data class ZmBaseActionItem(
    val text: String = "",
    val textColor: uk0? = null,
    val icon: Painter = al0(uk0.g),
    val closeOnClick: Boolean = true,
    val onClick: () -> Unit = {}
)

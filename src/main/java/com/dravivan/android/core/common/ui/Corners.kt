/*
 * Holds four per-corner radius values; the single-value constructor gives every corner the same
 * radius.
 */
package com.dravivan.android.core.common.ui

class Corners(
    val topLeft: Int,
    val topRight: Int,
    val bottomLeft: Int,
    val bottomRight: Int
) {

    constructor(cornerRadius: Int) : this(
        cornerRadius, cornerRadius, cornerRadius, cornerRadius
    )
}

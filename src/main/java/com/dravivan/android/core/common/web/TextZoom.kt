/*
 * Text zoom percentages; NORMAL's 100 is the default textZoom in WebPageSettings.
 */
package com.dravivan.android.core.common.web

enum class TextZoom(val size: Int) {
    SMALLER(size = 75),
    NORMAL(size = 100)
}

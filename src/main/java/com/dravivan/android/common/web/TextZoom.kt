/*
 * Text zoom levels, as percentages: 75 and 100.
 */
package com.dravivan.android.common.web

enum class TextZoom(val size: Int) {
  SMALLER(size = 75),
  NORMAL(size = 100),
}

/*
 * Three singleton badge sizes; CircleProgressWheelBadge treats Small apart from Medium and Large.
 */
package com.dravivan.android.core.common.compose.widget.badge

sealed class BadgeSize {
  object Small : BadgeSize()
  object Medium: BadgeSize()
  object Large : BadgeSize()
}

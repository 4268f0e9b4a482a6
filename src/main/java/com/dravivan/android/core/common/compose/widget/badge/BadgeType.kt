/*
 * A sealed set of badge kinds, where None and Live carry no data and Default, Time, CountDown and
 * Active each wrap one display string.
 */
package com.dravivan.android.core.common.compose.widget.badge

sealed class BadgeType {
  object None : BadgeType()
  data class Default(val text: String) : BadgeType()
  data class Time(val value: String) : BadgeType()
  object Live : BadgeType()
  data class CountDown(val timeLeft: String) : BadgeType()
  data class Active(val timePassed: String) : BadgeType()
}

/*
 * Lists the two trial weeks, each with its week number.
 */
package com.dravivan.android.kit.trial.timeline.ui

internal enum class FreeTrialWeek(val value: Int) {
    FIRST(1),
    SECOND(2)
}

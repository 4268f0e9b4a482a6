/*
 * Lists goal activity kinds, each paired with its string value.
 */
package com.dravivan.android.goal.data

enum class GoalActivityType(val value: String) {
    CONTENT_START("CONTENT_START")
}

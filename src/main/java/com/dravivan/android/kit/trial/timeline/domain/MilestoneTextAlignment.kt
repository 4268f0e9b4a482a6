/*
 * Enumerates three alignment choices: left, right, or no alignment.
 */
package com.dravivan.android.kit.trial.timeline.domain

enum class MilestoneTextAlignment {
    LEFT,
    RIGHT,
    NONE,
}

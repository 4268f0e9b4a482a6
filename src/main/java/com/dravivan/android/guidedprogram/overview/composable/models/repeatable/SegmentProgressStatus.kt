/*
 * Lists the four progress states a program segment can have.
 */
package com.dravivan.android.guidedprogram.overview.composable.models.repeatable

enum class SegmentProgressStatus {
    ACCESSIBLE,
    COMPLETED,
    TIME_LOCKED,
    INACCESSIBLE,
}

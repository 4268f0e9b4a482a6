/*
 * Marks whether a survey section has been completed.
 */
package com.dravivan.android.goal.data

enum class SectionStatus {
    COMPLETED, NOT_COMPLETED
}

/*
 * Lists the three layouts a guided program section can be drawn as.
 */
package com.dravivan.android.mode.modules.guidedprogram.ui

enum class GuidedProgramSectionViewType {
    OPT_IN,
    IN_PROGRESS,
    COMPLETED
}

/*
 * Three states a guided program item can be in; each selects its own composable.
 */
package com.dravivan.android.mode.modules.guidedprogram.ui

enum class GuidedProgramStatus {
    OPT_IN,
    IN_PROGRESS,
    COMPLETED
}

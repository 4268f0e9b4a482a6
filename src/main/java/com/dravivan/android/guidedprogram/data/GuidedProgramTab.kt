/*
 * Lists the two guided-program tabs, TODAY and EXPLORE, with no further data.
 */
package com.dravivan.android.guidedprogram.data

enum class GuidedProgramTab {
    TODAY,
    EXPLORE
}

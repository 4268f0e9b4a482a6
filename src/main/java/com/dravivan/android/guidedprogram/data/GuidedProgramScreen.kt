/*
 * Screens of the guided program; OVERVIEW is currently the only one.
 */
package com.dravivan.android.guidedprogram.data

enum class GuidedProgramScreen {
    OVERVIEW;

    companion object
}

/*
 * Tells the drawer's click callback which row was tapped.
 */
package com.dravivan.android.guidedprogram.session.composable.drawer

internal enum class GuidedProgramSessionDrawerItem {
    SHOW_OVERVIEW,
    LEAVE_PROGRAM,
}

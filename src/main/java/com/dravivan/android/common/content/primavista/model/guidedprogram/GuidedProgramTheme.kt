/*
 * Groups the two text color strings for a guided program's theme.
 */
package com.dravivan.android.common.content.primavista.model.guidedprogram

data class GuidedProgramTheme(
    val textColor: String = "",
    val secondaryTextColor: String = ""
)

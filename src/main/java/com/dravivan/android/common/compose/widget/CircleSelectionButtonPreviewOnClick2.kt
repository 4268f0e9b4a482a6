/*
 * Empty click callback passed to the selected circle selection button preview.
 */
package com.dravivan.android.common.compose.widget

internal val circleSelectionButtonPreviewOnClick2: () -> Unit = {}

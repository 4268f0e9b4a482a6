/*
 * Empty click callback passed to the unselected circle selection button preview.
 */
package com.dravivan.android.common.compose.widget

internal val circleSelectionButtonPreviewOnClick: () -> Unit = {}

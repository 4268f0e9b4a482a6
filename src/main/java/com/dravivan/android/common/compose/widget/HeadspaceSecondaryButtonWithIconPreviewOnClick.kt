/*
 * Empty click callback passed to the secondary-button-with-icon preview.
 */
package com.dravivan.android.common.compose.widget

internal val headspaceSecondaryButtonWithIconPreviewOnClick: () -> Unit = {}

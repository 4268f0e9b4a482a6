/*
 * Empty checked-change callback that ignores its Boolean; used by headspaceSwitchPreview1.
 */
package com.dravivan.android.common.compose.widget

internal val headspaceSwitchPreviewOnCheckedChange: (Boolean) -> Unit = {}

/*
 * Empty checked-change callback that ignores its Boolean; used by headspaceSwitchPreview2.
 */
package com.dravivan.android.common.compose.widget

internal val headspaceSwitchPreviewOnCheckedChange2: (Boolean) -> Unit = {}

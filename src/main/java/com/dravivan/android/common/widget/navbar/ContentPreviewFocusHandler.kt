/*
 * Focus handler that takes an Int, discards it and has no effect.
 */
package com.dravivan.android.common.widget.navbar

internal val ContentPreviewFocusHandler = { _: Int -> }

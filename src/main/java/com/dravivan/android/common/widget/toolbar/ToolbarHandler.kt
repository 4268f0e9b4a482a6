/*
 * Receives the toolbar back click; implementers decide how navigation proceeds.
 */
package com.dravivan.android.common.widget.toolbar

interface ToolbarHandler {
    fun onBackClick()
}

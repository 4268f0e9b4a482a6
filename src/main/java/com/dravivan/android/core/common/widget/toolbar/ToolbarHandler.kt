/*
 * Single-method callback contract through which a toolbar's back click is delivered.
 */
package com.dravivan.android.core.common.widget.toolbar

interface ToolbarHandler {

    fun onBackClick()
}

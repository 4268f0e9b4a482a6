/*
 * Focus handler that takes an Int, ignores it and does nothing.
 */
package com.dravivan.android.common.widget.navbar

internal val HeadspaceBottomNavigationBarWithCarePreviewFocusHandler = { _: Int -> }

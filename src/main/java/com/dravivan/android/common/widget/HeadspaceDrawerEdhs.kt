/*
 * Drawer variant that installs a bottom sheet callback. Any slide past half the offset range
 * collapses and then hides the sheet, and a smaller slide snaps it back to expanded. Reaching the
 * collapsed state dismisses the dialog, so a large enough drag closes the drawer. It also sets the
 * drawer's window animation style.
 */
package com.dravivan.android.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.dravivan.android.R
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import kotlin.math.abs

@SuppressLint("InflateParams")
class HeadspaceDrawerEdhs(
    context: Context,
    isDarkMode: Boolean = false,
    renderUnderBottomNavBar: Boolean = false
) : HeadspaceDrawer(context, isDarkMode, renderUnderBottomNavBar) {

    private val OFFSET_TO_HIDE = 0.5

    init {
        behavior.setBottomSheetCallback(object : BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // abs covers both directions: an offset of -0.6 or 0.6 hides the sheet, while 0.3
                // restores it to expanded.
                if (abs(slideOffset) > OFFSET_TO_HIDE) {
                    // Collapse first, then hide the drawer
                    behavior.state = STATE_COLLAPSED
                    behavior.state = STATE_HIDDEN
                } else behavior.state = STATE_EXPANDED
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Collapsing, including the step set during a large slide, is what actually
                // dismisses the dialog.
                if (newState == STATE_COLLAPSED) {
                    dismiss()
                }
            }
        })

        // If the window is null, no animation style is applied.
        window?.attributes?.windowAnimations = R.style.HeadspaceDrawerAnimation
    }
}

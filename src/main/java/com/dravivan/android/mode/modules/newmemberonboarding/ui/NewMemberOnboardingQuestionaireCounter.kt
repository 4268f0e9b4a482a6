/*
 * Draws one equal-width cell per onboarding day and marks completed days with the green rounded
 * drawable.
 */
package com.dravivan.android.mode.modules.newmemberonboarding.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.dravivan.android.R

class NewMemberOnboardingQuestionaireCounter @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet
) : LinearLayout(context, attrs) {
    fun setCounts(totalDays: Int, daysCompleted: Int) {
        // Clears the old cells so that repeated calls, such as on rebinding, do not add extra
        // cells.
        removeAllViews()
        for (indexDay in 1..totalDays) {
            val counterLayoutView = View.inflate(context, R.layout.new_member_onboarding_counter, null)
            val counter = counterLayoutView.findViewById<ImageView>(R.id.counter)
            // For totalDays 5 and daysCompleted 2, cells 1 and 2 turn green and cells 3 to 5 keep
            // the layout's own image. A daysCompleted above totalDays fills every cell, and a
            // totalDays of 0 or less leaves the view empty.
            if (indexDay <= daysCompleted) {
                counter.setImageResource(R.drawable.bg_corner_8dp_green_600)
            }
            // Zero width with weight 1 shares the space evenly among all cells.
            addView(counterLayoutView, LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
    }
}

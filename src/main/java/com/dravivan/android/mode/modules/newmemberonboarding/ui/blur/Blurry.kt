/*
 * Lays a blurred bitmap of a ViewGroup over it as a child view, and removes that view later. onto
 * fills a BlurFactor with the target's measured size, passes both to Blur.of, and adds a View with
 * the result as background; delete finds that View by the shared tag.
 */
package com.dravivan.android.mode.modules.newmemberonboarding.ui.blur

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

object Blurry {
    private const val TAG = "Blurry"

    fun with(context: Context): Composer {
        return Composer(context)
    }

    fun delete(target: ViewGroup) {
        val blurryView = target.findViewWithTag<View>(TAG)
        if (blurryView != null) {
            target.removeView(blurryView)
        }
    }

    class Composer(private val context: Context) {
        private val blurredView: View = View(context).apply { tag = TAG }
        private val factor: BlurFactor = BlurFactor()

        fun onto(target: ViewGroup) {
            // The target must already be measured, or width and height stay 0.
            factor.width = target.measuredWidth
            factor.height = target.measuredHeight
            val bitmap = Blur.of(target, factor)
            addView(target, BitmapDrawable(context.resources, bitmap))
        }

        private fun addView(target: ViewGroup, drawable: Drawable) {
            blurredView.background = drawable
            target.addView(blurredView)
        }
    }
}

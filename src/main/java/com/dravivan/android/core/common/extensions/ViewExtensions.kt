package com.dravivan.android.core.common.extensions

import android.content.Context
import android.graphics.ColorFilter
import android.text.Layout
import android.text.StaticLayout
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.dravivan.android.core.common.build.BuildVersionValidator
import com.dravivan.android.core.common.widget.HeadspaceSnackbar
import com.google.android.material.snackbar.BaseTransientBottomBar
import androidx.core.view.children
import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager

/**
 * Applies a LottieColorFilter from a color resource.
 */
fun LottieAnimationView.applyLottieColorFilter(colorId: Int, keyPath: KeyPath) {
    // colorId is a color resource id and is resolved against this view's context. Pass a raw
    // ARGB value to applyLottieColorFilterRgb instead.
    applyLottieColorFilterRgb(ContextCompat.getColor(context, colorId), keyPath)
}

@JvmName("applyLottieColorFilterRgbTo")
fun applyLottieColorFilterRgb(lottieAnimationView: LottieAnimationView, color: Int, keyPath: KeyPath) =
    lottieAnimationView.applyLottieColorFilterRgb(color, keyPath)

/**
 * Applies a LottieColorFilter from an RGB color.
 */
fun LottieAnimationView.applyLottieColorFilterRgb(filteredColor: Int, keyPath: KeyPath) {
    val simpleFilter = SimpleColorFilter(filteredColor)
    val filter: LottieValueCallback<ColorFilter> = LottieValueCallback(simpleFilter)
    addValueCallback(keyPath, LottieProperty.COLOR_FILTER, filter)
}

/**
 * Extension to convert dp to pixel.
 */
fun Float.dpToPx(context: Context): Int {
    // Adding 0.5 before truncating rounds half up for non-negative values. For example, 3dp at
    // density 1.5 gives 4.5 + 0.5 = 5px.
    return (this * context.resources.displayMetrics.density + 0.5f).toInt()
}

@JvmName("dpToPxOf")
fun dpToPx(dp: Float, context: Context): Int = dp.dpToPx(context)

/**
 * Animate View visibility.
 */
fun View.fadeVisibility(visibility: Int, duration: Long = 300) {
    val transition = Fade()
    transition.duration = duration
    transition.addTarget(this)
    // Throws if the view has no parent or the parent isn't a ViewGroup.
    val root = this.parent as ViewGroup
    // Must run before the visibility change so the transition captures the start state.
    TransitionManager.beginDelayedTransition(root, transition)
    this.visibility = visibility
}

/**
 * Get the total horizontal spacing taken up by this View.
 * This includes padding and margins on the start and end sides.
 *
 * @return The total horizontal spacing taken up by this View.
 */
private fun View.getHorizontalSpacing(): Int {
    var spacing = paddingStart + paddingEnd
    // Margins only count when the layout params support them
    val layoutParams = layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        spacing += layoutParams.marginStart + layoutParams.marginEnd
    }
    return spacing
}

/**
 * Check if the container's content is scrollable.
 *
 * @return true if scrollable, false otherwise.
 */
fun ScrollView.isContentScrollable(): Boolean {
    val child = children.firstOrNull()
    return if (child != null) {
        // For example, height 800 with a 760px child and 24px top and bottom padding gives 808, so
        // the content is scrollable. With no child the result is false.
        height < child.height + paddingTop + paddingBottom
    } else false
}

/**
 * Measure the required height of the specified text at the given width based on the TextView's current font settings.
 *
 * @param text The display text.
 * @param width The view width.
 * @return The required height so that the entire text can be displayed.
 */
fun TextView.measureStaticHeight(
    text: String,
    width: Int = resources.displayMetrics.widthPixels
): Int {
    val paint = this.paint
    // Removes this TextView's own padding and margins from the available width, which defaults to
    // the screen width.
    val textWidth = width - this.getHorizontalSpacing()
    // StaticLayout.Builder is only used from API 23.
    val staticLayout: StaticLayout = if (BuildVersionValidator.isMOrAfter()) {
        StaticLayout.Builder
            .obtain(text, 0, text.length, paint, textWidth)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setBreakStrategy(this.breakStrategy)
            .build()
    } else {
        @Suppress("DEPRECATION")
        StaticLayout(
            text, paint, textWidth,
            Layout.Alignment.ALIGN_NORMAL,
            lineSpacingMultiplier, lineSpacingExtra, true
        )
    }
    return staticLayout.height
}

/**
 * Observe value live data along lifecycle of the [this] view state.
 */
fun <T> View.observe(liveData: LiveData<T>, onObserve: (t: T) -> Unit) {
    val observer = Observer<T> { t -> onObserve(t) }
    // Observation starts immediately only if the view is already attached. Detaching removes the
    // observer and re-attaching adds it again.
    if (isAttachedToWindow) {
        liveData.observeForever(observer)
    }
    this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            liveData.observeForever(observer)
        }

        override fun onViewDetachedFromWindow(v: View) {
            liveData.removeObserver(observer)
        }
    })
}

fun View.setMargins(leftMarginDp: Int = 0, topMarginDp: Int = 0, rightMarginDp: Int = 0, bottomMarginDp: Int = 0) {
    // Other layout params are left unchanged. The inputs are dp and are converted to px.
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val p = this.layoutParams as ViewGroup.MarginLayoutParams
        p.leftMargin = leftMarginDp.toFloat().dpToPx(this.context)
        p.topMargin = topMarginDp.toFloat().dpToPx(context)
        p.rightMargin = rightMarginDp.toFloat().dpToPx(context)
        p.bottomMargin = bottomMarginDp.toFloat().dpToPx(context)
        this.requestLayout()
    }
}

@JvmName("setUpCharacterSpacingOf")
fun setUpCharacterSpacing(textView: TextView, characterSpacing: Float) =
    textView.setUpCharacterSpacing(characterSpacing)

fun TextView.setUpCharacterSpacing(characterSpacing: Float) {
    // Zero leaves the current letterSpacing untouched.
    if (characterSpacing != 0f) {
        this.letterSpacing = if (characterSpacing > 0) {
            // letterSpacing is in ems, and textSize / scaledDensity is the text size in sp. For
            // example, 1.6 with 48px at scaledDensity 3 gives 16sp, so 0.1 em.
            characterSpacing / (this.textSize / resources.displayMetrics.scaledDensity)
        } else {
            // Negative spacing is scaled down a further 3.5 times. For example, -1.4 at 16sp gives
            // -1.4 / 3.5 / 16 = -0.025 em.
            characterSpacing / 3.5f / (this.textSize / resources.displayMetrics.scaledDensity)
        }
    }
}

fun showErrorSnackBar(view: View, message: String, @DrawableRes resId: Int, onComplete: () -> Unit, duration: Int) =
    view.showErrorSnackBar(message, resId, { onComplete() }, duration)

/**
 * Stays visible until dismissed by default. The returned snackbar is already shown.
 */
fun View.showErrorSnackBar(message: String, @DrawableRes resId: Int, actionCallback: View.OnClickListener, duration: Int = BaseTransientBottomBar.LENGTH_INDEFINITE): HeadspaceSnackbar {
    return HeadspaceSnackbar(this)
        .setText(message)
        .setState(HeadspaceSnackbar.SnackbarState.LIGHT_MODE_ERROR)
        .setCustomActionImage(resId).setDuration(duration)
        .setTapClickListener(actionCallback).apply {
            show()
        }
}

fun View.showSnackBar(message: String, state: HeadspaceSnackbar.SnackbarState, duration: Int = 4000): HeadspaceSnackbar {
    return HeadspaceSnackbar(this)
        .setText(message)
        .setCloseButton()
        .setState(state).setDuration(duration).apply {
            show()
        }
}

fun RecyclerView.smoothScrollToPositionAndFitCenter(position: Int, smoothTime: Float = 200f) {
    val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(context) {
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // Aligns the item's center with the RecyclerView's center and ignores snapPreference.
            // For example, a view at 100..300 in a 0..1000 box scrolls by 500 - 200 = 300.
            val positionViewCenter = ((viewEnd - viewStart) / 2 + viewStart)
            val snapBoxCenter = ((boxEnd - boxStart) / 2 + boxStart)
            return snapBoxCenter - positionViewCenter
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            return displayMetrics?.let {
                // Milliseconds per pixel. For example, 200 / 480 dpi is about 0.42 ms per pixel.
                smoothTime / it.densityDpi
            } ?: smoothTime
        }
    }
    smoothScroller.targetPosition = position
    // Does nothing when no layout manager is set.
    layoutManager?.startSmoothScroll(smoothScroller)
}

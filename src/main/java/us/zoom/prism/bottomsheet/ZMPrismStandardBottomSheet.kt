/*
 * Provides a vertical bottom sheet layout that holds a toolbar and a drag handle and reacts to the
 * state changes of an attached BottomSheetBehavior. When expendedStyle is 1 and the sheet reaches
 * STATE_EXPANDED, a 200 ms animation shrinks the top corners to zero and grows the handle to the
 * toolbar's height, then swaps the handle for the toolbar. Any other state puts back the
 * remembered corner shape and the handle, and hides the toolbar. Corner changes only happen when
 * the background is a MaterialShapeDrawable.
 */
package us.zoom.prism.bottomsheet

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.google.android.material.shape.ShapeAppearanceModel as CornerShapeModel
import com.google.android.material.shape.MaterialShapeDrawable as FillColorDrawable

import us.zoom.prism.dialog.ZMPrismFullScreenDialogToolbar
import us.zoom.proguard.ZMPrismBottomSheetBinding

class ZMPrismStandardBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    // ==================================================
    // Standard View Layout
    // ==================================================

    // Toolbar
    val toolbar: ZMPrismFullScreenDialogToolbar
    // Expanded Style
    @ValidExpandedStyle
    var expendedStyle: Int = 0
    // Draggable Handle Bar
    var showDragHandleView: Boolean = true
    set(value) {
        field = value
        // INVISIBLE rather than GONE keeps the handle's space, so hiding it does not shift the
        // views below.
        dragHandleView.visibility = if (value) { VISIBLE } else { INVISIBLE }
    }
    private val dragHandleView: ZMPrismBottomSheetDragHandleView

    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * Stays null until the first layout pass whose background is a MaterialShapeDrawable, and is
     * the shape put back when the sheet leaves the expanded state.
     */
    private var shapeAppearanceModel: CornerShapeModel? = null

    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback

    init {
        orientation = VERTICAL
        ZMPrismBottomSheetBinding.inflate(LayoutInflater.from(context), this).apply {
            this@ZMPrismStandardBottomSheet.toolbar = toolBar
            this@ZMPrismStandardBottomSheet.toolbar.btnConfirm.visibility = GONE
            this@ZMPrismStandardBottomSheet.dragHandleView = dragHandleView
            // The property initializer does not run the setter, so the default visibility is
            // applied here by hand.
            this@ZMPrismStandardBottomSheet.dragHandleView.visibility = if (showDragHandleView) { VISIBLE } else { INVISIBLE }
        }
        // A single callback instance is created and shared by every behavior passed to
        // attachBehavior.
        bottomSheetCallback = createSlideCallback()

        // remember the original background shape once it is available
        viewTreeObserver.addOnGlobalLayoutListener {
            // The global layout listener fires on every layout pass, so the null check captures
            // the shape only once. Later animated shapes written to the background are not
            // recorded as the original.
            if (shapeAppearanceModel == null
                && background is FillColorDrawable) {
                shapeAppearanceModel = (background as FillColorDrawable).shapeAppearanceModel
            }
        }

        isClickable = true
        isFocusable = true
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    private fun createSlideCallback(): BottomSheetBehavior.BottomSheetCallback {
        return object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // only expanded style 1 is handled
                if (expendedStyle != 1) return

                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    animateToolbarVisibility()
                } else {
                    // The original corners come back only if a shape was captured earlier.
                    if (background is FillColorDrawable && shapeAppearanceModel != null) {
                        (background as FillColorDrawable).shapeAppearanceModel = shapeAppearanceModel!!
                    }
                    dragHandleView.visibility = if (showDragHandleView) { VISIBLE } else { INVISIBLE }
                    toolbar.visibility = GONE
                }
            }
        }
    }

    private fun animateToolbarVisibility() {
        val startHeight = dragHandleView.measuredHeight
        var differenceHeight = 0
        val animator = ValueAnimator()
        val bg = background as? FillColorDrawable
        val shapeModel = shapeAppearanceModel
        var originalTopLeftCornerSize = 0f
        var originalTopRightCornerSize = 0f
        if (shapeModel != null) {
            bg?.let {
                // Corner sizes are resolved against the current bounds, which turns relative sizes
                // into pixel values.
                originalTopLeftCornerSize = shapeModel.topLeftCornerSize.getCornerSize(RectF(it.bounds))
                originalTopRightCornerSize = shapeModel.topRightCornerSize.getCornerSize(RectF(it.bounds))
            }
        }
        animator.duration = 200
        animator.setFloatValues(0f, 1f)
        animator.addUpdateListener {
            bg?.let { safeBg ->
                shapeModel?.let { model ->
                    val topLeftCornerSize = originalTopLeftCornerSize * (1f - it.animatedFraction)
                    val topRightCornerSize = originalTopRightCornerSize * (1f - it.animatedFraction)
                    val newModel = model.toBuilder().apply {
                        setTopLeftCornerSize(topLeftCornerSize)
                        setTopRightCornerSize(topRightCornerSize)
                    }.build()

                    safeBg.shapeAppearanceModel = newModel
                }
            }
            dragHandleView.layoutParams = dragHandleView.layoutParams.apply {
                // The handle's height grows from startHeight to the toolbar's height. With a 20 px
                // handle and a 56 px toolbar, the difference is 36, so the height is 38 at
                // fraction 0.5.
                height = (startHeight + differenceHeight * it.animatedFraction).toInt()
            }
            // Only the handle's space stays visible while it grows, which makes room for the
            // toolbar.
            dragHandleView.visibility = INVISIBLE
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Measuring with 0, 0 means UNSPECIFIED in both dimensions, so this gets the
                // toolbar's natural height. It runs at start, before the update frames use
                // differenceHeight.
                toolbar.measure(0, 0)
                differenceHeight = toolbar.measuredHeight - startHeight
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                dragHandleView.visibility = GONE
                toolbar.visibility = VISIBLE
                // The height is reset to startHeight, so the handle has its normal size when a
                // later state change makes it visible again.
                dragHandleView.layoutParams = dragHandleView.layoutParams.apply {
                    height = startHeight
                }
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

        })
        animator.start()
    }

    fun <T : View> attachBehavior(behavior: BottomSheetBehavior<T>) {
        this.behavior =  behavior
        // The callback is added, not set, so it runs alongside any other callbacks registered on
        // the behavior.
        behavior.addBottomSheetCallback(bottomSheetCallback)
    }
}

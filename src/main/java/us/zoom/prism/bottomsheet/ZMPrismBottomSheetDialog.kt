/*
 * Wraps caller content in a fixed layout of drag handle, toolbar and content container, and sizes
 * the sheet by an integer state. In state 0 the layout wraps its content. In state 1 it takes the
 * screen height plus the stored top and bottom insets, and the peek height is either the explicit
 * value or heightRatio times that height. When the sheet becomes fully expanded in state 1,
 * dragging is disabled and the drag handle is animated into the toolbar; any other state brings
 * the handle back. A layout listener on the decor view re-applies the background tint read from
 * the theme whenever the feature flag is off.
 */
package us.zoom.prism.bottomsheet

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.MaterialShapeDrawable as FillColorDrawable
import unnamed.InsetsUtil
import unnamed.ZmInsets
import us.zoom.prism.R
import us.zoom.prism.dialog.ZMPrismFullScreenDialogToolbar
import us.zoom.proguard.BottomSheetBinding
import us.zoom.proguard.ColorResolver
import us.zoom.proguard.ContextUtils
import us.zoom.proguard.FeatureFlags
import us.zoom.proguard.InsetsListenerHelper

/**
 * A bottom sheet dialog with a wrap-content or an expanded layout, a drag handle and a toolbar.
 *
 * Window insets reported on the Window's DecorView are stored and added to the screen height
 * used for the expanded layout.
 */
open class ZMPrismBottomSheetDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = 0,
) : BottomSheetDialog(context, resolveThemeResId(context, themeResId)) {
    companion object {
        /**
         * The handle-to-toolbar transition lasts 200 ms.
         */
        private const val ANIMATION_DURATION_MS = 200L
        private val DEFAULT_THEME_ATTR = R.attr.ZMPrismBottomSheetDialogTheme
        private val DEFAULT_STYLE = R.style.ZMPrismBottomSheetDialog

        /**
         * Resolves the dialog theme: the given one, else the theme attribute, else the default style.
         */
        private fun resolveThemeResId(context: Context, themeResId: Int): Int {
            // For example, passing 0 with a theme that defines ZMPrismBottomSheetDialogTheme
            // yields that theme's resource; without the attribute, DEFAULT_STYLE is used.
            if (themeResId == 0) {
                val typedValue = TypedValue()
                val resolved = context.theme.resolveAttribute(
                    DEFAULT_THEME_ATTR, typedValue, true
                )
                return if (resolved) typedValue.resourceId else DEFAULT_STYLE
            }
            return themeResId
        }
    }

    // Cached UI References
    private val rootLayout: LinearLayout
    private val dragHandleView: ZMPrismBottomSheetDragHandleView
    private val toolbar: ZMPrismFullScreenDialogToolbar
    private val contentContainer: FrameLayout

    /**
     * Get the root LinearLayout container.
     */
    fun getRootLayout(): LinearLayout = rootLayout

    /**
     * Get the toolbar component.
     */
    fun getToolbar(): ZMPrismFullScreenDialogToolbar = toolbar

    /**
     * Get the content container FrameLayout.
     */
    fun getContainer(): FrameLayout = contentContainer

    /**
     * Zero means no tint was found in the theme, and the layout listener then does nothing.
     */
    @ColorRes
    private var backgroundTintResId: Int = 0

    /**
     * State: 0 for wrap content (default) or 1 for expanded.
     */
    var state: Int = 0
        private set

    /**
     * Height ratio for expanded state (0.0 - 1.0). Defaults to 0.5.
     * Only used when state is expanded and no peek height is set.
     * The peek height will be this ratio of the expanded height.
     */
    var heightRatio: Float = 0.5f
        private set

        /**
         * Peek height for the bottom sheet.
         */
        var peekHeight: Int = 0
            private set            

    /**
     * Whether the drag handle view is shown.
     * Defaults to `true`.
     */
    var draggable: Boolean = true
        private set
    
    /**
     * Null until the decor view first dispatches insets; computeExpandedHeight counts a null value
     * as zero insets.
     */
    private var windowInsets: ZmInsets? = null
    
    // Layout listener that re-applies the bottom sheet background tint
    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // While the flag is enabled the tint is never re-applied.
        if (FeatureFlags.getInstance().isEnabled()) return@OnGlobalLayoutListener
        if (backgroundTintResId == 0) return@OnGlobalLayoutListener

        val bsd = findViewById<View>(com.dravivan.android.R.id.design_bottom_sheet)
            ?: return@OnGlobalLayoutListener
        val background = bsd.background
        // Only a MaterialShapeDrawable background (imported as FillColorDrawable) has a fill color
        // that can be replaced; any other background is left alone.
        if (background !is FillColorDrawable) return@OnGlobalLayoutListener

        ColorResolver.getInstance(bsd).resolveColorStateList(backgroundTintResId)?.let { color ->
            background.setFillColor(color)
        }
    }

    /**
     * Lifecycle of sheet
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // In wrap-content mode, sheet state changes do not touch the handle, the toolbar or
            // dragging.
            if (state != 1) return

            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                // Dragging is disabled once expanded, so the user leaves this state through the
                // toolbar's close button; dismiss turns dragging back on.
                behavior.setDraggable(false)
                animateDragHandleHeight()
            } else {
                // INVISIBLE rather than GONE keeps the handle's space when dragging is turned off,
                // so the content does not shift.
                dragHandleView.visibility = if (draggable) View.VISIBLE else View.INVISIBLE
                toolbar.visibility = View.GONE
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    init {
        // The views are bound before the insets listener is installed, because its callback calls
        // applyStateLayout, which reads rootLayout.
        val binding = BottomSheetBinding.inflate(layoutInflater)
        rootLayout = binding.root
        dragHandleView = binding.dragHandleView
        toolbar = binding.toolBar
        contentContainer = binding.container

        toolbar.btnClose.setOnClickListener { dismiss() }
        dragHandleView.visibility = if (draggable) View.VISIBLE else View.INVISIBLE

        // Initialize window insets
        setupWindowInsetsListener()

        behavior.addBottomSheetCallback(bottomSheetCallback)
        // A transparent navigation bar lets the sheet draw behind it, and the stored bottom inset
        // is added to the expanded height.
        window?.navigationBarColor = Color.TRANSPARENT

        // Reads the same theme that resolveThemeResId chose for the superclass.
        readThemeAttributes(context, themeResId)
    }

    /**
     * Set dialog content view from layout resource.
     */
    override fun setContentView(@LayoutRes layoutResId: Int) {
        val rootView = setContentInternal(layoutResId = layoutResId)
        // The caller's view only ever goes into contentContainer; the window always receives
        // rootLayout.
        super.setContentView(rootView)
        applyStateLayout()
        // Removing before adding keeps at most one registration when content is set several times.
        updateGlobalLayoutListener()
    }

    /**
     * Set dialog content view.
     */
    override fun setContentView(view: View) {
        val rootView = setContentInternal(contentView = view)
        super.setContentView(rootView)
        applyStateLayout()
        updateGlobalLayoutListener()
    }

    /**
     * Set dialog content view with layout parameters.
     */
    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        val rootView = setContentInternal(contentView = view, params = params)
        super.setContentView(rootView)
        applyStateLayout()
        updateGlobalLayoutListener()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-applied here because rootLayout's layoutParams may not have existed when the content
        // was set.
        applyStateLayout()
    }

    override fun dismiss() {
        super.dismiss()
        // Restores dragging and collapsed state so the next show does not begin expanded and
        // locked.
        resetbehavior()
    }

    private fun setContentInternal(
        @LayoutRes layoutResId: Int? = null,
        contentView: View? = null,
        params: ViewGroup.LayoutParams? = null
    ): View {
        // Earlier content is discarded, so each call replaces the content rather than adding to
        // it.
        contentContainer.removeAllViews()

        // Add content view
        val actualContentView = when {
            // A layout id of 0 counts as no layout; when neither source is given, the container is
            // left empty.
            layoutResId != null && layoutResId != 0 -> {
                // Inflated with the container as parent so its XML layout params resolve, but it
                // is attached only by the addView below.
                layoutInflater.inflate(layoutResId, contentContainer, false)
            }
            contentView != null -> contentView
            else -> null
        }

        actualContentView?.let {
            if (params != null) contentContainer.addView(it, params) else contentContainer.addView(it)
        }

        return rootLayout
    }

    private fun applyStateLayout() {
        // States other than 0 and 1 leave the layout unchanged.
        when (state) {
            1 -> applyExpandedLayout()
            0 -> applyWrapContentLayout()
        }
    }

    private fun applyExpandedLayout() {
        // Without layoutParams (before rootLayout has a parent) nothing is applied;
        // onAttachedToWindow and the insets callback apply it again later.
        val layoutParams = rootLayout.layoutParams ?: return
        layoutParams.height = computeExpandedHeight()
        rootLayout.layoutParams = layoutParams
        
        // An explicit peek height wins, and zero or negative falls back to the ratio. For example,
        // a height of 2328 with ratio 0.5 gives a peek of 1164.
        if (peekHeight > 0) {
            behavior.setPeekHeight(peekHeight)
        } else {
            behavior.setPeekHeight((layoutParams.height * heightRatio).toInt())
        }
    }

    private fun applyWrapContentLayout() {
        rootLayout.layoutParams?.let {
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            rootLayout.layoutParams = it
        }
    }

    private fun animateDragHandleHeight() {
        val startHeight = dragHandleView.measuredHeight
        var delta = 0

        val heightAnimator = ValueAnimator().apply {
            duration = ANIMATION_DURATION_MS
            setFloatValues(0f, 1f)
            addUpdateListener { animator ->
                val layoutParams = dragHandleView.layoutParams
                // With a start height of 48 and a toolbar height of 120, delta is 72, so at
                // fraction 0.5 the handle is 84 px tall.
                layoutParams.height = (startHeight + delta * animator.animatedFraction).toInt()
                dragHandleView.layoutParams = layoutParams
                // The handle grows while invisible, so the toolbar's space opens up before the
                // toolbar itself appears.
                dragHandleView.visibility = View.INVISIBLE
            }
        }

        heightAnimator.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {
                // The toolbar is measured unconstrained at animation start because it may be GONE
                // and have no measured height yet; delta is fixed then, before any update frame.
                toolbar.measure(0, 0)
                delta = toolbar.measuredHeight - startHeight
            }
            override fun onAnimationEnd(animation: android.animation.Animator) {}
            override fun onAnimationCancel(animation: android.animation.Animator) {}
            override fun onAnimationRepeat(animation: android.animation.Animator) {}
        })

        heightAnimator.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {}
            override fun onAnimationEnd(animation: android.animation.Animator) {
                dragHandleView.visibility = View.GONE
                toolbar.visibility = View.VISIBLE
                val lp = dragHandleView.layoutParams
                // The handle's original height is restored once it is GONE, so it comes back at
                // normal size when the sheet leaves the expanded state.
                lp.height = startHeight
                dragHandleView.layoutParams = lp
            }
            override fun onAnimationCancel(animation: android.animation.Animator) {}
            override fun onAnimationRepeat(animation: android.animation.Animator) {}
        })

        heightAnimator.start()
    }

    /**
     * Compute the Height for Expanded state from screen and insets.
     */
    private fun computeExpandedHeight(): Int {
        // With no activity behind the context, the expanded height is 0.
        val activity = ContextUtils.findActivity(context) ?: return 0
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)

        val insets = windowInsets
        // Screen height = physical height + inset deltas
        return metrics.heightPixels +
                (insets?.getTopInset() ?: 0) + (insets?.getBottomInset() ?: 0)
    }
    
    /**
     * Reset the behavior to its initial state (draggable + collapsed).
     * Called automatically on dismiss.
     */
    private fun resetbehavior() {
        // Reset draggable state
        behavior.setDraggable(true)
        
        // Set state to collapsed
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Setup the window insets listener on the Window's DecorView.
     */
    private fun setupWindowInsetsListener() {
        // With no window, no insets are ever stored and the expanded height uses the display
        // height alone.
        val decorView = window?.decorView ?: return
        InsetsListenerHelper.doOnApplyWindowInsets(decorView) { view, insets, _ ->
            InsetsUtil.applyPadding(view, insets)
            // The insets are stored before re-applying the layout, so the expanded height includes
            // the values just received.
            windowInsets = insets
            applyStateLayout()
        }
    }

    private fun updateGlobalLayoutListener() {
        val decorView = window?.decorView ?: return
        val viewTreeObserver = decorView.viewTreeObserver ?: return
        viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    /**
     * Sets [heightRatio]
     */
    fun setHeightRatio(ratio: Float) {
        heightRatio = ratio
        // In wrap-content mode the ratio is only stored and takes effect when state 1 is applied.
        if(state == 1) {
            applyExpandedLayout()
        }
    }

    /**
     * Set [peekHeight]
     */
    fun setPeekHeight2(height: Int) {
        peekHeight = height
        if(state == 1) {
            applyExpandedLayout()
        }
    }

    /**
     * Sets [state]
     */
    fun setState2(newState: Int) {
        // Setting the current state again does nothing, which avoids a needless relayout.
        if (state == newState) return
        state = newState
        applyStateLayout()
    }

    /**
     * Sets [draggable]
     */
    fun setDraggable2(enabled: Boolean) {
        draggable = enabled
        // Only the handle's visibility changes here; whether the behavior itself can be dragged is
        // set in the state callback and in dismiss.
        dragHandleView.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
    }

    private fun readThemeAttributes(context: Context, themeResId: Int) {
        val ta = context.obtainStyledAttributes(
            resolveThemeResId(context, themeResId),
            intArrayOf(com.dravivan.android.R.attr.bottomSheetStyle)
        )
        // The theme's bottomSheetStyle is looked up first, and backgroundTint is then read from
        // that style; either lookup missing leaves the tint id at 0.
        val bottomSheetStyleId = ta.getResourceId(0, 0)
        ta.recycle()

        val bottomSheetTa = context.obtainStyledAttributes(
            bottomSheetStyleId,
            intArrayOf(com.dravivan.android.R.attr.backgroundTint)
        )
        backgroundTintResId =
            bottomSheetTa.getResourceId(0, 0)
        bottomSheetTa.recycle()
    }
}

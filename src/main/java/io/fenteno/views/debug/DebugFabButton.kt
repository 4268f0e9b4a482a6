/*
 * A round, draggable floating button that follows the finger inside its parent, snaps to the
 * nearer side edge on release and stores that spot in shared preferences. A touch down shows the
 * trash bin. Dragging the finger over the bin shrinks the button, and releasing it there animates
 * the button and the bin away and removes both from their parents. A release that moved less than
 * the touch slop counts as a tap and opens the debug bottom sheet with fresh dataProvider data.
 * Toggling debug mode in that sheet updates isDebugEnabled and calls onDebugModeChanged.
 */
package io.fenteno.views.debug

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.toColorInt
import androidx.fragment.app.FragmentActivity
import com.dravivan.android.R
import kotlin.math.abs

@SuppressLint("ViewConstructor")
internal class DebugFabButton(
    context: Context,
    val trashBin: DebugTrashBin,
    val dataProvider: () -> DebugData,
    initialDebugMode: Boolean,
    val onDebugModeChanged: (Boolean) -> Unit,
) : AppCompatImageView(context), View.OnTouchListener {

    /**
     * Offset between the view position and the finger's raw screen position at touch down, so that
     * moves keep the grab point under the finger.
     */
    private var dX = 0f
    private var dY = 0f
    /**
     * View position at touch down, compared against the release position in isClick.
     */
    private var startX = 0f
    private var startY = 0f
    private var isDebugEnabled = initialDebugMode
    /**
     * Lets the shrink and restore animations run only when the finger enters or leaves the bin,
     * not on every move event.
     */
    private var isHoveringDelete = false

    /**
     * At density 2.75, 60 dp is 165 px and 16 dp is 44 px.
     */
    private val sizePx = dp(60)
    private val marginPx = dp(16)

    private val PREFS_NAME = "fenteno_debug_prefs"
    private val KEY_X = "fab_pos_x"
    private val KEY_Y = "fab_pos_y"

    init {
        setupUI()
        setOnTouchListener(this)

        // The parent size is known only after layout. Placement therefore waits for the first
        // layout change, and the listener removes itself so it runs once.
        if (!this.isLaidOut || this.isLayoutRequested) {
            this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    this@DebugFabButton.removeOnLayoutChangeListener(this)
                    val parentHeight = (this@DebugFabButton.parent as? android.view.View)?.height ?: 0
                    val parentWidth = (this@DebugFabButton.parent as? android.view.View)?.width ?: 0
                    val prefs = context.getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE)
                    val savedX = prefs.getFloat(KEY_X, -1f)
                    val savedY = prefs.getFloat(KEY_Y, -1f)
                    // A stored value of -1 means nothing was saved. A saved spot is clamped
                    // between the margin and the parent size minus button and margin. For a 1080
                    // px parent, 165 px button and 44 px margin, maxX is 871, so a saved x of 1000
                    // becomes 871.
                    if (savedX >= 0 && savedY >= 0) {
                        val maxX = (parentWidth - sizePx - marginPx).toFloat()
                        val maxY = (parentHeight - sizePx - marginPx).toFloat()
                        this@DebugFabButton.x = savedX.coerceIn(marginPx.toFloat(), maxX)
                        this@DebugFabButton.y = savedY.coerceIn(marginPx.toFloat(), maxY)
                    } else {
                        // With nothing saved, the button starts in the bottom-right corner, one
                        // margin in from both edges.
                        this@DebugFabButton.x = (parentWidth - sizePx - marginPx).toFloat()
                        this@DebugFabButton.y = (parentHeight - sizePx - marginPx).toFloat()
                    }
                    this@DebugFabButton.visibility = View.VISIBLE
                }
            })
        } else {
            // Same placement as the listener, run immediately because layout has already happened.
            val parentHeight = (this.parent as? android.view.View)?.height ?: 0
            val parentWidth = (this.parent as? android.view.View)?.width ?: 0
            val prefs = context.getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE)
            val savedX = prefs.getFloat(KEY_X, -1f)
            val savedY = prefs.getFloat(KEY_Y, -1f)
            if (savedX >= 0 && savedY >= 0) {
                val maxX = (parentWidth - sizePx - marginPx).toFloat()
                val maxY = (parentHeight - sizePx - marginPx).toFloat()
                this.x = savedX.coerceIn(marginPx.toFloat(), maxX)
                this.y = savedY.coerceIn(marginPx.toFloat(), maxY)
            } else {
                this.x = (parentWidth - sizePx - marginPx).toFloat()
                this.y = (parentHeight - sizePx - marginPx).toFloat()
            }
            this.visibility = View.VISIBLE
        }
    }

    private fun dp(value: Int): Int = (value * context.resources.displayMetrics.density).toInt()

    private fun getParentHeight(): Int = (parent as? android.view.View)?.height ?: 0

    private fun getParentWidth(): Int = (parent as? android.view.View)?.width ?: 0

    /**
     * Compares the view's own start and end positions on both axes. With a slop of 24 px, a move
     * of 10 px still counts as a click.
     */
    private fun isClick(cx: Float, cy: Float): Boolean {
        val slop = ViewConfiguration.get(context).scaledTouchSlop
        return abs(cx - startX) < slop && abs(cy - startY) < slop
    }

    private fun openBottomSheet() {
        // Only a FragmentActivity can host the sheet; with any other context a tap does nothing.
        val activity = context as? FragmentActivity ?: return
        DebugBottomSheet()
            .apply {
                // Data is read at open time. The callback keeps this button's flag in sync, so the
                // next sheet opens with the chosen state.
                setup(
                    this@DebugFabButton.dataProvider(),
                    this@DebugFabButton.isDebugEnabled,
                    { enabled ->
                        this@DebugFabButton.isDebugEnabled = enabled
                        this@DebugFabButton.onDebugModeChanged.invoke(enabled)
                    }
                )
            }
            .show(activity.supportFragmentManager, "PLYDebugSheet")
    }

    /**
     * Changes the flag without calling onDebugModeChanged.
     */
    fun updateDebugState(isEnabled: Boolean) {
        isDebugEnabled = isEnabled
    }

    private fun setupUI() {
        // NO_GRAVITY leaves the position entirely to the x and y values set in init.
        val params = FrameLayout.LayoutParams(sizePx, sizePx)
        params.gravity = android.view.Gravity.NO_GRAVITY
        layoutParams = params

        // Kept invisible until init places it, so it never shows at the parent's top-left corner.
        visibility = View.INVISIBLE

        // Background: créer un drawable personnalisé
        val bgDrawable = android.graphics.drawable.GradientDrawable()
        bgDrawable.shape = android.graphics.drawable.GradientDrawable.OVAL

        // Couleur translucide
        bgDrawable.setColor("#30F4F4F4".toColorInt())

        // Effet glass
        val glassGradient = android.graphics.drawable.GradientDrawable(
            android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf("#70FFFFFF".toColorInt(), Color.TRANSPARENT)
        )
        glassGradient.shape = android.graphics.drawable.GradientDrawable.OVAL

        val strokeDrawable = android.graphics.drawable.GradientDrawable()
        strokeDrawable.shape = android.graphics.drawable.GradientDrawable.OVAL
        strokeDrawable.setColor(Color.TRANSPARENT)
        strokeDrawable.setStroke(dp(1), Color.parseColor("#60888888"))

        val layerDrawable = android.graphics.drawable.LayerDrawable(
            arrayOf(
                bgDrawable,        // fond principal
                glassGradient,     // reflet glass
                strokeDrawable     // contour
            )
        )

        // Appliquer le layoutInset (px)
        val insetPx = (sizePx * 0.15f).toInt()
        val insetPxTop = (sizePx * 0.05f).toInt()
        // Insets only the glass layer (index 1) so the highlight covers the upper part of the
        // circle. With a 165 px button the left, top, right and bottom insets are 24, 8, 24 and 82
        // px.
        layerDrawable.setLayerInset(1, insetPx, insetPxTop, insetPx, (sizePx * 0.5f).toInt())

        background = layerDrawable
        setImageResource(R.drawable.ply_logo)
        scaleType = ImageView.ScaleType.CENTER_INSIDE

        // Ombre
        elevation = 20f
        // The shadow takes its shape from the background drawable's outline.
        outlineProvider = android.view.ViewOutlineProvider.BACKGROUND
    }

    private fun snapToEdge(view: View) {
        val parentWidth = getParentWidth()
        // Compares the button centre with the parent centre. In a 1080 px parent, a 165 px button
        // at x 300 has its centre at 382, which is below 540, so it goes to x = margin.
        val targetX =
            if (view.x + view.width / 2 < parentWidth / 2) marginPx.toFloat()
            else (parentWidth - view.width - marginPx).toFloat()

        // Vertical position is kept but clamped inside the top and bottom margins.
        var targetY = view.y
        val parentHeight = getParentHeight()
        if (targetY < marginPx) targetY = marginPx.toFloat()
        if (targetY > parentHeight - view.height - marginPx) targetY = (parentHeight - view.height - marginPx).toFloat()
        // Save position
        val prefs = context.getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE)
        // Stores the target rather than the current position, so the next placement restores the
        // snapped spot.
        prefs.edit().putFloat(KEY_X, targetX).putFloat(KEY_Y, targetY).apply()
        view.animate().x(targetX).y(targetY).setDuration(300).setInterpolator(DecelerateInterpolator()).start()
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val rawX = event.rawX
        val rawY = event.rawY

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dX = view.x - rawX
                dY = view.y - rawY
                startX = view.x
                startY = view.y
                trashBin.show()

                view.animate().scaleX(0.92f).scaleY(0.92f).setDuration(100).start()
            }

            MotionEvent.ACTION_MOVE -> {
                view.x = rawX + dX
                view.y = rawY + dY

                // Collision is tested with the finger's raw screen coordinates, not with the
                // button's position.
                if (trashBin.checkCollision(rawX, rawY)) {
                    trashBin.activate()
                    if (!isHoveringDelete) {
                        view.animate().alpha(0.5f).scaleX(0.6f).scaleY(0.6f).setDuration(200).start()
                        isHoveringDelete = true
                    }
                } else {
                    trashBin.deactivate()
                    if (isHoveringDelete) {
                        view.animate().alpha(1f).scaleX(0.92f).scaleY(0.92f).setDuration(200).start()
                        isHoveringDelete = false
                    }
                }
            }

            // CANCEL is handled like a release, but it never opens the sheet; it snaps instead.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isHoveringDelete) {
                    performDeleteAnimation(view)
                } else {
                    view.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
                    if (event.action == MotionEvent.ACTION_UP && isClick(view.x, view.y)) {
                        openBottomSheet()
                    } else {
                        snapToEdge(view)
                    }
                }
                // Runs on every release, so the next drag starts with the bin hidden and no hover
                // state.
                trashBin.hide()
                isHoveringDelete = false
            }

            else -> return false
        }
        // Consuming down and move events keeps the rest of the gesture coming to this view.
        return true
    }

    private fun performDeleteAnimation(view: View) {
        // Both views are removed only when the button's animation ends, while the bin shrinks in
        // parallel over the same 300 ms.
        view.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(300).withEndAction {
            (view.parent as? ViewGroup)?.removeView(view)
            (trashBin.parent as? ViewGroup)?.removeView(trashBin)
        }.start()
        trashBin.animate().scaleX(0f).scaleY(0f).setDuration(300).start()
    }
}

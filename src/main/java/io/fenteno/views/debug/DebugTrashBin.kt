package io.fenteno.views.debug

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.toColorInt
import com.dravivan.android.R

/**
 * The bin the debug button is dropped on to remove it: shown at the bottom centre while the button
 * is held, enlarged while the button hovers over it.
 */
@SuppressLint("ViewConstructor")
internal class DebugTrashBin(context: Context) : AppCompatImageView(context) {

    private var isActive = false

    init {
        val density = context.resources.displayMetrics.density
        val sizePx = (64 * density).toInt()
        layoutParams = FrameLayout.LayoutParams(sizePx, sizePx, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply {
            bottomMargin = (48 * density).toInt()
        }
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor("#80000000".toColorInt())
        }
        setImageResource(R.drawable.ply_ic_trash)
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        visibility = View.GONE
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        deactivate()
        visibility = View.GONE
    }

    fun activate() {
        if (isActive) return
        isActive = true
        animate().scaleX(1.3f).scaleY(1.3f).setDuration(150).start()
    }

    fun deactivate() {
        if (!isActive) return
        isActive = false
        animate().scaleX(1f).scaleY(1f).setDuration(150).start()
    }

    /** Whether the screen point ([rawX], [rawY]) lies on the shown bin. */
    fun checkCollision(rawX: Float, rawY: Float): Boolean {
        if (visibility != View.VISIBLE) return false
        val location = IntArray(2)
        getLocationOnScreen(location)
        return rawX >= location[0] && rawX <= location[0] + width && rawY >= location[1] && rawY <= location[1] + height
    }
}

// Stand-in for the SDK's draggable bottom panel (served nowhere): a top bar with a right button
// above the panel's content. Without the drag gesture, a tap on the top bar switches between the
// panel and full screen; leaving full screen resets the panel.
package com.belrozo.videobox.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

abstract class ZmBaseBottomDraggableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val topBar = FrameLayout(context)
    private val rightButton = TextView(context)
    private val content = FrameLayout(context)
    private var fullScreen = false
    private var fullScreenListener: ((Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
        topBar.addView(rightButton, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.END))
        addView(topBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        topBar.setOnClickListener { setFullScreen(!fullScreen) }
        rightButton.setOnClickListener { onTopbarRightBtnClick() }
    }

    abstract fun onReset()
    abstract fun onTopbarRightBtnClick()
    abstract fun getLogTag(): String
    abstract fun getTopbarRightBtnText(): String

    fun isFullScreen(): Boolean = fullScreen

    fun setFullScreen(full: Boolean) {
        if (fullScreen == full) return
        fullScreen = full
        fullScreenListener?.invoke(full)
        if (!full) onReset()
    }

    fun setFullScreenListener(listener: ((Boolean) -> Unit)?) { fullScreenListener = listener }

    fun setContentView(view: View) {
        content.removeAllViews()
        content.addView(view, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows the top bar's right button with its current text, or hides it when there is none. */
    fun refreshBottomView() {
        val text = getTopbarRightBtnText()
        rightButton.text = text
        rightButton.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }
}

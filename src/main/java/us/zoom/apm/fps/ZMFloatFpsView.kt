/*
 * A LinearLayout that fills itself from the zm_float_fps layout and keeps handles to its cur_fps
 * and avg_fps text views, so that callers can write into them. All three constructors run the same
 * setup, so both handles are ready once construction ends.
 */
package us.zoom.apm.fps

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import us.zoom.videomeetings.R

class ZMFloatFpsView : LinearLayout {

    lateinit var curFpsText: TextView
    lateinit var avgFpsText: TextView

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context)
    }

    /**
     * Passing this as the root attaches the inflated children directly into this view. Reading
     * either lateinit field before this method runs would throw.
     */
    private fun initViews(context: Context) {
        LayoutInflater.from(context)
            .inflate(R.layout.zm_float_fps, this)
        curFpsText = findViewById(R.id.cur_fps)
        avgFpsText = findViewById(R.id.avg_fps)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}

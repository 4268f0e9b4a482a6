/*
 * Lets the parent take near-horizontal drags while this list keeps other drags, judged per move
 * step. Each move is measured from the previous touch point, which is stored between events.
 * Lifting or cancelling returns control to the parent.
 */
package us.zoom.feature.videoeffects.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs
import kotlin.math.atan2

/**Listening to touch event for recyclerview**/
class VideoEffectRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {
    private var mLastX = 0f
    private var mLastY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        when (e?.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastX = e.x
                mLastY = e.y
            }

            MotionEvent.ACTION_MOVE -> {
                val x: Float = e.x
                val y: Float = e.y
                val dx: Float = x - mLastX
                val dy: Float = y - mLastY
                // abs folds the angle into 0..π, so leftward and rightward moves both fall near 0
                // or π. For example, dx=10 and dy=1 gives about 0.1 rad, below 15 degrees, so the
                // parent may intercept.
                val radian = abs(atan2(dy.toDouble(), dx.toDouble()))
                mLastX = x
                mLastY = y
                // Near-horizontal moves are left to the parent, all others stay with this list
                if (radian < MIN_ANGLE_RAD || radian > MAX_ANGLE_RAD) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    companion object {
        // 15 degrees
        const val MIN_ANGLE_RAD = 0.2617993877991494
        // 165 degrees
        const val MAX_ANGLE_RAD = 2.8797932657906435
    }
}

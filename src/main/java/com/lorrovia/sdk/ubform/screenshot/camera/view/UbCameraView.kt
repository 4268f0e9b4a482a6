/*
 * Hosts a camera preview inside a FrameLayout, starting with UbCamera2 and swapping to UbCamera1
 * when opening fails. A shared CameraCallback passes camera events to an external Listener. It
 * also holds a pendingLayout flag, which onMeasure sets while the camera is unavailable and
 * onPreviewStarted clears by requesting a new layout. The display rotation is tracked by the
 * orientation helper from attach to detach, and it decides whether the aspect ratio is inverted
 * when sizing the preview child. Detaching clears the callback's view and listener, so later
 * camera events are dropped.
 */
package com.lorrovia.sdk.ubform.screenshot.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lorrovia.sdk.ubform.screenshot.camera.UbAspectRatio
import com.lorrovia.sdk.ubform.screenshot.camera.camera1.UbCamera1
import com.lorrovia.sdk.ubform.screenshot.camera.camera2.UbCamera2
import unnamed.CameraBase
import unnamed.CameraViewHolder
import unnamed.DisplayOrientationListener
import unnamed.DisplayRotationHelper

internal class UbCameraView : FrameLayout {

    /**
     * Shared with whichever camera is active; switchToCamera1 hands this same instance to
     * UbCamera1, so the listener and pendingLayout carry over after the swap.
     */
    var callback: CameraCallback
    private val orientationHelper: DisplayRotationHelper
    var camera: CameraBase
    val aspectRatio: UbAspectRatio = CameraBase.defaultAspectRatio

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val viewHolder = CameraViewHolder(context, this)
        callback = CameraCallback(this)
        camera = UbCamera2(callback, viewHolder)
        orientationHelper = DisplayOrientationListener(this, context, context)
    }

    // Falls back to Camera1 when the current camera cannot be opened
    fun switchToCamera1() {
        // open is called on the current camera every time, so on success this method simply leaves
        // that camera open and in use.
        if (!camera.open(context)) {
            // View state is saved before the camera is replaced and restored afterwards, so the
            // new camera is set up under the same saved state.
            val state = onSaveInstanceState()
            camera = UbCamera1(callback, CameraViewHolder(context, this))
            onRestoreInstanceState(state)
            camera.open(context)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in edit mode, and orientation tracking only starts once the view has a display.
        if (!isInEditMode) {
            val currentDisplay = display
            if (currentDisplay != null) {
                orientationHelper.display = currentDisplay
                orientationHelper.orientationListener.enable()
                // The display's rotation constant goes through the rotations lookup before being
                // stored and pushed through updateRotation; onMeasure later reads the stored
                // rotation.
                orientationHelper.rotation = DisplayRotationHelper.rotations.get(currentDisplay.rotation)
                orientationHelper.updateRotation(orientationHelper.rotation)
            }
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            orientationHelper.orientationListener.disable()
            orientationHelper.display = null
        }
        // With these cleared, each CameraCallback method does nothing, because every one forwards
        // only while currentView is non-null.
        callback.listener = null
        callback.currentView = null
        camera.preview = null
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isInEditMode) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // Until the camera is available, the default measure is used and pendingLayout is set, so
        // the first onPreviewStarted requests a fresh layout that reaches the sizing below.
        if (!camera.isAvailable) {
            callback.pendingLayout = true
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // With a fixed width and a free height, height is width times ratio(): a ratio() of 0.75
        // and a 1080 px width give 810. Under AT_MOST that is capped by the parent's size, while
        // UNSPECIFIED keeps 810.
        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
            val screenWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
            val calculatedHeight = (screenWidth * aspectRatio.ratio()).toInt()
            val verifiedHeight: Int
            verifiedHeight = if (heightMode == MeasureSpec.AT_MOST) {
                Math.min(calculatedHeight, MeasureSpec.getSize(heightMeasureSpec))
            } else {
                calculatedHeight
            }
            val verifiedHeightSpec = MeasureSpec.makeMeasureSpec(verifiedHeight, MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, verifiedHeightSpec)
        } else if (widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            val screenHeight = MeasureSpec.getSize(heightMeasureSpec).toFloat()
            val calculatedWidth = (screenHeight / aspectRatio.ratio()).toInt()
            val verifiedWidth: Int
            verifiedWidth = if (widthMode == MeasureSpec.AT_MOST) {
                Math.min(calculatedWidth, MeasureSpec.getSize(widthMeasureSpec))
            } else {
                calculatedWidth
            }
            val verifiedWidthSpec = MeasureSpec.makeMeasureSpec(verifiedWidth, MeasureSpec.EXACTLY)
            super.onMeasure(verifiedWidthSpec, heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }

        // Measure preview
        val measuredWidth = measuredWidth
        val measuredHeight = measuredHeight
        var ratio = aspectRatio
        // When the rotation is a multiple of 180, the ratio is inverted before the preview is
        // sized.
        if (orientationHelper.rotation % 180 == 0) {
            ratio = ratio.inverse()
        }

        // The preview covers the whole view and overflows on one axis. For a measured 1080x1500
        // with ratio width 3 and height 4, the width-based height 1080*4/3 = 1440 is not above
        // 1500, so the else branch sizes the preview 1500*3/4 = 1125 by 1500; integer division
        // truncates.
        if (measuredHeight < measuredWidth * ratio.height / ratio.width) {
            camera.preview!!.view.measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(measuredWidth * ratio.height / ratio.width, MeasureSpec.EXACTLY))
        } else {
            camera.preview!!.view.measure(
                MeasureSpec.makeMeasureSpec(measuredHeight * ratio.width / ratio.height, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY))
        }
    }

    /**
     * Both camera implementations receive this callback, and it forwards each event together with
     * the view only while currentView is set.
     */
    class CameraCallback internal constructor(var currentView: UbCameraView?) : CameraBase.Callback {

        var listener: Listener? = null

        var pendingLayout: Boolean = false

        override fun onCameraOpened() {
            currentView?.let {
                listener?.onCameraOpened(it)
            }
        }

        override fun onPreviewStarted() {
            // pendingLayout is consumed once here, so the measure that was skipped while the
            // camera was unavailable is redone.
            if (pendingLayout) {
                pendingLayout = false
                currentView?.requestLayout()
            }
            currentView?.let {
                listener?.onPreviewStarted(it)
            }
        }


        override fun onPictureTaken(imageData: ByteArray) {
            currentView?.let {
                listener?.onPictureTaken(it, imageData)
            }
        }
    }

    interface Listener {
        fun onCameraOpened(view: UbCameraView)
        fun onPreviewStarted(view: UbCameraView)
        fun onPictureTaken(view: UbCameraView, data: ByteArray)
    }
}

package app.backnav

import android.os.Build
import android.window.BackEvent

import navigation.event.NavigationEvent
import platform.api34.Api34Impl
import platform.api36.Api36Impl

/**
 * Snapshot of one back gesture step, convertible from a platform BackEvent or a NavigationEvent
 * and back to a BackEvent.
 */
class BackEventData {

    /**
     * X location of the touch point of this event.
     */
    @JvmField
    val touchX: Float

    /**
     * Y location of the touch point of this event.
     */
    @JvmField
    val touchY: Float

    /**
     * How far along the back gesture is.
     */
    @JvmField
    val progress: Float

    /**
     * Indicates which edge the swipe starts from at the time of this event.
     */
    @JvmField
    val swipeEdge: Int

    /**
     * Frame time of this event in milliseconds.
     *
     * The value is 0 on platform back events before API level 36.
     */
    @JvmField
    val frameTimeMillis: Long

    constructor(touchX: Float, touchY: Float, progress: Float, swipeEdge: Int, frameTimeMillis: Long) {
        this.touchX = touchX
        this.touchY = touchY
        this.progress = progress
        this.swipeEdge = swipeEdge
        this.frameTimeMillis = frameTimeMillis
    }

    /**
     * BackEvent exposes frame time only from API 36; older events are given 0.
     */
    constructor(backEvent: BackEvent) : this(
        backEvent.touchX,
        backEvent.touchY,
        backEvent.progress,
        backEvent.swipeEdge,
        if (Build.VERSION.SDK_INT >= 36) backEvent.frameTimeMillis else 0L,
    )

    constructor(navigationEvent: NavigationEvent) : this(
        navigationEvent.touchX,
        navigationEvent.touchY,
        navigationEvent.progress,
        navigationEvent.swipeEdge,
        navigationEvent.frameTimeMillis,
    )

    /**
     * From API 36 all five fields are passed. Below that the platform constructor has no frame
     * time, so frameTimeMillis is dropped, and swipeEdge comes first.
     */
    fun toPlatformBackEvent(): BackEvent {
        if (Build.VERSION.SDK_INT >= 36) {
            Api34Impl.prepare()
            return Api36Impl.createBackEvent(
                touchX,
                touchY,
                progress,
                swipeEdge,
                frameTimeMillis,
            )
        } else {
            Api34Impl.prepare()
            return Api34Impl.createBackEvent(swipeEdge, touchX, touchY, progress)
        }
    }

    override fun toString(): String {
        return "BackEventCompat(touchX=" + touchX + ", touchY=" + touchY + ", progress=" + progress +
            ", swipeEdge=" + swipeEdge + ", frameTimeMillis=" + frameTimeMillis + ")"
    }
}

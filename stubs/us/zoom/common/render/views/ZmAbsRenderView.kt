// Stand-in for the meeting engine's render view (served nowhere): a plain view with rounded
// corners that keeps what it is asked to render; without the engine no frame is drawn, so its
// status stays Idle and its listeners are never called.
package us.zoom.common.render.views

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.belrozo.videobox.view.video.VideoRenderer
import us.zoom.common.render.RenderStatus

open class ZmAbsRenderView(context: Context) : View(context) {
    interface OnRenderStatusChangedListener {
        fun onRenderStatusChanged(oldStatus: RenderStatus, newStatus: RenderStatus)
    }

    private val listeners = ArrayList<OnRenderStatusChangedListener>()
    var status = RenderStatus.Idle
        private set
    var renderType: VideoRenderer.Type? = null
        private set
    /** What the view renders: the camera it was started with. */
    var renderInfo: String? = null
        private set

    fun init(context: Context, type: VideoRenderer.Type, transparent: Boolean, onTop: Boolean) { renderType = type }
    fun startRender(cameraInfo: String?) { renderInfo = cameraInfo }
    fun stopRunning() {}
    fun release() { renderInfo = null }

    fun setRoundRadius(radius: Int) {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) = outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
        clipToOutline = radius > 0
    }

    fun addOnRenderStatusChangedListener(listener: OnRenderStatusChangedListener) { listeners.add(listener) }
    fun removeAllOnRenderStatusChangedListener() = listeners.clear()
}

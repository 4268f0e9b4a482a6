// Stand-in for present mode's render info (served nowhere): the renderers under each key and the
// position offset of the shared content, kept in memory; none without a meeting.
package us.zoom.presentmode.viewer.repository

import android.graphics.Point
import us.zoom.proguard.RenderKeys

class RenderInfoRepository {
    private val renderers = HashMap<RenderKeys.Key, List<Any>>()
    private var positionOffset: Point? = null

    fun getRenderers(key: RenderKeys.Key): List<Any> = renderers[key].orEmpty()
    fun setRenderers(key: RenderKeys.Key, list: List<Any>) { renderers[key] = list }
    fun getPositionOffset(): Point? = positionOffset
    fun setPositionOffset(offset: Point?) { positionOffset = offset }
}

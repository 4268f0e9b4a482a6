// Stand-in for present mode's extension unit pieces (us.zoom.proguard, served nowhere): the
// extension's settings kept in memory (off without a meeting), the size helper that places the
// extension's unit, the render keys and the log formatter.
package us.zoom.proguard

import android.graphics.Point
import android.util.Size
import us.zoom.common.render.units.ZmBaseRenderUnit

interface PresentUseCase

object RenderKeys {
    enum class Key { SPECIFY }
}

object LogFormat {
    @JvmStatic fun format(prefix: String, value: Any?): String = prefix + value
}

class ExtensionUnitRepository {
    private var extensionEnabled = false
    private var waterMarkVisible = false
    private var userId = 0L
    private var size: Size? = null
    private var margin = 0
    var reloading = false
        private set

    fun isExtensionEnabled() = extensionEnabled
    fun isWaterMarkVisible() = waterMarkVisible
    fun getUserId() = userId
    fun getSize() = size
    fun getMargin() = margin
    fun setReloading(reloading: Boolean) { this.reloading = reloading }
    /** Set by the meeting engine when the extension's layout changes. */
    fun update(enabled: Boolean, waterMarkVisible: Boolean, userId: Long, size: Size?, margin: Int) {
        extensionEnabled = enabled; this.waterMarkVisible = waterMarkVisible; this.userId = userId; this.size = size; this.margin = margin
    }
}

class ExtensionUnitSizeHelper {
    var size: Size? = null
        private set
    var position: Point? = null
        private set
    var margin = 0
        private set
    var unit: ZmBaseRenderUnit? = null
        private set

    fun setExtensionSize(size: Size?) { this.size = size }
    fun setPosition(position: Point) { this.position = position }
    fun setMargin(margin: Int) { this.margin = margin }
    fun setUnit(unit: ZmBaseRenderUnit) { this.unit = unit }
}

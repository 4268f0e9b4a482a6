/*
 * Keeps the extension renderer of the present-mode view in step with ExtensionUnitRepository
 * whenever share, template or watermark events arrive. Each event handler finds the renderer
 * registered under RenderKeys.Key.SPECIFY in RenderInfoRepository and pushes the repository's user
 * id and/or size, position and margin onto it. When no such renderer exists, every update returns
 * without doing anything. Template reloading is bracketed by onTemplateReloading and
 * onTemplateReloaded, which set and clear the repository's reloading flag.
 */
package us.zoom.presentmode.viewer.usecase

import kotlin.LazyThreadSafetyMode
import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.presentmode.viewer.render.combine.ActivityDetails
import us.zoom.presentmode.viewer.repository.RenderInfoRepository
import us.zoom.proguard.ExtensionUnitRepository
import us.zoom.proguard.ExtensionUnitSizeHelper
import us.zoom.proguard.LogFormat
import us.zoom.proguard.PresentUseCase
import us.zoom.proguard.RenderKeys
import us.zoom.proguard.ZmLog

class ExtensionUnitUseCase(
  private val extensionUnitRepository: ExtensionUnitRepository,
  private val renderInfoRepository: RenderInfoRepository
): PresentUseCase {

  companion object {
    private const val TAG = "ExtensionUnitUseCase"
  }

  /**
   * Created on first size update without locking and then reused, so values it holds carry over
   * between updates.
   */
  private val extensionUnitSizeHelper by lazy(LazyThreadSafetyMode.NONE) {
    ExtensionUnitSizeHelper()
  }

  /**
   * Null when there is no renderer or when its unit is not a ZmBaseRenderUnit; size updates are
   * then skipped.
   */
  private fun getRenderUnit(): ZmBaseRenderUnit? {
    return findExtensionRenderer()
      ?.unit as? ZmBaseRenderUnit
  }

  private fun findExtensionRenderer(): ActivityDetails.Renderer? {
    // Only the first renderer under the key is used, and an entry of another type gives null.
    return renderInfoRepository.getRenderers(RenderKeys.Key.SPECIFY).firstOrNull() as? ActivityDetails.Renderer
  }

  private fun getSizeHelper(): ExtensionUnitSizeHelper {
    return extensionUnitSizeHelper
  }

  private fun updateExtensionRelativeUserId() {
    val renderer = findExtensionRenderer() ?: return
    val relativeUserId = extensionUnitRepository.getUserId()
    ZmLog.info(TAG, LogFormat.format("[updateExtensionRelativeUserId] id:", relativeUserId))
    renderer.setUserId(relativeUserId)
  }

  private fun updateExtensionUnitSize() {
    // A disabled extension gets no size, position or margin changes at all, even when a renderer
    // exists.
    if (!extensionUnitRepository.isExtensionEnabled()) {
      ZmLog.info(TAG, "[updateExtensionUnitSize] ignore")
      return
    }
    val unit = getRenderUnit() ?: return
    ZmLog.info(TAG, "[updateExtensionUnitSize]")
    getSizeHelper().apply {
      setExtensionSize(extensionUnitRepository.getSize())
      // The position is only replaced when the repository has an offset; otherwise the helper
      // keeps the position from an earlier update.
      renderInfoRepository.getPositionOffset()?.let {
        setPosition(it)
      }
      setMargin(extensionUnitRepository.getMargin())
      setUnit(unit)
    }
  }

  fun onWaterMarkUnitPositionChanged() {
    ZmLog.debug(TAG, "[onWaterMarkUnitPositionChanged]")
    // The size is recomputed only while the watermark is hidden; with it visible this event
    // changes nothing.
    if (!extensionUnitRepository.isWaterMarkVisible()) {
      updateExtensionUnitSize()
    }
  }

  fun onShareDataSizeChanged() {
    ZmLog.debug(TAG, "[onShareDataSizeChanged]")
    // The user id is pushed before the size, so both follow a change in the shared data.
    updateExtensionRelativeUserId()
    updateExtensionUnitSize()
  }

  fun onTemplateReloaded() {
    ZmLog.debug(TAG, "[onTemplateReloaded]")
    // The flag is cleared before the user id is re-sent to the renderer of the reloaded template.
    extensionUnitRepository.setReloading(false)
    updateExtensionRelativeUserId()
  }

  fun onTemplateReloading() {
    ZmLog.debug(TAG, "[onTemplateReloading]")
    extensionUnitRepository.setReloading(true)
  }

  fun onUserZoomShareUnit() {
    ZmLog.debug(TAG, "[onUserZoomShareUnit]")
    updateExtensionUnitSize()
  }

  fun refreshExtension() {
    ZmLog.debug(TAG, "[refreshExtension]")
    findExtensionRenderer()?.refresh()
  }

}

/*
 * Checks that ExtensionUnitUseCase sets the extension repository's reloading flag while a template
 * reloads. When the reload ends, it clears the flag and gives the renderers registered under
 * RenderKeys.Key.SPECIFY the extension's user id.
 */
package us.zoom.presentmode.viewer.usecase

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.presentmode.viewer.render.combine.ActivityDetails
import us.zoom.presentmode.viewer.repository.RenderInfoRepository
import us.zoom.proguard.ExtensionUnitRepository
import us.zoom.proguard.RenderKeys

@RunWith(RobolectricTestRunner::class)
class ExtensionUnitUseCaseTest {
    private val renderer = ActivityDetails.Renderer(ZmBaseRenderUnit())
    /**
     * The 7 passed to update is the user id the renderer is expected to hold after the reload.
     */
    private val extension = ExtensionUnitRepository().apply { update(true, false, 7L, null, 0) }
    private val renderInfo = RenderInfoRepository().apply { setRenderers(RenderKeys.Key.SPECIFY, listOf(renderer)) }
    private val useCase = ExtensionUnitUseCase(extension, renderInfo)

    @Test
    fun aReloadedTemplateClearsTheReloadingFlagAndGetsTheExtensionUser() {
        useCase.onTemplateReloading()
        assertTrue(extension.reloading)
        useCase.onTemplateReloaded()
        assertFalse(extension.reloading)
        // The renderer picked up 7 from the extension repository during onTemplateReloaded.
        assertEquals(7L, renderer.userId)
    }
}

/*
 * Checks that building ZmVideoFilterViewModel subscribes it to ZmConfCallback face makeup
 * downloads. Of three callbacks, only the one with true first and 1 last becomes an item. A true
 * with 0 last and a false add nothing.
 */
package us.zoom.feature.videoeffects.ui.videofilters

import com.belrozo.videobox.conference.jni.ZmConfCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.zoom.proguard.VideoEffectsEmitter
import us.zoom.proguard.VideoFilterItem
import us.zoom.proguard.VideoFilterUseCase

@RunWith(RobolectricTestRunner::class)
class ZmVideoFilterViewModelTest {
    @Test
    fun onlyDownloadedFilterMakeupUpdatesTheFilters() {
        val emitter = VideoEffectsEmitter()
        val useCase = VideoFilterUseCase(emitter)
        // The view model is kept only for the subscription it makes when it is built.
        ZmVideoFilterViewModel(useCase, ZmConfCallback.getInstance(), emitter)

        ZmConfCallback.getInstance().onFaceMakeupDataDownloaded(true, 2, 5, 0)
        ZmConfCallback.getInstance().onFaceMakeupDataDownloaded(false, 2, 6, 1)
        ZmConfCallback.getInstance().onFaceMakeupDataDownloaded(true, 2, 7, 1)

        assertEquals(listOf(VideoFilterItem(2, 7, downloaded = true)), useCase.getItems())
    }
}

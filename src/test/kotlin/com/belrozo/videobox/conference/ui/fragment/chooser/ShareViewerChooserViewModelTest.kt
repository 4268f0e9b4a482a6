/*
 * Checks that ShareViewerChooserViewModel shows the new-viewer option for one stored presenter
 * layout and hides it for another, under the sw600dp large-screen qualifier.
 */
package com.belrozo.videobox.conference.ui.fragment.chooser

import com.belrozo.videobox.confapp.meeting.share.ZmShareMultiInstHelper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import us.zoom.proguard.ConfInstUser

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw600dp")
class ShareViewerChooserViewModelTest {
    /**
     * Shared settings from the singleton helper, so the layouts stored here are removed again in
     * the finally block.
     */
    private val settings = ZmShareMultiInstHelper.getInstance().defaultSettings

    @Test
    fun newViewerShowsOnlyForATemplateOfSupportedShape() {
        val vm = ShareViewerChooserViewModel(isPip = false)
        // The two layouts differ only in their float, 1.5 against 0.25, so that value alone
        // decides showNewViewer.
        settings.setPresenterLayout(ConfInstUser(1, 5L), ZmShareMultiInstHelper.PresenterLayout(1, 1.5f, listOf("item")))
        settings.setPresenterLayout(ConfInstUser(1, 6L), ZmShareMultiInstHelper.PresenterLayout(1, 0.25f, listOf("item")))
        try {
            // The arguments (1, 5L) select the layout stored for ConfInstUser(1, 5L).
            vm.refreshChooserImpl(1, 5L)
            assertTrue(vm.showNewViewer.value)
            vm.refreshChooserImpl(1, 6L)
            assertFalse(vm.showNewViewer.value)
        } finally {
            settings.setPresenterLayout(ConfInstUser(1, 5L), null)
            settings.setPresenterLayout(ConfInstUser(1, 6L), null)
        }
    }
}

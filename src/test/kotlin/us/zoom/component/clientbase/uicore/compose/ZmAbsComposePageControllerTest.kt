/*
 * Records the order of ZmAbsComposePageController lifecycle hooks through an anonymous subclass.
 * Activating a fresh controller runs prepare, load and activate in turn. A clear requested while
 * active is held back until deactivate, which then runs unload and clear.
 */
package us.zoom.component.clientbase.uicore.compose

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZmAbsComposePageControllerTest {
    /**
     * Hook names in call order; each test starts with an empty list.
     */
    private val calls = mutableListOf<String>()
    private val controller = object : ZmAbsComposePageController() {
        override val context: Context? = null
        override fun onPrepare() { calls += "prepare" }
        override fun onLoad() { calls += "load" }
        override fun onActivate() { calls += "activate" }
        override fun onDeactivate() { calls += "deactivate" }
        override fun onUnload() { calls += "unload" }
        override fun onClear() { calls += "clear" }
    }

    @Test
    fun clearWhileActivatedWaitsForDeactivation() {
        controller.activate()
        // The clear is deferred: no unload or clear appears yet.
        controller.clear()
        assertEquals(listOf("prepare", "load", "activate"), calls)
        controller.deactivate()
        assertEquals(listOf("prepare", "load", "activate", "deactivate", "unload", "clear"), calls)
    }
}

/*
 * Checks how BranchAttributionListener turns the JSON from its init callback into items on its
 * deeplink stream, or into a failure of that stream.
 */
package com.dravivan.android.common.deeplinks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BranchAttributionListenerTest {

    /**
     * Dispatchers.Unconfined starts work on the calling thread, without dispatching elsewhere.
     */
    private val listener = BranchAttributionListener(Dispatchers.Unconfined)

    @Test
    fun `a clicked link's path comes out as an app link`() {
        // The dollar sign is escaped so that Kotlin does not read it as a string template. The
        // link is marked as clicked, and a path is given.
        listener.onInitFinished(JSONObject().put("+clicked_branch_link", true).put("\$deeplink_path", "/content/42"), null)

        // Only the ending is checked, so this test does not fix the scheme in front of the path.
        assertTrue(runBlocking { listener.deeplinkStream.first() }.endsWith("://content/42"))
    }

    @Test
    fun `a clicked link without a path fails the stream`() {
        listener.onInitFinished(JSONObject().put("+clicked_branch_link", true), null)

        // Without a path, collecting the first item throws MParticleBranchAttributionError instead
        // of emitting.
        assertThrows(MParticleBranchAttributionError::class.java) { runBlocking { listener.deeplinkStream.first() } }
    }
}

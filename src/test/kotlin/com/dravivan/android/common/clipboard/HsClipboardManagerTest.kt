/*
 * Checks that copying null puts an empty string on the system clipboard, and that a manager built
 * without a clipboard ignores copy calls without throwing.
 */
package com.dravivan.android.common.clipboard

import android.content.ClipboardManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HsClipboardManagerTest {
    @Test
    fun nullTextIsCopiedAsEmptyAndNoManagerIsANoOp() {
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)
        HsClipboardManager(clipboard).copy(null, "code")
        assertEquals("", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Passes as long as no exception escapes.
        HsClipboardManager(null).copy("ignored")
    }
}

/*
 * Checks that encodeUserString returns text different from its input, and that decodeUserString
 * turns that text back into the original.
 */
package com.dravivan.android.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserUtilsTest {

    @Test
    fun `a stored user string is kept encrypted and reads back`() {
        val stored = UserUtils.encodeUserString("token-key")

        assertNotEquals("token-key", stored)
        assertEquals("token-key", UserUtils.decodeUserString(stored))
    }
}

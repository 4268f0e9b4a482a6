/*
 * Checks LetterFormatter's compact output: a letter above a thousand, and one decimal only below
 * ten.
 */
package com.dravivan.android.challenge

import org.junit.Assert.assertEquals
import org.junit.Test

class LetterFormatterTest {
    @Test
    fun `large numbers get a letter and one decimal only below ten`() {
        assertEquals("1.2M", LetterFormatter(1234567.0, 0))
        assertEquals("12K", LetterFormatter(12345.0, 0))
        // 999.7 becomes 999, not a rounded-up 1K.
        assertEquals("999", LetterFormatter(999.7, 0))
    }
}

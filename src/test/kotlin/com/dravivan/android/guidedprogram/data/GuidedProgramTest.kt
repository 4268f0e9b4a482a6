/*
 * Checks GuidedProgram.fromSlug: a known slug maps to its program, and an unknown one falls back
 * to BASICS instead of failing.
 */
package com.dravivan.android.guidedprogram.data

import org.junit.Assert.assertEquals
import org.junit.Test

class GuidedProgramTest {
    @Test
    fun `slug picks its program and an unknown slug falls back to basics`() {
        assertEquals(GuidedProgram.SLEEP, GuidedProgram.fromSlug("sleep-guided-program"))
        assertEquals(GuidedProgram.BASICS, GuidedProgram.fromSlug("no-such-program"))
    }
}

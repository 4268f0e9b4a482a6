/*
 * Checks two rules of the palette objects: updateColorsFrom overwrites every token of the receiver
 * in place (compared through toString), and each lightColors() call returns its own instance, so
 * changing one palette never changes another.
 */
package com.dravivan.android.core.common.compose

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class ThemeColorsTest {
    @Test
    fun updateCopiesEveryTokenIntoTheSameInstance() {
        val colors = lightColors()
        val dark = darkColors()
        assertNotEquals(dark.background, colors.background)
        colors.updateColorsFrom(dark)
        assertEquals(dark.toString(), colors.toString())
    }

    @Test
    fun eachPaletteCallGivesItsOwnState() {
        val first = lightColors()
        val second = lightColors()
        first.updateColorsFrom(darkColors())
        assertNotEquals(first.background, second.background)
    }
}

/*
 * Checks CarouselDiffCallback. An old and a new item at the same positions are the same item when
 * title and image match. Their contents differ when another field, here the locked flag, changes.
 * item() derives the image from the title, so "Sleep" and "Calm" differ in both.
 */
package com.dravivan.android.ui.components.carousel

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CarouselDiffCallbackTest {
    private fun item(title: String, locked: Boolean = false) = CarouselItem(title, "10 min", "img-$title", 1, 2, locked)

    @Test
    fun aTileWithTheSameTitleAndImageIsTheSameTileAndItsContentsDifferWhenAnyFieldDoes() {
        val diff = CarouselDiffCallback(listOf(item("Focus"), item("Sleep")), listOf(item("Focus", locked = true), item("Calm")))

        assertTrue(diff.areItemsTheSame(0, 0))
        assertFalse(diff.areContentsTheSame(0, 0))
        assertFalse(diff.areItemsTheSame(1, 1))
    }
}

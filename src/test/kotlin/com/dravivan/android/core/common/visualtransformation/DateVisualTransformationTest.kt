package com.dravivan.android.core.common.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

/** The date of birth field of the account deletion: digits shown as MM/DD/YYYY. */
class DateVisualTransformationTest {

    @Test
    fun aCursorPlacedInTheShownDateLandsAtTheSameDigitOfTheTypedText() {
        val shown = DateVisualTransformation().filter(AnnotatedString("12311990"))
        assertEquals("12/31/1990", shown.text.text)

        // Before each slash, after it, and at the end.
        val mapping = shown.offsetMapping
        assertEquals(listOf(2, 2, 4, 4, 8), listOf(2, 3, 5, 6, 10).map(mapping::transformedToOriginal))
    }
}

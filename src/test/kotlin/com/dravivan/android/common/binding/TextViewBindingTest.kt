/*
 * Exercises the TextView binding helpers on a Robolectric TextView: toggling strike-through
 * through the paint flags, choosing text from a resource, a fallback or the current text, and
 * putting drawable image spans before a title.
 */
package com.dravivan.android.common.binding

import android.graphics.Paint
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextViewBindingTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own view.
     */
    private val view = TextView(ApplicationProvider.getApplicationContext())

    @Test
    fun strikeThroughTogglesOnlyItsOwnFlag() {
        view.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        view.strikeThroughText(true)
        // Masking to the two flags ignores any other paint flags the view starts with, so
        // underline must survive both calls.
        assertEquals(Paint.UNDERLINE_TEXT_FLAG or Paint.STRIKE_THRU_TEXT_FLAG, view.paintFlags and (Paint.UNDERLINE_TEXT_FLAG or Paint.STRIKE_THRU_TEXT_FLAG))
        view.strikeThroughText(false)
        assertEquals(Paint.UNDERLINE_TEXT_FLAG, view.paintFlags and (Paint.UNDERLINE_TEXT_FLAG or Paint.STRIKE_THRU_TEXT_FLAG))
    }

    @Test
    fun textFromResWinsThenFallbackThenCurrentText() {
        view.text = "current"
        // Both null leaves the text untouched, a fallback replaces it, and a resource id wins over
        // the fallback.
        view.setTextFromRes(null, null)
        assertEquals("current", view.text.toString())
        view.setTextFromRes(null, "fallback")
        assertEquals("fallback", view.text.toString())
        view.setTextFromRes(android.R.string.ok, "fallback")
        assertEquals(view.context.getString(android.R.string.ok), view.text.toString())
    }

    @Test
    fun twoDrawablesGetOneImageSpanEach() {
        view.setTextSpannableWithTwoDrawableStartRes(
            listOf(android.R.drawable.star_on, android.R.drawable.star_off), listOf(0, 0), "Title",
            android.R.dimen.app_icon_size
        )
        val text = view.text as android.text.Spanned
        // Two drawables give four non-breaking spaces, and the spans at 0..1 and 2..3 show each
        // image covers the first of its pair.
        assertEquals("\u00A0\u00A0\u00A0\u00A0Title", text.toString())
        val spans = text.getSpans(0, text.length, android.text.style.ImageSpan::class.java)
        assertEquals(listOf(0 to 1, 2 to 3), spans.map { text.getSpanStart(it) to text.getSpanEnd(it) })
    }
}

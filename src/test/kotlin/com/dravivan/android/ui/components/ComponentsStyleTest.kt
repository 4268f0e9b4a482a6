/*
 * Checks that the app's own TextView, EditText and Button read custom attributes from attribute
 * sets built by Robolectric. It also checks that WeeklyPracticeDayView shows the android:text it
 * is given. Typefaces are compared with assertSame. Each check passes only when the widget holds
 * the very Typeface object a freshly made ApercuFont returns.
 */
package com.dravivan.android.ui.components

import android.content.Context
import android.graphics.Color
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import com.dravivan.android.R
import hs.fonts.ApercuFont
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComponentsStyleTest {

    private lateinit var context: Context

    @Before
    fun setUp() {
        context = ApplicationProvider.getApplicationContext()
        // Every test builds widgets that read the application context from Globals, so it is set
        // before each one.
        Globals.iApplicationContext = context
    }

    @Test
    fun textViewTakesTheTypefaceItsLayoutNames() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.typeface, "bold").build()
        assertSame(ApercuFont().bold, TextView(context, attrs).typeface)
        // With no typeface attribute the TextView falls back to the regular weight.
        assertSame(ApercuFont().regular, TextView(context).typeface)
    }

    @Test
    fun editTextTakesTheTypefaceItsLayoutNames() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.typeface, "light").build()
        // Unlike the other widgets here, the EditText is built inside a Material Components light
        // theme wrapper instead of the bare application context.
        val themed = ContextThemeWrapper(context, R.style.Theme_MaterialComponents_Light)
        assertSame(ApercuFont().light, EditText(themed, attrs).typeface)
    }

    @Test
    fun buttonReadsItsTextColourAndTypeface() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.primaryColor, "#ff0000")
            .addAttribute(R.attr.typeface, "medium")
            .build()
        val button = Button(context, attrs)
        // The primaryColor attribute "#ff0000" parses to opaque red, which becomes the button's
        // text colour.
        assertEquals(Color.RED, button.currentTextColor)
        assertSame(ApercuFont().medium, button.typeface)
    }

    @Test
    fun weeklyPracticeDayShowsTheDayItsLayoutNames() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "M").build()
        assertEquals("M", WeeklyPracticeDayView(context, attrs).dayText.text.toString())
    }
}

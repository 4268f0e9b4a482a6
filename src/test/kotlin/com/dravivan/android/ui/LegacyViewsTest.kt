/*
 * Checks legacy view helpers with no activity. The custom TextView turns its layout attributes
 * into letter spacing, line spacing and the regular font. DefaultTypefaceProvider maps style names
 * to weights of one font. GridAutofitLayoutManager sets its column count from the measured width.
 */
package com.dravivan.android.ui

import android.content.Context
import android.graphics.Typeface
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.ui.typeface.DefaultTypefaceProvider
import hs.fonts.ApercuFont
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LegacyViewsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun textViewTakesItsFontAndSpacingFromTheLayout() {
        Globals.iApplicationContext = context
        // characterSpacing is a raw number, and lineSpacingExtra is an absolute height in pixels.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.characterSpacing, "1.6")
            .addAttribute(R.attr.lineSpacingExtra, "40px")
            .build()
        val view = TextView(context, attrs)
        // Text size in sp is the pixel size divided by the scaled density.
        val sp = view.textSize / context.resources.displayMetrics.scaledDensity
        // letterSpacing is characterSpacing over the size in sp; for example, 1.6 at 16 sp gives
        // 0.1 em.
        assertEquals(1.6f / sp, view.letterSpacing, 0.0001f)
        // lineSpacingExtra is the remainder of 40px after the text size; for example, 32px text
        // leaves 8px.
        assertEquals(40f - view.textSize, view.lineSpacingExtra, 0.01f)
        assertSame(ApercuFont().regular, view.typeface)
    }

    @Test
    fun textStyleNamesPickTheWeight() {
        Globals.iApplicationContext = context
        val provider = DefaultTypefaceProvider()
        val font = ApercuFont()
        assertSame(font.bold, provider.getTypeface("bold"))
        assertSame(font.lightItalic, provider.getTypeface("light_italic"))
        // Both null and an unknown name fall back to the regular weight.
        assertSame(font.regular, provider.getTypeface(null))
        assertSame(font.regular, provider.getTypeface("unknown"))
    }

    @Test
    fun gridFitsColumnsToTheWidthButKeepsOneSpare() {
        fun spansFor(widthPx: Int): Int {
            // Each grid gets its own manager with a column width of 100, so every width is
            // measured from scratch.
            val manager = GridAutofitLayoutManager(context, 100)
            val list = RecyclerView(context)
            list.layoutManager = manager
            list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun getItemCount() = 4
            }
            // Measuring and laying out with exact sizes makes the manager compute its span count
            // for that width.
            list.measure(View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, widthPx, 400)
            return manager.spanCount
        }
        // Expected counts: 150px gives 1, both 200 and 300 give 2, and 1000 gives only 3, so the
        // count is not simply the width divided by 100.
        assertEquals(1, spansFor(150))
        assertEquals(2, spansFor(200))
        assertEquals(2, spansFor(300))
        assertEquals(3, spansFor(1000))
    }
}

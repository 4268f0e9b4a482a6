/*
 * Checks how ZMPrismSlider's DecimalLabelFormatter rounds labels and when setValueRange accepts a
 * range.
 */
package us.zoom.prism.slider

import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZMPrismSliderTest {
    private val slider = ZMPrismSlider(
        ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
    )

    @Test
    fun labelsRoundUnlessDecimalsAreShown() {
        // DecimalLabelFormatter is an inner class, and the later toggle changes its output, so it
        // reads showDecimals on each call.
        val formatter = slider.DecimalLabelFormatter()
        // With decimals off, 2.6 rounds to 3.
        assertEquals("3", formatter.getFormattedValue(2.6f))
        slider.showDecimals = true
        // With decimals on, a whole value still prints with no fraction, and 2.456 rounds to two
        // places as 2.46.
        assertEquals("3", formatter.getFormattedValue(3f))
        assertEquals("2.46", formatter.getFormattedValue(2.456f))
    }

    @Test
    fun valueRangeIsSetOnlyWhenFromIsBelowTo() {
        slider.setValueRange(10f, 20f)
        // 5 is not below 5, so this call is ignored and the 10 to 20 range stays.
        slider.setValueRange(5f, 5f)
        assertEquals(10f, slider.valueFrom)
        assertEquals(20f, slider.valueTo)
    }
}

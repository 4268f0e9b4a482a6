/*
 * Tests PickerAdapter's binding and clicks with view holders built by hand. row() wraps a
 * ui.components TextView carrying the option id in a FrameLayout, so the holder finds its view
 * without inflating a layout. Binding is done by calling onBindViewHolder directly.
 */
package com.dravivan.android._oldarchitecture.adapters

import android.content.Context
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.ui.components.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PickerAdapterTest {
    /**
     * Globals is set while the property is initialised, before row() creates any ui.components
     * TextView.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>().also { Globals.iApplicationContext = it }
    private val adapter = PickerAdapter().apply { options = listOf("5 min", "10 min") }
    private fun row() = PickerAdapter.OptionViewHolder(FrameLayout(context).apply {
        addView(TextView(context).apply { id = R.id.option_tv })
    })

    @Test
    fun theSelectedRowIsMarkedAndATapHandsItsOptionAndPositionOnUntilTheListenerIsCleared() {
        // Clicks on ButterKnife-bound rows only register once the static debounce flag is back on.
        enableButterKnifeClicks()
        val picked = mutableListOf<Pair<String, Int>>()
        adapter.listener = PickerAdapter.OnOptionClickListener { option, position -> picked += option to position }
        // The selection is set before binding, so each row takes its selected state when it is
        // bound.
        adapter.setSelectedPosition(1)
        val first = row().also { adapter.onBindViewHolder(it, 0) }
        val second = row().also { adapter.onBindViewHolder(it, 1) }

        second.itemView.performClick()
        // The listener is cleared between the two taps, so only the tap on the second row should
        // be recorded.
        adapter.listener = null
        first.itemView.performClick()

        assertEquals("10 min", second.optionTextView.text.toString())
        assertTrue(second.itemView.isSelected)
        assertFalse(first.itemView.isSelected)
        // One event is expected, carrying the option text and its position 1.
        assertEquals(listOf("10 min" to 1), picked)
    }
}

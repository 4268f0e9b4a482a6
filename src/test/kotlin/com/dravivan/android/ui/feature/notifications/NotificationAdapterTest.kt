/*
 * Checks that the notification list adapter, bound twice to one reused row, leaves the row showing
 * the later item's string and reports that item's resource id to the click callback. The row is
 * built by hand with only the title view the holder looks up, so no layout inflation is needed.
 */
package com.dravivan.android.ui.feature.notifications

import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.ui.components.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationAdapterTest {

    @Test
    fun aRowShowsItsStringAndReportsTheTypeOfItsLatestBindWhenTapped() {
        enableButterKnifeClicks()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        Globals.iApplicationContext = context
        val row = FrameLayout(context)
        row.addView(TextView(context).apply { id = R.id.title_tv })
        val selected = mutableListOf<Int>()
        val adapter = NotificationAdapter { selected += it }
        adapter.items = listOf(android.R.string.ok, android.R.string.cancel)
        val holder = NotificationAdapter.NotificationViewHolder(row)

        adapter.onBindViewHolder(holder, 0)
        // Rebinding the same holder to position 1 mimics row recycling. The assertions below
        // expect the tap to report cancel, not ok, so the click target must follow the latest
        // bind.
        adapter.onBindViewHolder(holder, 1)
        row.performClick()

        assertEquals(context.getString(android.R.string.cancel), holder.titleTextView.text.toString())
        assertEquals(listOf(android.R.string.cancel), selected)
    }
}

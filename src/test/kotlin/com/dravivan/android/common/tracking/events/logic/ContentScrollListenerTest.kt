/*
 * Drives a ContentScrollListener by hand over a laid-out RecyclerView of two 100-pixel rows in a
 * 100 by 500 viewport. Scroll distances add up across calls. The listener reports the visible
 * holders only once the total exceeds the accuracy, and after a report the count starts over.
 */
package com.dravivan.android.common.tracking.events.logic

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentScrollListenerTest {

    @Test
    fun visibleItemsAreReportedOnlyAfterAMoveLargerThanTheAccuracy() {
        val recyclerView = RecyclerView(ApplicationProvider.getApplicationContext())
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { minimumHeight = 100 }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 2
        }
        // Measuring and laying out by hand creates the child views, so the listener can find
        // visible holders without a window.
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY)
        )
        recyclerView.layout(0, 0, 100, 500)
        val reported = mutableListOf<RecyclerView.ViewHolder?>()
        // An accuracy of 100 means the summed dy must go above 100 before anything is reported.
        val listener = object : ContentScrollListener(accuracy = 100) {
            override fun onScrollItemUpdated(holder: RecyclerView.ViewHolder?) {
                reported.add(holder)
            }
        }

        listener.onScrolled(recyclerView, 0, 60)
        // 60 + 40 = 100, which is not above the accuracy, so nothing is reported yet.
        listener.onScrolled(recyclerView, 0, 40)
        assertEquals(0, reported.size)
        // 101 is past 100, so each visible holder is reported once; both rows are visible, which
        // gives 2.
        listener.onScrolled(recyclerView, 0, 1)
        assertEquals(2, reported.size)
        // 50 after a report does not reach the threshold again, which shows the running total
        // restarted.
        listener.onScrolled(recyclerView, 0, 50)
        assertEquals(2, reported.size)
    }
}

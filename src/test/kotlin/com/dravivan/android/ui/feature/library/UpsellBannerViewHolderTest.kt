/*
 * Checks the library upsell banner holder: the row background is the stone colour, and a tap on
 * the banner reaches the listener with the holder's item, but only once a listener is set.
 */
package com.dravivan.android.ui.feature.library

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpsellBannerViewHolderTest {

    @Test
    fun theBannerIsStoneAndATapHandsItsItemToTheListenerOnceOneIsSet() {
        enableButterKnifeClicks()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val banner = FrameLayout(context).apply { id = R.id.root_cl }
        val row = FrameLayout(context).apply { addView(banner) }
        val holder = UpsellBannerViewHolder(row)
        holder.item = UpsellBannerItem()
        val selected = mutableListOf<ListItem>()

        // This first tap comes before any listener is set. It must not throw, and it must not be
        // counted.
        banner.performClick()
        // Idling the main looper runs anything the first tap posted before the listener is
        // attached.
        shadowOf(Looper.getMainLooper()).idle()
        holder.listener = TopicAdapter.TopicClickListener { selected.add(it) }
        banner.performClick()

        // The colour sits on the row, not the banner, as a ColorDrawable.
        assertEquals(ContextCompat.getColor(context, R.color.stone_c), (row.background as ColorDrawable).color)
        assertEquals(1, selected.size)
        // There must be exactly one selection, and it must be the very item set on the holder.
        assertSame(holder.item, selected[0])
    }
}

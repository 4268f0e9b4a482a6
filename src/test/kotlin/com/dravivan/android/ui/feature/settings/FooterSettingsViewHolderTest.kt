/*
 * Checks that the settings footer row hands its own footer item to the adapter's click listener
 * when the logout button is tapped. The row is built by hand as a LinearLayout holding text views
 * with the ids the holder binds. The holder gets its listener before its item, and the tap goes
 * straight to the view the holder exposes.
 */
package com.dravivan.android.ui.feature.settings

import android.content.Context
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.ui.components.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FooterSettingsViewHolderTest {

    @Test
    fun theLogoutTapReportsTheFooterItem() {
        enableButterKnifeClicks()
        val context = ApplicationProvider.getApplicationContext<Context>().also { Globals.iApplicationContext = it }
        val row = LinearLayout(context)
        // One TextView per id gives the holder the views it binds, without inflating a layout.
        listOf(R.id.btn_logout, R.id.headspace_version_tv, R.id.user_email_tv).forEach { row.addView(TextView(context).apply { id = it }) }
        val clicked = mutableListOf<Any>()
        val holder = FooterSettingsViewHolder(row)
        holder.listener = SettingsAdapter.OnItemClickListener { clicked.add(it) }
        holder.footerItem = FooterItem("Ann", "ann@example.com", "1.0")

        holder.logoutFrameLayout.performClick()

        // Exactly one report is expected, and it must be the very item set above, checked by
        // identity rather than equality.
        assertEquals(1, clicked.size)
        assertSame(holder.footerItem, clicked[0])
    }
}

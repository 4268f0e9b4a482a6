/*
 * Checks the guide row holder on a minimal row holding only the two views it finds by id. A tap on
 * the primary button must reach the GuideNavigator exactly once, and
 * setTranslucentLayerVisible(true) must make the translucent layer VISIBLE. Click bindings are
 * switched on with enableButterKnifeClicks before the holder is built.
 */
package com.dravivan.android.ui.feature.homescreen.modules

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.enableButterKnifeClicks
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shared.app.core.ui.feature.callbacks.GuideNavigator

@RunWith(RobolectricTestRunner::class)
class GuideModuleViewHolderTest {

    @Test
    fun thePrimaryButtonReachesTheNavigatorAndTheLayerFollowsTheOfflineState() {
        enableButterKnifeClicks()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val row = FrameLayout(context)
        val button = View(context).apply { id = R.id.primary_button }
        row.addView(button)
        row.addView(View(context).apply { id = R.id.translucentLayerView })
        var taps = 0
        // Anonymous navigator that counts taps. Only onPrimaryButtonClick is overridden.
        val holder = GuideModuleViewHolder(row, object : GuideNavigator {
            override fun onPrimaryButtonClick() { taps++ }
        })

        button.performClick()
        holder.setTranslucentLayerVisible(true)

        // One click must yield exactly one callback. A count of two would mean the click reached
        // the navigator twice.
        assertEquals(1, taps)
        assertEquals(View.VISIBLE, holder.translucentLayerView.visibility)
    }
}

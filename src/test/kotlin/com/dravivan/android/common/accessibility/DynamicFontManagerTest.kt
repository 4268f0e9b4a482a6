/*
 * Checks that DynamicFontManager keeps the layout it chose for a feature until onResume, and then
 * switches to the stacked guide layout at font scale 1.3.
 */
package com.dravivan.android.common.accessibility

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.common.accessibility.DynamicFontManager.FeatureToLayout.DpGuideModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DynamicFontManagerTest {
    @Test
    fun largerFontsTakeTheStackedLayoutOnceTheScreenResumes() {
        val manager = DynamicFontManager(ApplicationProvider.getApplicationContext<Context>().resources)
        assertEquals(R.layout.drawer_guide_item, manager.layoutForSystemFont(DpGuideModule))

        RuntimeEnvironment.setFontScale(1.3f)
        // The font scale has changed, but the manager still returns the layout it chose earlier.
        assertEquals(R.layout.drawer_guide_item, manager.layoutForSystemFont(DpGuideModule))
        manager.onResume()
        assertEquals(R.layout.drawer_guide_item_stacked, manager.layoutForSystemFont(DpGuideModule))
    }
}

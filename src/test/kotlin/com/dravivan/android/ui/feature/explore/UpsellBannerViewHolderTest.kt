/*
 * Checks that the explore upsell banner's call-to-action text depends on the free-trial feature
 * flag, set here through the flag manager's override switch and map. The flag manager is a shared
 * singleton, so resetFlags turns the switch off and empties the map after each test to keep later
 * tests on default flags.
 */
package com.dravivan.android.ui.feature.explore

import android.content.Context
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.common.core.featureflag.FeatureFlag
import app.common.core.featureflag.FeatureFlagManager
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.ui.components.Button
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpsellBannerViewHolderTest {

    @After
    fun resetFlags() {
        FeatureFlagManager.getInstance().calabashOverrideEnabled = false
        FeatureFlagManager.getInstance().calabashOverrides = hashMapOf()
    }

    @Test
    fun theCtaOffersTheFreeTrialOnlyWhenItsFlagIsOn() {
        val context = ApplicationProvider.getApplicationContext<Context>().also { Globals.iApplicationContext = it }
        // Builds a new holder on every call, so the second check sees the flag state after the
        // overrides are set. The button starts as Subscribe, so that text surviving means the
        // holder left the label alone.
        fun bannerText(): CharSequence {
            val cta = Button(context).apply { id = R.id.sub_now_btn_explore; text = "Subscribe" }
            return UpsellBannerViewHolder(FrameLayout(context).apply { addView(cta) }).ctaTextView.text
        }
        assertEquals("Subscribe", bannerText().toString())

        // Both the override switch and the map entry are set before the second holder is built.
        FeatureFlagManager.getInstance().calabashOverrideEnabled = true
        FeatureFlagManager.getInstance().calabashOverrides = hashMapOf(FeatureFlag.FF_FREE_TRIAL_GLOBAL.key to "true")

        assertEquals(context.getString(R.string.start_your_free_trial), bannerText().toString())
    }
}

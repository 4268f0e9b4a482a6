/*
 * Checks that tapping continue on the purchase-complete layout starts SplashActivity with
 * FETCH_EXPERIMENTS set to true and finishes the activity. The activity is only built, not taken
 * through setup, and its layout is bound by hand.
 */
package com.dravivan.android.ui.feature.store

import android.view.LayoutInflater
import android.view.View
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.splash.SplashActivity
import com.dravivan.android.ui.feature.store.purchasecomplete.PurchaseCompleteActivity
import com.dravivan.android.ui.feature.store.purchasecomplete.PurchaseCompleteActivity_ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class PurchaseCompleteActivityTest {

    @Test
    fun continueEndsTheScreenAndRestartsTheSplashFetchingExperiments() {
        enableButterKnifeClicks()
        // The support AppCompatActivity's setContentView can't run here (the androidx copy of its decor layout wins),
        // so the screen's layout is bound onto the attached activity as its binding does it.
        val activity = Robolectric.buildActivity(PurchaseCompleteActivity::class.java).get()
        val layout = LayoutInflater.from(activity).inflate(R.layout.activity_congrats, null)
        // Constructing the generated binding wires the layout's views and click listeners to the
        // activity, which lets the click below reach the activity's handler.
        PurchaseCompleteActivity_ViewBinding(activity, layout)

        layout.findViewById<View>(R.id.sub_flow_continue_fl).performClick()

        // nextStartedActivity returns the intent the click started, or null if nothing was
        // started.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("FETCH_EXPERIMENTS", false))
        assertTrue(activity.isFinishing)
    }
}

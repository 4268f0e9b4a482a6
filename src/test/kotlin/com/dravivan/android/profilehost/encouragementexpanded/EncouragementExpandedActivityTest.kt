/*
 * Starts EncouragementExpandedActivity with an encouragement model and checks that its view
 * model's image URL is built from the model's expanded image field. The keystore and WorkManager
 * are set up before the activity starts, and the intent is checked to resolve first.
 */
package com.dravivan.android.profilehost.encouragementexpanded

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.dravivan.android.common.HiltApp
import com.dravivan.android.profilehost.journey.models.EncouragementTimelineModel
import com.dravivan.android.splash.FakeAndroidKeyStore
import java.util.Date
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The journey's expanded encouragement opens under the program's Hilt graph and shows the quote's expanded image. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class EncouragementExpandedActivityTest {

    @Test
    fun theScreenGetsItsViewModelFromTheGraphAndLoadsTheExpandedImage() {
        FakeAndroidKeyStore.install()
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
        val model = EncouragementTimelineModel(
            "e1", "Keep going", "Ten days in", "May 1", Date(0), null, "img-1", "img-expanded", true, "h1"
        )
        val intent = Intent(ApplicationProvider.getApplicationContext(), EncouragementExpandedActivity::class.java)
            .putExtra("encouragementTimelineModel", model)
        // The intent resolves only if the activity is declared for this package.
        assertNotNull(intent.resolveActivityInfo(ApplicationProvider.getApplicationContext<HiltApp>().packageManager, 0))

        val activity = Robolectric.buildActivity(EncouragementExpandedActivity::class.java, intent).setup().get()

        // The URL contains "img-expanded", the expanded image field, rather than "img-1".
        assertTrue(activity.viewModel.state.imageUrl.value!!.contains("img-expanded"))
    }
}

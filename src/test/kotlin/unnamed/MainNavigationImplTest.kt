/*
 * Builds the navigation through MainNavigationFactory and calls navigateToDownloads from a
 * Robolectric activity. The next started activity must be SettingsHostActivity, carrying
 * SettingsRedirection.DOWNLOADS under the settingsRedirection extra.
 */
package unnamed

import android.app.Activity
import com.dravivan.android.core.interfaces.settings.SettingsRedirection
import com.dravivan.android.settingshost.SettingsHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainNavigationImplTest {

    @Test
    fun theOfflineBannerOpensTheSettingsHostOnDownloads() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        MainNavigationFactory.create(MainNavigationModule()).navigateToDownloads(activity)

        // nextStartedActivity returns the intent Robolectric recorded from startActivity, without
        // launching anything.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SettingsHostActivity::class.java.name, started.component?.className)
        assertEquals(SettingsRedirection.DOWNLOADS, started.getSerializableExtra("settingsRedirection"))
    }
}

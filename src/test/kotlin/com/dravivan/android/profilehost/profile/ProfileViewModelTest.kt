/*
 * Checks how the profile host's view model fills its state when it is created: the full name from
 * stored preferences, the opening tab from the saved redirection, and the GDPR banner flag. One
 * real shared-preferences store is built per test instance and set by reflection into a user
 * repository that skipped its constructor, so the view model reads the names from it. The other
 * repositories are also made by Objenesis with no fields set. Each test writes its preferences
 * before it builds the view model, because the assertions read state right after construction.
 */
package com.dravivan.android.profilehost.profile

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.layoutservice.LayoutRepository
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.gdpr.data.ConsentFlowRepository
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    /**
     * Robolectric supplies the application, so getSharedPreferences works without a device.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Objenesis creates instances without running any constructor, which leaves every field at
     * null or zero, so calls that reach those fields fail.
     */
    private val objenesis = ObjenesisStd()
    private val logger = mock(Logger::class.java)
    /**
     * The file name "profile-test" keeps this store apart from the preference files of the other
     * test classes.
     */
    private val prefs = SharedPrefsDataSource(app.getSharedPreferences("profile-test", Application.MODE_PRIVATE), ObjectMapper(Gson(), logger))

    /** Only the user's name is read from the user repository; the consent and check-in lookups fail. */
    private fun viewModel(initialScreen: ProfileRedirection): ProfileViewModel {
        // This repository gets only its preferences field, which is set on the next line.
        val userRepository = objenesis.newInstance(UserRepository::class.java)
        // The field is looked up by name, so renaming prefsDataSource in UserRepository breaks
        // this line at run time rather than at compile time.
        UserRepository::class.java.getDeclaredField("prefsDataSource").apply { isAccessible = true }.set(userRepository, prefs)
        return ProfileViewModel(
            ProfileState(SavedStateHandle(mapOf("initialScreen" to initialScreen))),
            MindfulTracker(mock(MindfulFirer::class.java), object : LogCatcher {}),
            userRepository,
            objenesis.newInstance(ConsentFlowRepository::class.java),
            objenesis.newInstance(MemberOutcomesRepository::class.java),
            ProfileManager(objenesis.newInstance(ExperimenterManager::class.java)),
            objenesis.newInstance(LayoutRepository::class.java),
            logger
        )
    }

    @Test
    fun theRedirectedTabOpensAndTheBannerStaysHiddenWhenTheConsentLookupFails() {
        // The names are written before the view model exists because they are read during
        // construction.
        prefs.write(Preferences.FirstName, "Ada")
        prefs.write(Preferences.LastName, "Lovelace")

        val viewModel = viewModel(ProfileRedirection.STATS)

        // The two stored names are joined by one space: "Ada" + " " + "Lovelace".
        assertEquals("Ada Lovelace", viewModel.state.fullName.value)
        // STATS leads to tab position 1. The cast fails the test if the latest command is not
        // OpenTab.
        assertEquals(1, (viewModel.state.viewCommandStream.value as ProfileState.ViewCommand.OpenTab).tabPosition)
        // The !! makes a banner value that was never set fail the test; the failed consent lookup
        // must leave it at false.
        assertFalse(viewModel.state.isGdprBannerVisible.value!!)
    }

    @Test
    fun anyOtherRedirectionOpensTheFirstTab() {
        val viewModel = viewModel(ProfileRedirection.SETTINGS)

        // SETTINGS is one redirection other than STATS, and it lands on position 0.
        assertEquals(0, (viewModel.state.viewCommandStream.value as ProfileState.ViewCommand.OpenTab).tabPosition)
    }
}

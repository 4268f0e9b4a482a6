/*
 * Builds a GdprViewModel whose UserRepository is made by Objenesis without running its
 * constructor, then checks how the view model reports a failed save. The tracker's log catcher is
 * an empty object implementation.
 */
package com.dravivan.android.auth.ui.gdpr

import com.dravivan.android.common.user.settings.UserSettingsProvider
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GdprViewModelTest {

    /** Nothing stands behind the user repository, so saving the answer fails. */
    private val viewModel = GdprViewModel(
        GdprState(),
        UserSettingsProvider(),
        ObjenesisStd().newInstance(UserRepository::class.java),
        ErrorManager(Gson(), mock(Logger::class.java)),
        UserLanguageRepository(),
        MindfulTracker(mock(MindfulFirer::class.java), object : LogCatcher {})
    )

    @Test
    fun aFailedSaveShowsTheErrorAndKeepsTheScreen() {
        // The main looper is idled so the failed save has been handled before the checks.
        viewModel.onOptInClick(true)
        ShadowLooper.idleMainLooper()

        // The failure surfaces as an error dialog, no view command is sent, and loading is
        // switched back off.
        assertNotNull(viewModel.errorDialog.value)
        assertNull(viewModel.state.viewCommand.value)
        assertEquals(false, viewModel.state.isLoading.value)
    }
}

/*
 * Checks that the suicide-ideation view model loads hotline numbers through the account-delete
 * repository and drives its call-permission flag. The repository is built without its constructor
 * and given only a real remote data source over a stubbed API, so each test decides what the
 * lookup returns or throws. The lookup starts when the view model is created, and idling the main
 * looper lets it reach the Loaded state before any assertion runs.
 */
package com.dravivan.android.memberoutcomes.si

import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.feature.settings.account.delete.data.AccountDeleteRepository
import com.dravivan.android.feature.settings.account.delete.datasource.GingerAccountDeleteApi
import com.dravivan.android.feature.settings.account.delete.datasource.GingerAccountDeleteRemoteDataSource
import com.dravivan.android.feature.settings.account.delete.models.GingerAccountDeleteRequestStateNetwork
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SurveySuicideIdeationViewModelTest {

    /** Only the hotline lookup is reached, so the repository is made around its Ginger source alone. */
    private fun repository(answer: () -> GingerAccountDeleteRequestStateNetwork): AccountDeleteRepository {
        // Delegating to a Mockito mock fills in every other API method. Only the request-state
        // call is overridden to run the test's answer, so a throwing answer surfaces inside the
        // suspend call as a failed lookup.
        val api = object : GingerAccountDeleteApi by mock(GingerAccountDeleteApi::class.java) {
            override suspend fun getGingerAccountDeleteRequestState() = answer()
        }
        // Objenesis creates the repository without running its constructor, so its other fields
        // stay null. Reflection then sets the one field by name, and renaming that field breaks
        // this helper at runtime.
        return ObjenesisStd().newInstance(AccountDeleteRepository::class.java).also {
            AccountDeleteRepository::class.java.getDeclaredField("gingerAccountDeleteRemoteDataSource")
                .apply { isAccessible = true }
                .set(it, GingerAccountDeleteRemoteDataSource(api))
        }
    }

    private fun viewModel(answer: () -> GingerAccountDeleteRequestStateNetwork) = SurveySuicideIdeationViewModel(
        SurveySuicideIdeationStateHolder(), repository(answer), mock(Logger::class.java),
        MindfulTracker(mock(MindfulFirer::class.java), object : LogCatcher {})
    ).also { ShadowLooper.idleMainLooper() }

    /**
     * The cast throws ClassCastException if the state is anything but Loaded, so a lookup that
     * never finished shows up as a test error.
     */
    private val SurveySuicideIdeationViewModel.loaded
        get() = stateHolder.state.value.uiState as SurveySuicideIdeationUiState.Loaded

    @Test
    fun `the user's numbers are shown, an empty one falls back to the default, and a hotline tap asks for the call permission`() {
        // The test name says an empty number falls back to the default, and that default appears
        // as null in the expected second slot.
        val viewModel = viewModel { GingerAccountDeleteRequestStateNetwork(false, "555-0100", "") }

        assertEquals(SurveySuicideIdeationUiState.HotlineNumbers("555-0100", null), viewModel.loaded.hotlineNumbers)
        assertEquals(false, viewModel.loaded.showCallPermission)
        viewModel.onCallHotlineClick()
        assertEquals(true, viewModel.loaded.showCallPermission)
        viewModel.onCallPermissionGranted()
        assertEquals(false, viewModel.loaded.showCallPermission)
    }

    @Test
    fun `a failed lookup still shows the screen with the default numbers`() {
        // An IOException thrown from the API is still expected to end in Loaded, with both numbers
        // null.
        val viewModel = viewModel { throw IOException("offline") }

        assertEquals(SurveySuicideIdeationUiState.HotlineNumbers(null, null), viewModel.loaded.hotlineNumbers)
    }
}

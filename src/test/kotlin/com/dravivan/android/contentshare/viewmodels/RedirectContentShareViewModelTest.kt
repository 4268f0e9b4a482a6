/*
 * Checks the screen a shared link opens. RedirectContentShareStateHolder reads the share metadata
 * from the SavedStateHandle, and RedirectContentShareViewModel turns continue and terms taps into
 * navigation events. With metadata stored under ARG_METADATA, the screen starts in Content, and
 * continuing moves it to Redirecting and opens the landing page. Without metadata the state stays
 * Loading.
 */
package com.dravivan.android.contentshare.viewmodels

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.contentshare.models.ContentShareMetadata
import com.dravivan.android.core.common.content.mapper.ContentType
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.web.WebPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RedirectContentShareViewModelTest {
    /**
     * A real tracker over a mocked firer and log catcher, so the view model can track events
     * without anything being sent.
     */
    private val tracker = MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java))

    @Test
    fun theSharedLinkShowsAtOnceAndContinueOpensItsLandingPage() {
        // Only the advocate name and the landing URL are asserted; the other fields just complete
        // the model.
        val metadata = ContentShareMetadata(7, "en", "https://example.invalid/landing", "Ann", "Calm", ContentType.ONEOFF, null)
        val viewModel = RedirectContentShareViewModel(
            RedirectContentShareStateHolder(SavedStateHandle(mapOf(RedirectContentShareStateHolder.ARG_METADATA to metadata))), tracker
        )
        assertEquals(RedirectContentShareState.ScreenState.Content, viewModel.stateHolder.state.value.screenState)
        assertEquals("Ann", viewModel.stateHolder.state.value.advocateName)

        viewModel.onContinueClick()
        assertEquals(RedirectContentShareState.ScreenState.Redirecting, viewModel.stateHolder.state.value.screenState)
        // The event is read straight after the tap, because the next tap replaces it.
        val page = (viewModel.navigationEvent.value as RedirectContentShareEvents.RedirectContentShareEvent.OpenWebPage).webPage
        assertEquals("https://example.invalid/landing", page.url)

        // Terms always opens the fixed terms page, whatever the metadata holds.
        viewModel.onTermsClick()
        assertEquals(
            WebPage.TermsAndConditions,
            (viewModel.navigationEvent.value as RedirectContentShareEvents.RedirectContentShareEvent.OpenWebPage).webPage
        )
    }

    @Test
    fun withoutMetadataTheScreenStaysLoading() {
        assertEquals(
            RedirectContentShareState.ScreenState.Loading,
            RedirectContentShareStateHolder(SavedStateHandle()).state.value.screenState
        )
    }
}

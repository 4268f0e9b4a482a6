/*
 * Builds the share view model on Dispatchers.Unconfined, so the load started at construction runs
 * at once. Objenesis makes the CommunityRepository without running its constructor, so that load
 * fails and Error is already the event before the test acts. The test then fills in the title and
 * subtitle and checks that emitShareContent joins the subtitle, a space and the title.
 */
package com.dravivan.android.share

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.common.share.CommunityRepository
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.interfaces.Logger
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareDialogViewModelTest {
    @Test
    fun aFailedLoadShowsTheErrorAndSharingSendsTheSubtitleThenTheTitle() {
        val state = ShareDialogState(SavedStateHandle(mapOf(ShareDialogState.ARG_SHARE_ITEM to "s1")))
        // The repository has no data source, so loading the shareable data fails.
        val viewModel = ShareDialogViewModel(
            state, MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java)),
            ObjenesisStd().newInstance(CommunityRepository::class.java), mock(Logger::class.java), Dispatchers.Unconfined,
        )
        // No waiting is needed, because the unconfined dispatcher finished the failed load inside
        // the constructor.
        assertEquals(ShareDialogState.Event.Error, state.shareEvents.value)

        state.shareTitle.value = "Be kind"
        state.shareSubtitle.value = "Breathe"
        viewModel.emitShareContent()
        // The subtitle comes first: "Breathe", a space, then "Be kind".
        assertEquals("Breathe Be kind", (state.shareEvents.value as ShareDialogState.Event.Share).text)
    }
}

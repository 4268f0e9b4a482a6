/*
 * Tests ContentShareRepository's tooltip rule and the tracking map of the share contract. The
 * repository is given a real SharedPreferences file, so anything it stores there is read back as
 * it would be in the app. The remote API is a mock, and ContentSharing gets a user repository
 * built without its constructor.
 */
package com.dravivan.android.contentshare.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.experimenter.helpers.ContentSharing
import com.dravivan.android.contentshare.data.ContentShareRepository.ContentShareScreen
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.contracts.ShareContentContractObject
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentShareRepositoryTest {
    private val repository = ContentShareRepository(
        ContentShareRemoteDataSource(mock(ContentShareApi::class.java)),
        SharedPrefsDataSource(
            ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("share", Context.MODE_PRIVATE),
            ObjectMapper(Gson(), mock(Logger::class.java))
        ),
        ContentSharing(UserLanguageRepository(), ObjenesisStd().newInstance(UserRepository::class.java))
    )

    @Test
    fun theShareTooltipShowsThreeTimesPerScreenUntilDismissed() {
        // Four calls in a row for the same screen return true three times and then false, so each
        // call counts as one showing.
        assertEquals(listOf(true, true, true, false), List(4) { repository.shouldShowTooltip(ContentShareScreen.CONTENT_DETAILS) })

        // Dismissing a screen affects only that screen: TODAY_TAB stops at once while STATS_CARD
        // still shows.
        repository.dismissScreen(ContentShareScreen.TODAY_TAB)
        assertEquals(false, repository.shouldShowTooltip(ContentShareScreen.TODAY_TAB))
        assertEquals(true, repository.shouldShowTooltip(ContentShareScreen.STATS_CARD))
    }

    @Test
    fun theShareContractSendsItsTypeAsTheContentSource() {
        val contract = ShareContentContractObject("42", "Calm", "today")
        // The third constructor argument is the one reported as content_source.
        assertEquals("today", contract.trackingMap["content_source"])
        assertEquals("42", contract.trackingMap["content_id"])
    }
}

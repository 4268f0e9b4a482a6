/*
 * Tests the guest-pass view model through a real ReferralsRepository and UserRepository, replacing
 * only the network service. The stored user id "u1" flows from preferences through the repository
 * into the link request. The tests read the fetched link, the loading and error flags, and the
 * share event from the view model's state. Collaborators these tests do not exercise are dynamic
 * proxies whose methods return null.
 */
package com.dravivan.android.referrals

import android.app.Application
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserApi
import com.dravivan.android.core.common.user.UserLocalDataSource
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.common.user.UserRemoteDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper
import com.dravivan.android.core.common.user.room.UserSettingDao
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.referrals.data.ReferralLinkNetwork
import com.dravivan.android.referrals.data.ReferralsRepository
import com.dravivan.android.referrals.models.ReferralsAdvocate
import com.dravivan.android.referrals.viewmodels.ReferralsState
import com.dravivan.android.referrals.viewmodels.ReferralsViewModel
import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ReferralsApi
import unnamed.ReferralsRemoteDataSource

/** The guest-pass screen: its link, the share request, and a failed fetch. */
@RunWith(RobolectricTestRunner::class)
class ReferralsViewModelTest {
    /**
     * java.lang.reflect.Proxy implements only interfaces, so T must be one. A proxied method with
     * a primitive return type throws NullPointerException when its null result is unboxed.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Returns a link built from the requested id, or throws IOException when fail is set, which
     * drives the error path.
     */
    private class Service(val fail: Boolean = false) : ReferralsApi {
        override suspend fun getReferralLink(userId: String, advocate: ReferralsAdvocate): ReferralLinkNetwork {
            if (fail) throw IOException("offline")
            return ReferralLinkNetwork("https://invite.example/x?id=$userId")
        }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * apply writes the user id right after the store is built, before any view model reads it.
     */
    private val prefs = SharedPrefsDataSource(
        app.getSharedPreferences("referrals-test", Application.MODE_PRIVATE), ObjectMapper(Gson(), unused<Logger>())
    ).apply { write(Preferences.UserId, "u1") }
    private val userRepository = UserRepository(
        prefs, UserLocalDataSource(unused<UserSettingDao>()),
        UserRemoteDataSource(unused<UserApi>(), ErrorManager(Gson(), unused<Logger>())),
        EntityToRequestMapper(), ResponseToEntityMapper(), UserLocalRepository(prefs),
        app.getSystemService(TelephonyManager::class.java)
    )
    private val tracker = MindfulTracker(unused<MindfulFirer>(), object : LogCatcher {})

    /**
     * Each test builds its own view model around the given service. The assertions made right
     * after construction show that the fetch needs no further call.
     */
    private fun viewModel(service: Service) = ReferralsViewModel(
        ReferralsState(), tracker, ReferralsRepository(ReferralsRemoteDataSource(service), userRepository), prefs, unused<Logger>()
    )

    @Test
    fun theLinkIsFetchedForTheUserAndSharedOnClick() {
        val viewModel = viewModel(Service())
        assertEquals("https://invite.example/x?id=u1&audio=false", viewModel.state.link.value)
        // Loading is over by the time construction returns.
        assertFalse(viewModel.state.isLoading.value)
        assertFalse(viewModel.isLinkShared)

        // Sharing emits the same link that is shown.
        viewModel.onShareClick()
        assertEquals("https://invite.example/x?id=u1&audio=false", viewModel.state.shareEvent.value)
    }

    @Test
    fun aFailedFetchShowsTheErrorAndSharesNothing() {
        val viewModel = viewModel(Service(fail = true))
        // The IOException ends up as the error flag instead of escaping the constructor.
        assertTrue(viewModel.state.hasError.value)
        viewModel.onShareClick()
        // With no link fetched, a share click emits nothing.
        assertNull(viewModel.state.shareEvent.value)
    }
}

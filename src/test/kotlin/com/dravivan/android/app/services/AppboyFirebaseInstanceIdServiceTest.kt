/*
 * Sets a Firebase instance id token and runs AppboyFirebaseInstanceIdService's token refresh. It
 * then checks that Appboy holds the same token as its registered push token. The After hook clears
 * the token afterwards.
 */
package com.dravivan.android.app.services

import androidx.test.core.app.ApplicationProvider
import com.appboy.Appboy
import com.google.firebase.iid.FirebaseInstanceId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppboyFirebaseInstanceIdServiceTest {

    @After
    fun clearToken() = FirebaseInstanceId.getInstance().setToken(null)

    @Test
    fun aRefreshedPushTokenIsRegisteredWithTheMessagingSdk() {
        FirebaseInstanceId.getInstance().setToken("token-1")

        // The service is built and created through Robolectric, then onTokenRefresh is called
        // directly.
        Robolectric.buildService(AppboyFirebaseInstanceIdService::class.java).create().get().onTokenRefresh()

        assertEquals("token-1", Appboy.getInstance(ApplicationProvider.getApplicationContext()).registeredPushToken)
    }
}

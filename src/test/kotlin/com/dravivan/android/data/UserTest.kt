/*
 * Builds User objects from JSON with Gson and checks values derived from their fields. These are
 * the trial and premium flags with the tracking type they lead to, the display name, and the
 * avatar drawable an avatar string picks.
 */
package com.dravivan.android.data

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserTest {

    private fun user(json: String) = Gson().fromJson(json, User::class.java)

    @Test
    fun planAndVersionMakeTheTrackingType() {
        val noPlan = user("""{"on365": true}""")
        assertTrue(noPlan.isTrialUser)
        assertEquals("trialist_v1", noPlan.trackingType)

        val subscriber = user("""{"subscription": {"subscription": {"subscriptionId": "HSSUBS_B2CSUBSCRIBER"}}}""")
        assertFalse(subscriber.isTrialUser)
        assertTrue(subscriber.isPremiumUser)
        assertEquals("subscriber_v2", subscriber.trackingType)
    }

    @Test
    fun displayNameNeedsBothNames() {
        // When both names are present they are joined with a space; when the last name is missing,
        // displayName is used as it is.
        assertEquals("Ann Lee", user("""{"firstname": "Ann", "lastname": "Lee", "displayName": "al"}""").displayName)
        assertEquals("al", user("""{"firstname": "Ann", "displayName": "al"}""").displayName)
    }

    @Test
    fun avatarFallsBackToTheFirstOneOnlyWhenUnreadable() {
        // Avatar lookups use the global resources, so those are set first.
        Globals.iResources = ApplicationProvider.getApplicationContext<Context>().resources
        // "x" is not a number and falls back to avatar 1. "7" is a number with no matching avatar
        // and gives 0 instead of the fallback.
        assertEquals(R.drawable.avatar_1_small, user("""{"avatar": "x"}""").smallAvatarResource)
        assertEquals(R.drawable.avatar_1_large, user("""{"avatar": "1"}""").largeAvatarResource)
        assertEquals(0, user("""{"avatar": "7"}""").smallAvatarResource)
    }
}

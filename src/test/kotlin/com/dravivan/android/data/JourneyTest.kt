/*
 * Parses a journey of two packs with two sessions each and checks the first and last timeline
 * positions of the current pack. The global user's subscription lets every session show. The
 * sessions are listed out of order, and only b1 is completed.
 */
package com.dravivan.android.data

import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JourneyTest {

    /**
     * Clears the global user so that later tests do not start with it.
     */
    @After
    fun clearUser() {
        Globals.iUser = null
    }

    @Test
    fun theCurrentPacksPositionsCountTheSessionsShownBeforeIt() {
        Globals.iApplicationContext = ApplicationProvider.getApplicationContext()
        Globals.iUser = Gson().fromJson( // a subscriber on 365 sees every session
            """{"on365":true,"subscription":{"subscription":{"subscriptionId":"HSSUBS_B2CSUBSCRIBER"}}}""", User::class.java)
        val journey = Gson().fromJson("""{"context":{},
            "packs":[{"packId":"A","numSessions":2,"colour":"#112233"},{"packId":"B","numSessions":2,"colour":"#445566"}],
            "sessions":[{"sessionId":"a2","packId":"A","ordinalNumber":4,"sessionOrdinalNumber":2},
                {"sessionId":"a1","packId":"A","ordinalNumber":3,"sessionOrdinalNumber":1},
                {"sessionId":"b2","packId":"B","ordinalNumber":2,"sessionOrdinalNumber":2},
                {"sessionId":"b1","packId":"B","ordinalNumber":1,"sessionOrdinalNumber":1,"sessionStatus":"COMPLETED"}]}""",
            Journey::class.java)

        // Read only for its effect: the pack positions asserted below are set once the timeline is
        // built.
        journey.timeline

        // Positions start at 0, so 2 and 3 mean the current pack's two sessions come after two
        // sessions of the other pack.
        assertEquals(2, journey.firstPositionInCurrentPack)
        assertEquals(3, journey.lastPositionInCurrentPack)
    }
}

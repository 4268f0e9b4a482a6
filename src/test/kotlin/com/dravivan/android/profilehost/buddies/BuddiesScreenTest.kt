/*
 * Opens BuddiesFragment in a running activity within the signed-in program and waits until both
 * served buddy names appear. The API serves one pending and one accepted relationship. The
 * fragment needs an activity to live in, so an EncouragementExpandedActivity is started first with
 * the intent extra it reads. The fragment is then added over that activity's content view.
 */
package com.dravivan.android.profilehost.buddies

import android.content.Intent
import com.dravivan.android.common.HiltApp
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedActivity
import com.dravivan.android.profilehost.journey.models.EncouragementTimelineModel
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.splash.SignedInProgram.texts
import com.dravivan.android.stubserver.ApiStubServer
import java.util.Date
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The buddies screen, opened as its builder opens it, shows the member's pending and accepted buddies from the API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class BuddiesScreenTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    @Test
    fun theScreenListsTheServedBuddies() {
        SignedInProgram.signIn()
        // Builds a one-element JSON array of relationships for the signed-in user; status and
        // buddyStatus both get the given value.
        fun buddy(id: String, name: String, status: String) =
            """[{"id":"$id","userId":"${ApiStubServer.USER_ID}","buddyUserId":"u$id","name":"$name","status":"$status","buddyStatus":"$status"}]"""
        // The pending and accepted lists are served from separate paths that include the user id.
        SignedInProgram.api.hold("/buddy/v1/relationships/user/${ApiStubServer.USER_ID}/pending", buddy("r1", "Ana", "BUDDY_PENDING"))
        SignedInProgram.api.hold("/buddy/v1/relationships/user/${ApiStubServer.USER_ID}/accepted", buddy("r2", "Bo", "BUDDY_ACCEPTED"))
        val app = RuntimeEnvironment.getApplication()
        // The host activity is started with an encouragement model under the extra key
        // "encouragementTimelineModel".
        val model = EncouragementTimelineModel("e1", "Keep going", "Ten days in", "May 1", Date(0), null, null, null, true, "h1")
        val host = Robolectric.buildActivity(
            EncouragementExpandedActivity::class.java,
            Intent(app, EncouragementExpandedActivity::class.java).putExtra("encouragementTimelineModel", model)
        ).setup().get()

        val screen = BuddiesFragment.newInstance(null, false)
        // commitNow adds the fragment synchronously, so its view exists when the wait below
        // begins.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // The wait ends once both names are on screen, the pending buddy and the accepted one
        // together in the same view.
        idleUntil { texts(screen.requireView()).takeIf { it.containsAll(listOf("Ana", "Bo")) } }
    }
}

/*
 * Starts the community activity in a signed-in Robolectric app. The fake API holds responses for
 * one discussion group and its posts. The test waits until the second post's message appears on
 * screen, then checks the topic, both authors and the first message are also shown.
 * SignedInProgram sets up and tears down the app around each test.
 */
package com.dravivan.android.community

import android.content.Intent
import unnamed.GlobalDirections
import com.dravivan.android.common.HiltApp
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.splash.SignedInProgram.signIn
import com.dravivan.android.splash.SignedInProgram.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The community host, opened by the main graph's action, shows its group's posts in the app's Material theme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class CommunityActivityTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    /**
     * JSON for one post in group-1. Its author is "Member <id>" with user id "u<id>", and both
     * parentId and replyInfo are null.
     */
    private fun post(id: String, message: String) = """{"id":"$id","discussionGroupId":"group-1","parentId":null,""" +
        """"messageBody":"$message","author":{"userId":"u$id","name":"Member $id","avatarImageId":""},"replyInfo":null,"createdOn":1700000000000}"""

    @Test
    fun theFeedShowsItsTwoPosts() {
        // Signing in and holding the responses both happen before the activity starts, so its
        // first loads get these bodies.
        signIn()
        SignedInProgram.api.hold("/community/v1/discussion-groups/group-1",
            """{"id":"group-1","topic":"Sleep","subtitle":"Share what helps","createdOn":1700000000000}""")
        SignedInProgram.api.hold("/community/v1/discussion-groups/group-1/posts",
            """{"parentPost":null,"replies":[${post("1", "Breathing helps")},${post("2", "A walk at night")}]}""")
        // The extras come from the main graph's action, so the activity gets the same arguments
        // navigation would pass it.
        val intent = Intent(RuntimeEnvironment.getApplication(), CommunityActivity::class.java)
            .putExtras(GlobalDirections.actionCommunityActivity("group-1").arguments)
        val host = Robolectric.buildActivity(CommunityActivity::class.java, intent).setup().get()
        // Waits for the second post's message, which appears last in the list, and keeps the texts
        // collected at that moment for the check below.
        val shown = idleUntil { texts(host).takeIf { "A walk at night" in it } }
        assertTrue(shown.containsAll(listOf("Sleep", "Member 1", "Breathing helps", "Member 2")))
    }
}

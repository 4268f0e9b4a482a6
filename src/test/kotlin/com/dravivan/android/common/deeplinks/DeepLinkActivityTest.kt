/*
 * Opens DeepLinkActivity with VIEW intents under Robolectric and checks three things: which
 * activity it starts and with what extras, the outcome broadcast carrying the link and a success
 * flag, and whether it finishes. A link no entry matches fails. Links that match start
 * SplashActivity with an extra set by the matching entry's method.
 */
package com.dravivan.android.common.deeplinks

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.airbnb.deeplinkdispatch.DeepLinkHandler
import com.dravivan.android.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {

    @Test
    fun `a link no entry takes is reported as failed, and the activity closes`() {
        // A link that no registered template matches.
        val link = "mindapp://nowhere"
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).create().get()

        // Exactly one broadcast with the dispatch library's action is expected; single fails on
        // none or on several.
        val outcome = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).broadcastIntents
            .single { it.action == DeepLinkHandler.ACTION }
        assertEquals(link, outcome.getStringExtra(DeepLinkHandler.EXTRA_URI))
        assertFalse(outcome.getBooleanExtra(DeepLinkHandler.EXTRA_SUCCESSFUL, true))
        // The activity finishes even though no entry handled the link.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a content link opens the launcher with the content id, and is reported as handled`() {
        val link = "mindapp://content/42"
        // Only created. The started activity and the broadcast are read afterwards from the
        // application's shadow.
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).create()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, opened.component?.className)
        // The content id comes from the link's last segment, 42.
        assertEquals("42", opened.getStringExtra("contentId"))
        val outcome = shadowOf(app).broadcastIntents.single { it.action == DeepLinkHandler.ACTION }
        assertTrue(outcome.getBooleanExtra(DeepLinkHandler.EXTRA_SUCCESSFUL, false))
    }

    @Test
    fun `app links and the templates only the splash's class annotates open the launcher, each with its method`() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Builds the activity for one link and returns the next activity it started. Each call
        // takes one intent off the started queue.
        fun opened(link: String) = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            .create().let { shadowOf(app).nextStartedActivity }

        // Both classes annotate the assessment's templates: the fuller method keeps the assessment's id.
        val assessment = opened("https://links.example/assessment/anxiety/9")
        assertEquals(SplashActivity::class.java.name, assessment.component?.className)
        assertEquals("9", assessment.getStringExtra("assessmentId"))
        // A command link carries its path, with the leading slash, as the command extra.
        assertEquals("/buddy/requestaccepted", opened("mindapp://buddy/requestaccepted").getStringExtra("DEEPLINK_COMMAND"))
        // The last path segment is carried as userIdHash.
        assertEquals("abc", opened("https://links.example/buddy/request/ref/abc").getStringExtra("userIdHash"))
    }

    @Test
    fun `an app link whose template has no leading slash opens the launcher with its method`() {
        val link = "https://links.example/push/prompt"
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).create()

        val opened = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, opened.component?.className)
        // Here the command has no leading slash, unlike the buddy command in the previous test.
        assertEquals("push/prompt", opened.getStringExtra("DEEPLINK_COMMAND"))
    }
}

/*
 * Drives the push receiver through real broadcasts inside HiltApp. A received push carrying an
 * inbox message must queue one inbox worker. An opened push must start a view intent for its link
 * with a source extra, or the launcher screen when no link is given. Each test runs between
 * SignedInProgram.start and SignedInProgram.end.
 */
package com.dravivan.android.common.braze

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.dravivan.android.common.HiltApp
import com.dravivan.android.core.common.experimenter.Experiment
import com.dravivan.android.notificationinbox.workers.InboxMessageBrazeWorker
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The push receiver, sent the manifest's actions and injected by the program's component. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class BrazeBroadcastReceiverTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    private fun send(action: String, push: Intent) {
        // The action is the package name plus ".intent." plus the suffix, and setting the package
        // makes the broadcast explicit to this app; idling the main looper then runs the receiver
        // before any assertion.
        app.sendBroadcast(push.setAction("${app.packageName}.intent.$action").setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aReceivedInboxPushQueuesItsMessageAndAnOpenedPushOpensItsLinkOrTheApp() {
        val message = bundleOf(
            "messageTitle" to "New course", "messageSubtitle" to "Sleep", "messageDescription" to "Seven nights of rest",
            "messageExperimentName" to Experiment.NotificationBadgingAndInbox.key,
        )
        send("APPBOY_PUSH_RECEIVED", Intent().putExtra("extra", message))
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag(InboxMessageBrazeWorker::class.java.name).get().size)

        send("APPBOY_NOTIFICATION_OPENED", Intent().putExtra("extra", bundleOf("notification_type" to "inbox")).putExtra("uri", "mindapp://explore"))
        // nextStartedActivity takes the next started intent off the shadow's queue, so the later
        // call sees the intent from the second opened push.
        val link = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "mindapp://explore", link.action to link.dataString)
        assertEquals("Appboy", link.getStringExtra("source"))

        // Without a link the push opens the app at its launcher.
        send("APPBOY_NOTIFICATION_OPENED", Intent().putExtra("extra", bundleOf("notification_type" to "inbox")))
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}

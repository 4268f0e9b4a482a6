/*
 * Drives MainActivity under Robolectric to check its junior-mode handling, the Braze in-app
 * message channel and memory-trim reports to Dart. Junior mode is chosen by writing the Flutter
 * shared preferences before the activity is built. reset clears the static controller and router
 * state after each test so it does not carry over. The channel and memory tests reach Dart through
 * the engine from FlutterEngineProvider, encoding messages with StandardMessageCodec or the Pigeon
 * codec as the other side would.
 */
package com.dravivan.android

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.braze.JuniorModeController
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.InAppMessageOperation
import engine.FlutterEngineProvider
import io.flutter.plugin.common.StandardMessageCodec
import java.nio.ByteBuffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import platform.bridge.AndroidMemorySnapshot
import platform.bridge.BrazeIamChannelHandler
import routing.IntentRouter
import unnamed.PigeonMessageCodec

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * The file name and the "flutter." key prefix match where the Flutter shared_preferences
     * plugin stores values on Android. commit writes synchronously, so the flag is saved before
     * the activity reads it.
     */
    private fun setJunior(on: Boolean) =
        context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
            .putBoolean("flutter.hs_is_junior", on).commit()

    @After
    fun reset() {
        JuniorModeController.forceJuniorMode = false
        JuniorModeController.appContext = null
        IntentRouter.pendingRoute = null
    }

    @Test
    fun juniorLaunchDropsDeepLinkAfterRoutingSawIt() {
        setJunior(true)
        // The extra is added so the test can show that extras are cleared too, not only the data
        // URI.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("app://pack/42")).putExtra("source", "push")
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // The router still has the link, which proves routing saw it before the intent was
        // stripped.
        assertEquals("app://pack/42", IntentRouter.pendingRoute)
        assertNull(activity.intent.data)
        assertEquals(Intent.ACTION_MAIN, activity.intent.action)
        // extras may be null after stripping; null counts as empty.
        assertTrue(activity.intent.extras?.isEmpty ?: true)
    }

    @Test
    fun adultLaunchKeepsDeepLink() {
        setJunior(false)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("app://pack/42"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        assertEquals(Uri.parse("app://pack/42"), activity.intent.data)
    }

    @Test
    fun brazeIamChannelSwitchesJuniorModeUntilEngineIsCleanedUp() {
        setJunior(false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val executor = FlutterEngineProvider.getEngine(context).dartExecutor
        // The call is a list of method name and argument. A successful void reply decodes to a
        // one-element list holding null.
        val call = StandardMessageCodec.INSTANCE.encodeMessage(listOf("setJuniorMode", true))
        // Starts as an empty buffer rather than null, so a null after cleanup shows the reply
        // callback ran with null.
        var reply: ByteBuffer? = ByteBuffer.allocate(0)
        executor.dispatchMessage("com.calretix/braze_iam", call) { reply = it }
        assertEquals(listOf(null), StandardMessageCodec.INSTANCE.decodeMessage(reply))
        assertTrue(JuniorModeController.forceJuniorMode)
        // While junior mode is forced, the in-app message listener tells Braze to discard any
        // message.
        assertEquals(InAppMessageOperation.DISCARD, JuniorModeController.inAppMessageListener.beforeInAppMessageDisplayed(mock(IInAppMessage::class.java)))

        // Tearing down the activity is expected to drop the controller's channel.
        controller.pause().stop().destroy()
        assertNull(JuniorModeController.channel)
        executor.dispatchMessage("com.calretix/braze_iam", call) { reply = it }
        // After cleanup no handler answers on the channel, and the test expects a null reply.
        assertNull(reply)
    }

    @Test
    fun trimMemorySendsSnapshotToDart() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val codec = PigeonMessageCodec(1)
        var sent: Any? = null
        // Registers a handler on the Pigeon channel that records the decoded message and replies
        // with success, as the Dart side would.
        FlutterEngineProvider.getEngine(context).dartExecutor.setDartMessageHandler(
            "dev.flutter.pigeon.hs_app.AndroidMemoryFlutterApi.onTrimMemory",
        ) { message, reply ->
            sent = codec.decodeMessage(message)
            reply.reply(codec.encodeMessage(listOf(null)))
        }
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW)
        // The Pigeon message is a list of arguments, and the snapshot is its first element.
        val snapshot = (sent as List<*>)[0] as AndroidMemorySnapshot
        // Pigeon carries integers as Long, hence the conversion of the platform constant.
        assertEquals(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW.toLong(), snapshot.trimLevel)
        assertEquals("TRIM_MEMORY_RUNNING_LOW", snapshot.trimLevelName)
    }

    @Test
    fun memorySnapshotReportsDartSuccessToCaller() {
        val executor = FlutterEngineProvider.getEngine(context).dartExecutor
        val codec = PigeonMessageCodec(1)
        executor.setDartMessageHandler("dev.flutter.pigeon.hs_app.AndroidMemoryFlutterApi.onTrimMemory") { _, reply ->
            reply.reply(codec.encodeMessage(listOf(null)))
        }
        var result: Result<Unit>? = null
        // The assertion on the next line depends on the handler replying during dispatch, so the
        // callback has run before send returns.
        BrazeIamChannelHandler(executor).send(AndroidMemorySnapshot(15, "TRIM_MEMORY_RUNNING_CRITICAL", 1, 2, 3, 4, 5, 6, 7, true, 8, 9, 10)) { result = it }
        assertEquals(Result.success(Unit), result)
    }

    @Test
    fun juniorResumeCancelsOnlyDismissableNotifications() {
        setJunior(true)
        val manager = context.getSystemService(NotificationManager::class.java)
        val plain = Notification.Builder(context, "c").setSmallIcon(android.R.drawable.ic_dialog_info).build()
        val ongoing = Notification.Builder(context, "c").setSmallIcon(android.R.drawable.ic_dialog_info).setOngoing(true).build()
        manager.notify(1, plain)
        manager.notify(2, ongoing)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // In junior mode, resume is expected to cancel notification 1 and leave only the ongoing
        // notification 2.
        assertEquals(listOf(2), manager.activeNotifications.map { it.id })
    }
}

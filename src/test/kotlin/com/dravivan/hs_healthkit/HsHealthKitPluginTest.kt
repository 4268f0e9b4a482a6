/*
 * Drives the health plugin through a real FlutterEngine by sending Pigeon messages on the
 * HsHealthKitHostApi channels and decoding the replies with the API's own codec. The first test
 * runs with no activity, before and after the Health Connect package is installed. The second
 * attaches a ComponentActivity and answers the permission request the plugin starts through it.
 * Installing com.google.android.apps.healthdata in the shadow package manager is what moves the
 * status from unavailable to available in these tests.
 */
package com.dravivan.hs_healthkit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.MindfulnessSessionRecord
import androidx.test.core.app.ApplicationProvider
import app.health.HealthAuthorizationResult
import app.health.HealthAuthorizationStatus
import app.health.HealthKitHostApiSetup
import com.dravivan.hs_healthkit.pigeon.HealthAuthorizationState
import io.flutter.embedding.engine.FlutterEngine
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HsHealthKitPluginTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The plugin is added as the engine is built. JUnit makes a new test instance per test, so
     * each test gets its own engine and plugin.
     */
    private val engine = FlutterEngine(context).also { it.plugins.add(HsHealthKitPlugin()) }

    /**
     * Encodes the arguments with the codec (null when there are none) and dispatches them to the
     * method's channel. It then idles the main looper so the reply callback has run before
     * decoding. reply!! ends the test with an exception if no reply arrived.
     */
    private fun call(method: String, args: List<Any?>? = null): List<*> {
        var reply: ByteBuffer? = null
        val codec = HealthKitHostApiSetup.getCodec()
        engine.dartExecutor.dispatchMessage(
            "dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.$method",
            args?.let { codec.encodeMessage(it) },
        ) { reply = it }
        shadowOf(Looper.getMainLooper()).idle()
        return codec.decodeMessage(reply!!) as List<*>
    }

    @Test
    fun statusAndMindfulSessionsGoThroughHealthConnectOnceItIsInstalled() {
        // An error reply is a list of code, message and details, so element 0 here is the error
        // code.
        assertEquals("healthConnectUnavailable", call("getAuthorizationStatus")[0])
        // the HealthKit calls of the interface answer the iOS-only error
        assertEquals(listOf("iosOnly", "clearSleepAnchor is iOS-only.", null), call("clearSleepAnchor"))

        // From here on, Health Connect counts as available, and the status reply becomes a
        // one-element list holding the status object.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.healthdata" })
        assertEquals(
            listOf(HealthAuthorizationStatus(true, true, HealthAuthorizationState.NOT_DETERMINED)),
            call("getAuthorizationStatus"),
        )
        // The second number, 150 000 ms, is two and a half minutes. The note below reads 2
        // minutes, so the fraction is dropped, and the same number starts the clientRecordId.
        assertEquals(listOf(true), call("writeMindfulSession", listOf(0L, 150_000L, "session-1")))
        // last() takes the record most recently inserted, which is the one the write above
        // produced.
        val record = HealthConnectClient.insertedRecords.last() as MindfulnessSessionRecord
        assertEquals("Meditated for 2 minutes", record.notes)
        assertEquals("150000Stillwave", record.metadata.clientRecordId)
        // without an activity to launch the permission request, the request answers not granted
        assertEquals(listOf(HealthAuthorizationResult(false, true)), call("requestAuthorization"))
    }

    @Test
    fun anAuthorizationRequestAsksHealthConnectThroughTheShownActivity() {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.healthdata" })
        // the launcher is registered on attach, which must come before the activity starts
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val activity = controller.get()
        engine.activityControlSurface.attachToActivity(activity)
        controller.start().resume()

        var reply: ByteBuffer? = null
        val codec = HealthKitHostApiSetup.getCodec()
        // Sent without call(), because the reply is decoded only after the permission result has
        // been fed back to the activity below.
        engine.dartExecutor.dispatchMessage("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.requestAuthorization", null) { reply = it }
        // The plugin is expected to have started the Health Connect permission screen for a result
        // on the attached activity.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("androidx.health.ACTION_REQUEST_PERMISSIONS", request.intent.action)
        val granted = arrayOf("android.permission.health.WRITE_MINDFULNESS")
        // Only the mindfulness write permission is returned as granted. The reply and the
        // AUTHORIZED write state that follow are what the test expects for that grant.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("androidx.health.EXTRA_GRANTED_PERMISSIONS", granted))

        assertEquals(listOf(HealthAuthorizationResult(true, false)), codec.decodeMessage(reply!!))
        assertEquals(HealthAuthorizationState.AUTHORIZED, (call("getAuthorizationStatus")[0] as HealthAuthorizationStatus).mindfulSessionWriteAuthorized)
        // Revoking replies with a null value, and the write state is then expected back at
        // NOT_DETERMINED.
        assertEquals(listOf(null), call("revokeGoogleHealthConnectAuthorization"))
        assertEquals(HealthAuthorizationState.NOT_DETERMINED, (call("getAuthorizationStatus")[0] as HealthAuthorizationStatus).mindfulSessionWriteAuthorized)
    }
}

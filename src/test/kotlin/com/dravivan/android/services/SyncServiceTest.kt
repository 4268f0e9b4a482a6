/*
 * Runs SyncService under Robolectric against a local HTTP server and checks that one completed
 * session is posted, marked as synced and announced. The server records every POST as its path
 * plus the URL-decoded form body, and it answers all requests with the same success JSON. The test
 * polls until the sync-complete local broadcast arrives or ten seconds pass, then checks the posts
 * and the database.
 */
package com.dravivan.android.services

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.support.v4.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Constants
import com.dravivan.android.Globals
import com.dravivan.android.api.RestHelper
import com.dravivan.android.api.Token
import com.dravivan.android.data.Session
import com.dravivan.android.db.DatabaseManager
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class SyncServiceTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("v1.api.endpoint")
        RestHelper.releaseAPI()
        Globals.iToken = null
    }

    @Test
    fun `a completed session is sent to the server, marked synced, and the sync is announced`() {
        val posts = mutableListOf<String>()
        server.createContext("/") { exchange ->
            if (exchange.requestMethod == "POST") {
                // The path and the decoded body are joined with "?", so each post reads as one
                // query-like string for the assertions.
                posts += exchange.requestURI.path + "?" + URLDecoder.decode(exchange.requestBody.readBytes().decodeToString(), "UTF-8")
            }
            // The same body answers every request, whether POST or not.
            val body = """{"ok":true,"user":{"userId":"u1"}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("v1.api.endpoint", "http://localhost:${server.address.port}")
        RestHelper.releaseAPI()
        Globals.iApplicationContext = context
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        Globals.iToken = Gson().fromJson("""{"key":"k","userId":"u1"}""", Token::class.java)
        DatabaseManager.init(context)
        // journeySessionId "js1" is set alongside sessionId "s1", and the posted path below uses
        // js1.
        Gson().fromJson("""{"sessionId":"s1","journeySessionId":"js1","packId":"p1","duration":10}""", Session::class.java).apply {
            setSessionStatus(Session.Status.COMPLETED)
            save()
        }
        var announced = false
        // The receiver is registered on LocalBroadcastManager, so only a local broadcast of
        // INTENT_ACTION_SYNC_COMPLETE sets the flag.
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                announced = true
            }
        }, IntentFilter(Constants.INTENT_ACTION_SYNC_COMPLETE))

        Robolectric.buildService(SyncService::class.java).create().startCommand(0, 1)
        val deadline = System.currentTimeMillis() + 10_000
        while (!announced && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            // Idling the main looper delivers pending local broadcasts, which set announced on
            // this same thread.
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue(announced)
        // Exactly one POST is expected, since the single completed session is sent once.
        assertEquals(1, posts.size)
        // With user "u1" from the token and "js1" from the session, the expected path is
        // /users/u1/sessions/js1/complete, and the stored duration 10 must appear in the body.
        assertTrue(posts[0], posts[0].startsWith("/users/u1/sessions/js1/complete?") && "duration=10" in posts[0])
        // After the run, the session must no longer count as unsynced.
        assertEquals(0, DatabaseManager.getInstance().unsyncedSessions.size)
    }
}

/*
 * Runs DownloadService under Robolectric against a local HTTP server and checks that a queued
 * session's audio is saved and the finish is broadcast. The helper sets up the server, the API
 * endpoint, a connected Wi-Fi network, a token and the database, then queues one session. It polls
 * until the finished status is seen and the queue is empty, or until ten seconds pass. The two
 * tests differ only in whether the audio is sent with a length or in chunks. @After resets the
 * shared global state so the next test starts clean.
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
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.AppContextHolder
import com.dravivan.android.Globals
import com.dravivan.android.api.RestHelper
import com.dravivan.android.api.Token
import com.dravivan.android.data.Session
import com.dravivan.android.db.DatabaseManager
import com.dravivan.android.utils.FileUtils
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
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
class DownloadServiceTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Port 0 lets the system pick a free port on the loopback address, and the real port is read
     * back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("v1.api.endpoint")
        RestHelper.releaseAPI()
        Globals.iToken = null
    }

    /**
     * Serves session [id]'s audio as [audio] (streamed in chunks, with no length, when [chunked]),
     * queues the session, runs the service and waits for the finish; gives the statuses announced.
     */
    private fun downloadQueuedSession(id: String, audio: String, chunked: Boolean): List<Int> {
        val base = "http://localhost:${server.address.port}"
        server.createContext("/") { exchange ->
            val isAudio = exchange.requestURI.path == "/audio/$id.aac"
            // Every path except the audio file gets the session JSON, whose content points back at
            // this server's audio path, so one handler serves both requests.
            val body = if (isAudio) audio.toByteArray() else
                """{"session":{"sessionId":"$id","packId":"p1","duration":10,"content":[{"contentId":"c1","filename":"$id.aac",
                   "type":"MEDITATION","url":{"url":"$base/audio/$id.aac"}}]}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // Length 0 makes the server stream the body in chunks, with no Content-Length header.
            exchange.sendResponseHeaders(200, if (isAudio && chunked) 0 else body.size.toLong())
            // Closing the body ends the exchange.
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("v1.api.endpoint", base)
        RestHelper.releaseAPI()
        Globals.iApplicationContext = context
        AppContextHolder.context = context
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        Globals.iToken = Gson().fromJson("""{"key":"k","userId":"u1"}""", Token::class.java)
        DatabaseManager.init(context)
        // The stored session has no content list; the audio URL appears only in the server's JSON.
        Gson().fromJson("""{"sessionId":"$id","packId":"p1","duration":10}""", Session::class.java).apply {
            setDownloadQueued(true)
            save()
        }
        val statuses = mutableListOf<Int>()
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                // -1 is recorded when a broadcast has no status extra.
                statuses += intent.getIntExtra(DownloadService.PARAM_STATUS, -1)
            }
        }, IntentFilter(DownloadService.BROADCAST_TAG), Context.RECEIVER_NOT_EXPORTED)

        Robolectric.buildService(DownloadService::class.java).create().startCommand(0, 1)
        val deadline = System.currentTimeMillis() + 10_000
        // The finish is announced before the session leaves the queue: wait for both.
        while ((DownloadService.STATUS_FINISHED !in statuses || DatabaseManager.getInstance().queuedSessions.isNotEmpty()) &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            // Idling the main looper runs work posted to it, including delivery to the receiver
            // above, which otherwise would never see the broadcasts.
            shadowOf(Looper.getMainLooper()).idle()
        }
        return statuses
    }

    @Test
    fun `a queued session's audio is fetched into the save folder and the finish is announced`() {
        val statuses = downloadQueuedSession("s1", "audio-bytes", chunked = false)

        assertTrue(statuses.toString(), DownloadService.STATUS_FINISHED in statuses)
        // The saved file name joins the session id and its duration 10, so "s1" becomes
        // "s1.10.audio".
        assertEquals("audio-bytes", File(FileUtils.getSaveFolder(), "s1.10.audio").readText())
        assertTrue(DatabaseManager.getInstance().queuedSessions.isEmpty())
    }

    @Test
    fun `audio sent without a length is fetched whole and the finish is announced`() {
        val statuses = downloadQueuedSession("s2", "chunked-audio", chunked = true)

        assertTrue(statuses.toString(), DownloadService.STATUS_FINISHED in statuses)
        // The whole body must arrive even though no Content-Length was sent.
        assertEquals("chunked-audio", File(FileUtils.getSaveFolder(), "s2.10.audio").readText())
    }
}

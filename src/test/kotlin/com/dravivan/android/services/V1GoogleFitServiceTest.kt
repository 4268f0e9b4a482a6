/*
 * Runs the Fit service under Robolectric. Each test first sets the global context and user. It
 * then sends paused AsyncTask work to one background executor and queues a session's start and end
 * times with startService. After that it creates the service and calls onStartCommand. Each test
 * then shuts the executor down and waits on it, so the background insert is finished, and idles
 * the main looper, so work posted back to it runs. The results are read from
 * Fitness.SessionsApi.inserted, the list of insert requests the tests inspect.
 */
package com.dravivan.android.services

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import com.dravivan.android.data.User
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.Field
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The v1 Google Fit service inserts the finished meditation as a Fit session with one activity segment, then reports back. */
@RunWith(RobolectricTestRunner::class)
class V1GoogleFitServiceTest {

    @Test
    fun insertsTheSessionAndReportsItSent() {
        Globals.iApplicationContext = ApplicationProvider.getApplicationContext<Context>()
        Globals.iUser = User()
        // The insert waits on its result, which Play services refuse on the main thread: a background thread runs it.
        val background = Executors.newSingleThreadExecutor()
        ShadowPausedAsyncTask.overrideExecutor(background)
        // Queues start 1000 and end 5000 in milliseconds. The inserted session must carry both
        // times, and its one segment must span the gap between them.
        GoogleFitService.startService(null, null, 1000L, 5000L)

        var sent = false
        val service = Robolectric.buildService(GoogleFitService::class.java).create().get()
        service.setCallbacks { sent = true }
        service.onStartCommand(null, 0, 1)
        // shutdown followed by awaitTermination blocks until the queued background work is done,
        // or until 10 seconds pass. Only then does idling the main looper run what that work
        // posted back, such as the callback that sets sent.
        background.shutdown()
        background.awaitTermination(10, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()

        val request = Fitness.SessionsApi.inserted.last()
        // Only the start of the identifier is checked, so whatever follows that prefix does not
        // affect the test.
        assertTrue(request.session.identifier!!.startsWith("6000"))
        assertEquals(1000L, request.session.startTimeMillis)
        assertEquals(5000L, request.session.endTimeMillis)
        val point = request.dataSets.single().dataPoints.single()
        assertEquals("meditation", point.getValue(Field.FIELD_ACTIVITY).activity)
        // The one activity segment covers the whole session: 5000 − 1000 = 4000 milliseconds.
        assertEquals(4000L, point.endTimeMillis - point.startTimeMillis)
        assertTrue(sent)
    }

    @Test
    fun aSessionThatEndsWhenItStartsIsNotInserted() {
        Globals.iApplicationContext = ApplicationProvider.getApplicationContext<Context>()
        Globals.iUser = User()
        val background = Executors.newSingleThreadExecutor()
        ShadowPausedAsyncTask.overrideExecutor(background)
        // Start and end are both 5000, so the session lasts zero milliseconds and no insert may
        // follow.
        GoogleFitService.startService(null, null, 5000L, 5000L)
        // The size is taken before this service runs because the list can already hold requests
        // from earlier runs. The check compares counts rather than expecting an empty list.
        val before = Fitness.SessionsApi.inserted.size

        val service = Robolectric.buildService(GoogleFitService::class.java).create().get()
        service.onStartCommand(null, 0, 1)
        background.shutdown()
        background.awaitTermination(10, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(before, Fitness.SessionsApi.inserted.size)
    }
}

/*
 * Runs Retrofit calls through NetworkJobQueue and checks what its NetworkJobEventBus publishes for
 * them. Each call is answered by an OkHttp interceptor with a fixed status and JSON body, so
 * nothing leaves the process. Each test first subscribes to the bus for the call's request URL and
 * a SUCCESS event and turns that subscription into a future. It then queues the call and reads the
 * future. A 200 arrives as an event with its data payload, while a 404 reaches a subscriber that
 * asks for errors as a NetworkErrorException.
 */
package com.dravivan.android.core.jobqueues

import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.api.ApiResponse
import com.dravivan.android.core.api.HttpClient
import com.dravivan.android.core.common.exceptions.NetworkErrorException
import com.dravivan.android.core.jobs.NetworkJobEvent
import com.dravivan.android.core.jobs.NetworkJobEventBus
import com.dravivan.android.core.jobs.Priority
import com.dravivan.android.core.utils.ErrorUtils
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import rx.subjects.PublishSubject
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NetworkJobQueueTest {
    interface Api {
        @GET("me")
        fun me(): Call<ApiResponse>
    }

    /** An API whose server answers every call with the given status and body. */
    private fun api(code: Int, body: String): Api {
        // The interceptor never calls proceed, so no request is sent. The message is empty because
        // OkHttp's builder refuses a missing one.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        return Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(Api::class.java)
    }

    private val bus = NetworkJobEventBus(PublishSubject.create(), ErrorUtils(Gson()))
    private val queue = NetworkJobQueue(ApplicationProvider.getApplicationContext(), bus, HttpClient(), Gson(), null)

    @Test
    fun `a queued call reports its response on the bus`() {
        val call = api(200, """{"data":[{"id":"1"}]}""").me()
        // Subscribed before the job is queued, because a PublishSubject passes on only what is
        // emitted after a subscriber joins. The timeout turns a missing event into an error within
        // 10 seconds.
        val events = bus.getNetworkJobObservable(call.request().url.toString(), NetworkJobEvent.Type.SUCCESS)
            .timeout(10, TimeUnit.SECONDS).toBlocking().toFuture()

        // The job is given no id of its own, so it takes the request URL, and
        // createUnsavedNetworkJobAndAdd returns that id.
        val jobId = queue.createUnsavedNetworkJobAndAdd("me", Priority.HIGH, call)

        assertEquals("http://localhost/me", jobId)
        assertEquals(1, events.get().dataPayload.size)
    }

    @Test
    fun `a failed call becomes a network error for a subscriber that asks for it`() {
        val call = api(404, """{"error":{"status":404,"title":"Not found","detail":"No such user"}}""").me()
        val events = bus.getNetworkJobObservable(call.request().url.toString(), NetworkJobEvent.Type.SUCCESS, true)
            .timeout(10, TimeUnit.SECONDS).toBlocking().toFuture()

        queue.createUnsavedNetworkJobAndAdd("me", Priority.HIGH, call)

        // get wraps the stream's error, so the cause chain is walked to the first
        // NetworkErrorException. Its status and detail come from the 404 body.
        val error = generateSequence(runCatching { events.get() }.exceptionOrNull()) { it.cause }
            .filterIsInstance<NetworkErrorException>().first()
        assertEquals(404, error.status)
        assertEquals("No such user", error.detail)
    }
}

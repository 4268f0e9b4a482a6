/*
 * Runs CommunityRepository.getShareableData under Robolectric against a local JDK HttpServer, with
 * real Retrofit, Gson, preferences, UserRepository and FileManager. The server answers the
 * share-action POST with a caption, a short URL and one shareable image id, and records each
 * decoded form body. For that image's download it serves either three bytes or a JSON error,
 * depending on imageStatus. The tests check the form that was sent, the image's MediaStore URI,
 * the caption and link, and the error a failed download produces.
 */
package com.dravivan.android.common.share

import android.app.Application
import android.provider.MediaStore
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.share.domain.ShareType
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.exceptions.NetworkErrorException
import com.dravivan.android.core.common.files.FileManager
import com.dravivan.android.core.common.files.StorageDirectoryProvider
import com.dravivan.android.core.common.files.clean.CleanData
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserApi
import com.dravivan.android.core.common.user.UserLocalDataSource
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.common.user.UserRemoteDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper
import com.dravivan.android.core.common.user.room.UserSettingDao
import com.dravivan.android.core.interfaces.Logger
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The share dialog's data: the share action saved for the session, its image saved on the device. */
@RunWith(RobolectricTestRunner::class)
class CommunityRepositoryTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Decoded bodies of the share-action requests, one entry per request.
     */
    private val forms = mutableListOf<String>()
    /**
     * Status the image download answers with; a test sets it before calling the repository.
     */
    private var imageStatus = 200
    /**
     * Port 0 makes the OS pick a free port, which Retrofit's base URL reads back from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/community/user-share-actions") { exchange ->
            forms += URLDecoder.decode(exchange.requestBody.reader().readText(), "UTF-8")
            val body = """{"data":{"attributes":{"caption":"Be kind","shortUrl":"https://s.example/q1"},
                "relationships":{"shareableImage":{"data":[{"id":"img7","type":"shareableImages"}]}}}}""".toByteArray()
            // The exact byte count is passed before writing, so the response has a fixed
            // Content-Length.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        createContext("/community/shareable-images/img7/download-image") { exchange ->
            val body = if (imageStatus == 200) byteArrayOf(1, 2, 3) else """{"errors":[{"status":"404","title":"Missing","detail":"No image"}]}""".toByteArray()
            exchange.sendResponseHeaders(imageStatus, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // Started as the test instance is built, so each test gets its own server; stop() shuts it
        // down afterwards.
        start()
    }
    private val logger = mock(Logger::class.java)
    private val prefs = SharedPrefsDataSource(app.getSharedPreferences("community-test", Application.MODE_PRIVATE), ObjectMapper(Gson(), logger))
    private val errorManager = ErrorManager(Gson(), logger)
    private val repository = CommunityRepository(
        CommunityRemoteDataSource(
            Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/").addConverterFactory(GsonConverterFactory.create())
                .build().create(CommunityApi::class.java),
            errorManager,
        ),
        UserRepository(
            prefs, UserLocalDataSource(mock(UserSettingDao::class.java)), UserRemoteDataSource(mock(UserApi::class.java), errorManager),
            EntityToRequestMapper(), ResponseToEntityMapper(), UserLocalRepository(prefs), app.getSystemService(TelephonyManager::class.java),
        ),
        FileManager(app, StorageDirectoryProvider(app), mock(CleanData::class.java), logger),
    )

    @After
    fun stop() = server.stop(0)

    @Test
    fun savesTheShareActionAndReturnsTheSavedImageWithCaptionAndLink() = runBlocking {
        // The stored user id becomes the userId field of the posted form.
        prefs.write(Preferences.UserId, "user-1")

        val (image, caption, link) = repository.getShareableData(ShareType.Quote, "session-9")

        // Exactly one POST, with fields in the order shareType, userId, activityId;
        // ShareType.Quote is sent as QUOTE.
        assertEquals(listOf("shareType=QUOTE&userId=user-1&activityId=session-9"), forms)
        // The image is saved through MediaStore, so its URI lies under the external images
        // collection.
        assertTrue(image.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()))
        assertEquals("Be kind", caption)
        assertEquals("https://s.example/q1", link)
    }

    @Test
    fun aFailedImageDownloadReachesTheCallerAsTheApiError() = runBlocking {
        // The share-action POST still succeeds; only the image download returns 404.
        imageStatus = 404

        val error = runCatching { repository.getShareableData(ShareType.Quote, "session-9") }.exceptionOrNull()

        // The cast fails unless the error is a NetworkErrorException, whose detail comes from the
        // server's error JSON.
        assertEquals("No image", (error as NetworkErrorException).detail)
    }
}

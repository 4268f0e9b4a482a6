/*
 * Checks that GuidedProgramRemoteDataSource passes its arguments to the API as a program id plus a
 * PostUserActionRequest. It also checks that an HTTP error response is thrown as a retrofit
 * HttpException instead of being returned.
 */
package com.dravivan.android.guidedprogram.data

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.networking.NoContentResponseHandler
import com.dravivan.android.core.interfaces.Logger
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.mockito.Mockito.mock
import retrofit2.HttpException
import retrofit2.Response

class GuidedProgramRemoteDataSourceTest {

    /**
     * Returns the same canned response to every call and keeps each call's program id and request
     * in order.
     */
    private class RecordingApi(private val response: Response<Unit>) : GuidedProgramApi {
        val calls = mutableListOf<Pair<String?, PostUserActionRequest>>()
        override suspend fun postUserAction(programId: String?, request: PostUserActionRequest): Response<Unit> {
            calls += programId to request
            return response
        }
    }

    /**
     * The ErrorManager and NoContentResponseHandler are real, so both the success and the error
     * handling run through them.
     */
    private fun dataSource(api: GuidedProgramApi) =
        GuidedProgramRemoteDataSource(api, ErrorManager(Gson(), mock(Logger::class.java)), NoContentResponseHandler())

    @Test
    fun userActionIsPostedForTheProgram() = runBlocking {
        // A 204 success with no body, the form a no-content endpoint answers with.
        val api = RecordingApi(Response.success(204, Unit))
        dataSource(api).postUserAction("stress", GuidedProgramUserActionType.OPT_IN, 2, "c9")
        // The three trailing arguments end up in the request in the same order.
        assertEquals(listOf("stress" to PostUserActionRequest(GuidedProgramUserActionType.OPT_IN, 2, "c9")), api.calls)
    }

    @Test(expected = HttpException::class)
    fun errorResponseFails() = runBlocking {
        // A 500 response with an empty body; runBlocking rethrows the exception, so the
        // expected-exception check sees it.
        dataSource(RecordingApi(Response.error(500, "".toResponseBody()))).postUserAction("stress", null, null, null)
    }
}

/*
 * Checks that a Retrofit HTTP error reaches the subscriber as a NetworkErrorException. The error
 * passes through RxTransforms with a Gson-backed ErrorManager. The exception must carry the status
 * and detail from the JSON error body.
 */
package com.dravivan.android.foundation.data.guide

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.exceptions.NetworkErrorException
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.foundation.models.CheckIn
import com.dravivan.android.foundation.models.CheckInResponsePayload
import com.dravivan.android.foundation.utils.RxTransforms
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class GuideRemoteDataSourceTest {

    @Test
    fun `an API error body reaches the subscriber as a NetworkErrorException`() {
        // The body has one error entry, and its status and detail are what the exception must
        // carry.
        val body = """{"errors":[{"title":"Not found","status":404,"detail":"No plan for this user"}]}"""
        val api = object : GuideApi {
            override fun getUserPlan(): Single<GuideUserPlan> =
                Single.error(HttpException(Response.error<Any>(404, body.toResponseBody("application/json".toMediaType()))))
            override fun exitUserPlan(): Completable = Completable.complete()
            // Only getUserPlan is exercised; the other methods are inert.
            override fun getCheckIn(type: String, programName: String, planId: String?): Single<CheckIn> = Single.never()
            override fun saveCheckInResponse(checkInResponsePayload: CheckInResponsePayload?): Completable = Completable.complete()
        }
        val remote = GuideRemoteDataSource(api, RxTransforms(ErrorManager(Gson(), mock(Logger::class.java))))

        // Exactly one error must be emitted, and it must already be converted.
        val error = remote.getUserPlan().test().errors().single() as NetworkErrorException

        assertEquals(404, error.status)
        assertEquals("No plan for this user", error.detail)
    }
}

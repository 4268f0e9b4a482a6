package com.dravivan.android.common.utils

import com.dravivan.android.core.common.exceptions.NetworkErrorException
import com.dravivan.android.core.common.exceptions.NoInternetException
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import java.net.UnknownHostException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** The remote data sources' error mapping: API error bodies and lost connections reach callers as the app's exceptions. */
class ErrorUtilsTest {

    private val errorUtils = ErrorUtils(Gson())

    @Test
    fun anApiErrorBodyBecomesANetworkErrorAndALostConnectionNoInternet() {
        val body = """{"errors":[{"status":"409","title":"Taken","detail":"Already saved"}]}""".toResponseBody("application/json".toMediaType())
        val apiError = Single.error<String>(HttpException(Response.error<String>(409, body)))
            .compose(errorUtils.handleSingleError()).test()

        apiError.assertError { it is NetworkErrorException && it.detail == "Already saved" }
        Completable.error(UnknownHostException()).compose(errorUtils.handleCompletableError()).test()
            .assertError(NoInternetException::class.java)
        assertEquals(IllegalStateException::class.java, errorUtils.parseThrowable(IllegalStateException()).javaClass)
    }
}

/*
 * Checks how ErrorManager maps throwables. An HTTP error whose JSON body lists API errors becomes
 * a NetworkErrorException built from the first entry. An HTTP error with an empty list comes back
 * unchanged, an UnknownHostException becomes NoInternetException, and other throwables pass
 * through untouched. The last test checks that the Single transformer applies the same mapping to
 * an error signal.
 */
package com.dravivan.android.core.common.error

import com.dravivan.android.core.common.exceptions.NetworkErrorException
import com.dravivan.android.core.common.exceptions.NoInternetException
import com.dravivan.android.core.interfaces.Logger
import com.google.gson.Gson
import io.reactivex.Single
import java.net.UnknownHostException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ErrorManagerTest {
    /**
     * A Logger whose every method does nothing, so the manager can log while parsing without
     * output.
     */
    private object NoLogger : Logger {
        override fun info(message: String) = Unit
        override fun warning(message: String) = Unit
        override fun error(message: String) = Unit
        override fun error(t: Throwable, message: String) = Unit
        override fun error(t: Throwable) = Unit
        override fun debug(message: String) = Unit
        override fun setLogParams(params: Map<String, String>) = Unit
        override fun setUserId(userId: String) = Unit
    }

    private val errorManager = ErrorManager(Gson(), NoLogger)

    /**
     * Wraps the body in a Retrofit 422 error response with a JSON media type; parseThrowable reads
     * the errors array from this error body.
     */
    private fun httpError(body: String) = HttpException(
        Response.error<Any>(422, body.toResponseBody("application/json".toMediaType()))
    )

    @Test
    fun firstApiErrorOfAnHttpErrorBecomesNetworkErrorException() {
        // The body holds two errors; only the first one's title, status and detail are expected in
        // the result.
        val parsed = errorManager.parseThrowable(
            httpError("""{"errors":[{"title":"Bad","status":422,"detail":"Email taken"},{"title":"x","status":1}]}""")
        )
        assertTrue(parsed is NetworkErrorException)
        parsed as NetworkErrorException
        assertEquals(422, parsed.status)
        assertEquals("Bad", parsed.title)
        assertEquals("Email taken", parsed.detail)
    }

    @Test
    fun httpErrorWithoutApiErrorsIsKept() {
        val error = httpError("""{"errors":[]}""")
        // assertSame checks identity: the same HttpException object comes back, not a wrapper
        // around it.
        assertSame(error, errorManager.parseThrowable(error))
    }

    @Test
    fun connectionFailuresBecomeNoInternetAndOthersPassThrough() {
        assertTrue(errorManager.parseThrowable(UnknownHostException()) is NoInternetException)
        val other = IllegalStateException()
        assertSame(other, errorManager.parseThrowable(other))
    }

    @Test
    fun singleErrorsAreMapped() {
        // compose(handleSingleError()) maps the upstream error before it reaches the test
        // observer.
        Single.error<Int>(UnknownHostException()).compose(errorManager.handleSingleError())
            .test().assertError(NoInternetException::class.java)
    }
}

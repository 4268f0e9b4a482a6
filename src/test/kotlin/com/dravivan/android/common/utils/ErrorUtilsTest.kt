/*
 * Applies the ErrorUtils transformers to failing Single and Completable streams. It checks that an
 * unknown-host error and a socket timeout both come out as NoInternetException.
 */
package com.dravivan.android.common.utils

import com.dravivan.android.core.common.exceptions.NoInternetException
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The remote data sources' error mapping: a lost connection reaches callers as NoInternetException. */
@RunWith(RobolectricTestRunner::class)
class ErrorUtilsTest {

    private val errorUtils = ErrorUtils(Gson())

    @Test
    fun aLostConnectionBecomesNoInternet() {
        // test() subscribes at once, and no scheduler is involved, so the error is already
        // recorded when assertError runs.
        Single.error<String>(UnknownHostException()).compose(errorUtils.handleSingleError()).test()
            .assertError(NoInternetException::class.java)
        Completable.error(SocketTimeoutException()).compose(errorUtils.handleCompletableError()).test()
            .assertError(NoInternetException::class.java)
    }
}

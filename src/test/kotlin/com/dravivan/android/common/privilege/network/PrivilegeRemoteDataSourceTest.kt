/*
 * Checks PrivilegeRemoteDataSource over an inline PrivilegeApi that returns a fixed Single. A list
 * of ids passes through unchanged, and an UnknownHostException reaches the subscriber as
 * NoInternetException.
 */
package com.dravivan.android.common.privilege.network

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.exceptions.NoInternetException
import com.dravivan.android.core.interfaces.Logger
import com.google.gson.Gson
import io.reactivex.Single
import java.net.UnknownHostException
import org.junit.Test
import org.mockito.Mockito.mock

class PrivilegeRemoteDataSourceTest {
    /**
     * The API object returns the given Single on every call, and the ErrorManager is real.
     */
    private fun dataSource(result: Single<List<String>>) = PrivilegeRemoteDataSource(
        object : PrivilegeApi {
            override fun getUnlockedActivityGroupIds() = result
        },
        ErrorManager(Gson(), mock(Logger::class.java)),
    )

    @Test
    fun idsPassThroughAndAnUnreachableHostBecomesNoInternet() {
        dataSource(Single.just(listOf("g1"))).getUnlockedActivityGroupIds().test().assertValue(listOf("g1"))
        dataSource(Single.error(UnknownHostException())).getUnlockedActivityGroupIds().test()
            .assertError(NoInternetException::class.java)
    }
}

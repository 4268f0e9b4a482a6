/*
 * Checks that the second referral link call sends a payload with the last name, and that a lost
 * connection maps to NoInternetException.
 */
package com.dravivan.android.foundation.data.referral

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.exceptions.NoInternetException
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.foundation.models.requestpayload.ReferralLinkPayload
import com.dravivan.android.foundation.utils.RxTransforms
import com.google.gson.Gson
import io.reactivex.Single
import org.junit.Test
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`
import java.net.UnknownHostException

class ReferralRemoteDataSourceTest {

    @Test
    fun `the second version sends the last name and a lost connection reaches the caller as no internet`() {
        val api = mock(ReferralApi::class.java)
        // The stub matches only an equal payload, so a payload without the last name wouldn't
        // reach this error.
        `when`(api.getReferralLinkV2(ReferralLinkPayload("u-1", "Ada", "Lovelace"))).thenReturn(Single.error(UnknownHostException()))
        val source = ReferralRemoteDataSource(api, RxTransforms(ErrorManager(Gson(), mock(Logger::class.java))))

        // UnknownHostException is turned into NoInternetException on its way through RxTransforms.
        source.getReferralLink2("u-1", "Ada", "Lovelace").test().assertError(NoInternetException::class.java)
    }
}

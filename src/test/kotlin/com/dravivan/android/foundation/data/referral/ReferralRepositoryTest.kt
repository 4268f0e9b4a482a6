/*
 * Checks that ReferralRepository builds the second referral link request from the stored user id
 * and first name. It passes an empty last name when none is stored.
 */
package com.dravivan.android.foundation.data.referral

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.common.data.local.prefs.UserPreferences
import com.dravivan.android.foundation.models.response.ReferralLinkResponse
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReferralRepositoryTest {

    @Test
    fun `the second link asks with the stored names and an empty last name when none is stored`() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = UserPreferences(context)
        // Only user_id and first_name are written, so no last name is stored.
        UserPreferences.getSharedPreferences().edit().putString("user_id", "u-7").putString("first_name", "Ada").apply()
        val asked = mutableListOf<List<String?>>()
        val remote = object : ReferralDataContract.RemoteDataSource {
            override fun getReferralLink(userId: String, firstName: String?): Single<ReferralLinkResponse> = Single.never()
            override fun getReferralLink2(userId: String, firstName: String?, lastName: String?): Single<ReferralLinkResponse> {
                asked += listOf(userId, firstName, lastName)
                // Never emits, so only the arguments are observed.
                return Single.never()
            }
        }

        // Nothing subscribes here, so the remote must be called as soon as getReferralLink2 is
        // invoked.
        ReferralRepository(remote, prefs).getReferralLink2()

        // The missing last name arrives as an empty string, not null.
        assertEquals(listOf(listOf("u-7", "Ada", "")), asked)
    }
}

package unnamed

import com.dravivan.android.referrals.data.ReferralLinkNetwork
import com.dravivan.android.referrals.models.ReferralsAdvocate
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The referral service: a share link for the user who invites (the advocate). The tree names no
 * path for it; the one below is chosen here.
 */
interface ReferralsApi {
    @POST("referrals/v1/users/{userId}/links")
    suspend fun getReferralLink(@Path("userId") userId: String, @Body advocate: ReferralsAdvocate): ReferralLinkNetwork
}

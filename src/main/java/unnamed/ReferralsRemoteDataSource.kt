package unnamed

/**
 * The referral service as the referrals repository reaches it.
 */
class ReferralsRemoteDataSource(val referralsApi: ReferralsApi)

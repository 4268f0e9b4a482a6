package unnamed

/**
 * The community ban screen's state: the ban shown, or null before the screen has been given one.
 */
data class CommunityBanState(val banData: CommunityBanData? = null)

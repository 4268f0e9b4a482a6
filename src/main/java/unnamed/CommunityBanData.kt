package unnamed

import com.dravivan.android.community.ban.CommunityBanType

/**
 * Why the community has blocked the user, as the ban screen shows it: its title, its text and the
 * kind of ban (which decides the screen's middle section).
 */
data class CommunityBanData(val title: String, val body: String, val type: CommunityBanType)

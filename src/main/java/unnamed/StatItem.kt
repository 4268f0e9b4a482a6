package unnamed

import com.dravivan.android.core.common.content.models.UserStats
import com.dravivan.android.player.ColorProvider

/**
 * One page of the stats card: a stat's title, its value before and after the session, and the
 * colour it is drawn in.
 */
data class StatItem(
    val title: String,
    val previousStat: UserStats.UserStat,
    val currentStat: UserStats.UserStat,
    val colorProvider: ColorProvider
)

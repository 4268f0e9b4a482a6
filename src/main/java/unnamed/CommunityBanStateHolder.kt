package unnamed

import com.dravivan.android.core.common.base.ViewStateHolder

/**
 * Holds the community ban screen's state; it starts with no ban.
 */
class CommunityBanStateHolder : ViewStateHolder<CommunityBanState>(CommunityBanState())

package unnamed

import com.dravivan.android.core.common.base.ViewStateHolder

/**
 * Holds the community guidelines screen's state; it starts not accepted and not loading.
 */
class CommunityGuidelinesStateHolder : ViewStateHolder<GuidelinesState>(GuidelinesState())

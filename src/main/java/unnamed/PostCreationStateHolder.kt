package unnamed

import com.dravivan.android.core.common.base.ViewStateHolder

/**
 * Holds the post creation screen's state, starting from the one its arguments give.
 */
class PostCreationStateHolder(initialState: PostCreationState) : ViewStateHolder<PostCreationState>(initialState)

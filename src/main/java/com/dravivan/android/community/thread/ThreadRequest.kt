package com.dravivan.android.community.thread

import com.dravivan.android.community.domain.CommunityPostList
import com.dravivan.android.core.common.base.ViewStateHolder

/**
 * What the thread screen shows: a post of a discussion group with its replies, whether the user
 * has accepted the community guidelines (replying needs it), and the order of the replies.
 */
data class ThreadRequest(
    val discussionGroupId: String,
    val parentPostId: String,
    val areGuidelinesAccepted: Boolean,
    val sortOrder: ThreadSortOrder,
)

/** The order the replies are asked for in; its value goes to the API as is. */
sealed class ThreadSortOrder(val value: String) {
    data object Default : ThreadSortOrder("default")
}

sealed interface ThreadViewState {
    data object Initial : ThreadViewState
    data object Loading : ThreadViewState
    data class Loaded(val posts: CommunityPostList) : ThreadViewState
    data class Error(val message: String?) : ThreadViewState
}

data class ThreadState(val request: ThreadRequest, val viewState: ThreadViewState = ThreadViewState.Initial)

class ThreadStateHolder(request: ThreadRequest) : ViewStateHolder<ThreadState>(ThreadState(request))

package com.dravivan.android.community.discussion

import com.dravivan.android.community.domain.CommunityDiscussion
import com.dravivan.android.community.domain.CommunityPost
import com.dravivan.android.core.common.base.ViewStateHolder

/**
 * The discussion screen's state: the group it shows (from the screen's arguments), whether the
 * user has accepted the community guidelines, and what the screen shows.
 */
data class DiscussionState(
    val discussionGroupId: String,
    val areGuidelinesAccepted: Boolean,
    val viewState: DiscussionViewState,
)

sealed interface DiscussionViewState {
    /** Nothing asked for yet. */
    data object Initial : DiscussionViewState
    data object Loading : DiscussionViewState
    data class Loaded(val discussion: CommunityDiscussion, val posts: List<CommunityPost>) : DiscussionViewState
    data class Error(val message: String?) : DiscussionViewState
}

class DiscussionStateHolder(initialState: DiscussionState) : ViewStateHolder<DiscussionState>(initialState)

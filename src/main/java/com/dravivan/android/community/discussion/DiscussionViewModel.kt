/*
 * Drives the discussion screen through its state holder. load sets Loading, fetches the discussion
 * and then its posts in viewModelScope, and stores Loaded or Error. The group id is always read
 * from the current state, and the click handlers pass it on in a Bundle under the companion's
 * keys.
 */
package com.dravivan.android.community.discussion

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.dravivan.android.R
import com.dravivan.android.community.data.repository.CommunityDiscussionsRepository
import com.dravivan.android.community.domain.CommunityPost
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The community host's first screen: a discussion group's topic and posts. A post opens its
 * thread; the new-post button opens the post editor, or the guidelines while they are not accepted.
 */
class DiscussionViewModel(
    mindfulTracker: MindfulTracker,
    val stateHolder: DiscussionStateHolder,
    private val repository: CommunityDiscussionsRepository,
    // Taken as the graph builds the screen; the discussion shows no per-user state yet.
    @Suppress("unused") private val userRepository: UserRepository,
    private val errorManager: ErrorManager,
    private val logger: Logger,
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.NotAScreen

    /**
     * A getter, not a stored value, so every use reads the id from the latest state.
     */
    private val discussionGroupId get() = stateHolder.state.value.discussionGroupId

    /**
     * Loading starts here, so Initial is replaced by Loading before anyone can read the new view
     * model's state.
     */
    init {
        load()
    }

    /** Acceptance may change on the guidelines screen, so it is read again on each return. */
    fun refreshGuidelinesAccepted() {
        stateHolder.updateState { it.copy(areGuidelinesAccepted = repository.isGuidelinesAccepted()) }
    }

    /**
     * Also serves as the retry action: each call re-reads guideline acceptance, resets to Loading
     * and starts a new fetch.
     */
    fun load() {
        refreshGuidelinesAccepted()
        stateHolder.updateState { it.copy(viewState = DiscussionViewState.Loading) }
        viewModelScope.launch {
            // The discussion is fetched before the posts; if either call throws, no partial Loaded
            // state is stored.
            val viewState = try {
                DiscussionViewState.Loaded(
                    repository.getDiscussion(discussionGroupId),
                    repository.getPosts(discussionGroupId).replies,
                )
            } catch (cancellation: CancellationException) {
                // Cancellation is rethrown so that clearing the view model stops the coroutine
                // instead of storing an error.
                throw cancellation
            } catch (throwable: Throwable) {
                logger.error(throwable, "community discussion $discussionGroupId could not be loaded")
                DiscussionViewState.Error(errorManager.parseThrowable(throwable).message)
            }
            stateHolder.updateState { it.copy(viewState = viewState) }
        }
    }

    fun onPostClick(post: CommunityPost) {
        navigateWithId(
            R.id.threadFragment,
            Bundle().apply {
                putString(ARG_DISCUSSION_GROUP_ID, discussionGroupId)
                putString(ARG_PARENT_POST_ID, post.id)
            },
        )
    }

    fun onNewPostClick(areGuidelinesAccepted: Boolean) {
        // With the guidelines accepted, the editor gets the group id; without them, the guidelines
        // screen opens with no arguments.
        if (areGuidelinesAccepted) {
            navigateWithId(
                R.id.postCreationFragment,
                Bundle().apply { putString(ARG_DISCUSSION_GROUP_ID, discussionGroupId) },
            )
        } else {
            navigateWithId(R.id.communityGuidelinesFragment)
        }
    }

    companion object {
        const val ARG_DISCUSSION_GROUP_ID = "discussionGroupId"
        const val ARG_PARENT_POST_ID = "parentPostId"
        const val ARG_RECIPIENT_NAME = "recipientName"
    }
}

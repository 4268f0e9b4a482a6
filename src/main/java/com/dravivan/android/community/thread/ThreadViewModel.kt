/*
 * Loads one thread into the state holder and routes the reply button. Each load first reads the
 * guidelines flag again from the repository and marks the view as loading. It then fetches the
 * thread by the request's parent post id and sort order and stores either the loaded posts or an
 * error. onReplyClick reads the loaded parent post to give the post editor the name of the author
 * being answered.
 */
package com.dravivan.android.community.thread

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.dravivan.android.R
import com.dravivan.android.community.data.repository.CommunityDiscussionsRepository
import com.dravivan.android.community.discussion.DiscussionViewModel
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * A community post and its replies. Reply opens the post editor on the post (or the guidelines
 * while they are not accepted).
 */
class ThreadViewModel(
    mindfulTracker: MindfulTracker,
    val stateHolder: ThreadStateHolder,
    private val repository: CommunityDiscussionsRepository,
    // Taken as the graph builds the screen; the thread shows no per-user state yet.
    @Suppress("unused") private val userRepository: UserRepository,
    private val logger: Logger,
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.NotAScreen

    /**
     * Read afresh from the state on each use, so code inside the load coroutine sees the request
     * as refreshGuidelinesAccepted left it.
     */
    private val request get() = stateHolder.state.value.request

    init {
        // Loading starts as soon as the view model is built, so the state has left Initial before
        // the screen first collects it.
        load()
    }

    fun refreshGuidelinesAccepted() {
        stateHolder.updateState {
            // The repository's answer replaces only the guidelines flag; the ids and sort order of
            // the request stay as they are.
            it.copy(request = it.request.copy(areGuidelinesAccepted = repository.isGuidelinesAccepted()))
        }
    }

    fun load() {
        refreshGuidelinesAccepted()
        stateHolder.updateState { it.copy(viewState = ThreadViewState.Loading) }
        viewModelScope.launch {
            val viewState = try {
                ThreadViewState.Loaded(repository.getThread(request.parentPostId, request.sortOrder.value))
            } catch (cancellation: CancellationException) {
                // Cancellation is rethrown, so a load cancelled with the view model's scope writes
                // no error state.
                throw cancellation
            } catch (throwable: Throwable) {
                logger.error(throwable, "community thread ${request.parentPostId} could not be loaded")
                // The error keeps the throwable's message, which may be null.
                ThreadViewState.Error(throwable.message)
            }
            stateHolder.updateState { it.copy(viewState = viewState) }
        }
    }

    fun onReplyClick(areGuidelinesAccepted: Boolean) {
        // The flag comes from the caller, not from the state. Without acceptance the guidelines
        // screen opens instead of the editor.
        if (!areGuidelinesAccepted) {
            navigateWithId(R.id.communityGuidelinesFragment)
            return
        }
        // The parent is null until the thread has loaded, or when the thread has no parent; the
        // recipient name put in the bundle is then null.
        val parent = (stateHolder.state.value.viewState as? ThreadViewState.Loaded)?.posts?.parentPost
        navigateWithId(
            R.id.postCreationFragment,
            Bundle().apply {
                putString(DiscussionViewModel.ARG_DISCUSSION_GROUP_ID, request.discussionGroupId)
                putString(DiscussionViewModel.ARG_PARENT_POST_ID, request.parentPostId)
                putString(DiscussionViewModel.ARG_RECIPIENT_NAME, parent?.author?.name)
            },
        )
    }
}

package com.dravivan.android.community.postcreation

import com.dravivan.android.community.data.repository.CommunityDiscussionsRepository
import com.dravivan.android.community.guidelines.launchWithErrorHandler
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.getErrorMessage
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import unnamed.PostCreationStateHolder

/**
 * Writes a post or a reply: the screen shows the user's name and avatar, the message as typed, and
 * closes once the post has been sent. A failed send is logged and the post button comes back.
 */
class PostCreationViewModel(
    mindfulTracker: MindfulTracker,
    val stateHolder: PostCreationStateHolder,
    userRepository: UserRepository,
    private val repository: CommunityDiscussionsRepository,
    private val logger: Logger,
) : BaseViewModel(mindfulTracker) {

    override val screen = Screen.NotAScreen

    init {
        stateHolder.updateState { it.copy(userName = userRepository.firstName, userAvatar = userRepository.userAvatar) }
    }

    fun onMessageChanged(message: String) {
        stateHolder.updateState { it.copy(message = message) }
    }

    fun onCancelClick() {
        navigateBack()
    }

    fun onPostClick() {
        val state = stateHolder.state.value
        // A blank message or a send already under way posts nothing.
        if (state.message.isBlank() || state.isSending) return
        stateHolder.updateState { it.copy(isSending = true) }
        launchWithErrorHandler(
            block = {
                repository.createPost(state.discussionGroupId, state.replyId, state.message)
                navigateBack()
            },
            onError = { throwable ->
                stateHolder.updateState { it.copy(isSending = false) }
                logger.error(throwable, throwable.getErrorMessage(PostCreationViewModel::class.java.simpleName))
            },
        )
    }
}

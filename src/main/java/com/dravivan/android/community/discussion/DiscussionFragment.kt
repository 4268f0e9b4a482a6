/*
 * Shows one community discussion group in Compose. The fragment collects the view model's state
 * and hands it, with the view model's callbacks, to DiscussionScreen. That screen draws a spinner,
 * an error with retry, or the group's header, its posts and a new-post button. Guideline
 * acceptance is read again on every resume, so the button reflects changes made on other screens.
 */
package com.dravivan.android.community.discussion

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dravivan.android.community.domain.CommunityPost
import com.dravivan.android.community.ui.CommunityPostView
import com.dravivan.android.community.ui.NewPostButton
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.compose.widget.HeadspaceErrorState
import unnamed.Author
import com.dravivan.android.core.common.base.BaseComposeFragment as BaseDiscussionFragment

/**
 * The community host's start screen (community_graph): one discussion group's posts.
 */
class DiscussionFragment : Hilt_DiscussionFragment<DiscussionViewModel>() {

    override val viewModelClass = DiscussionViewModel::class.java

    override fun onResume() {
        super.onResume()
        // Only the acceptance flag is refreshed here; posts load when the view model is created
        // and again only through the retry action.
        viewModel.refreshGuidelinesAccepted()
    }

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        HeadspaceTheme {
            val state by viewModel.stateHolder.state.collectAsState()
            DiscussionScreen(
                state = state,
                onRetry = viewModel::load,
                onPostClick = viewModel::onPostClick,
                onNewPostClick = viewModel::onNewPostClick,
            )
        }
    }
}

/**
 * Depends only on its arguments: it draws the given state and sends every user action out through
 * the callbacks.
 */
@Composable
fun DiscussionScreen(
    state: DiscussionState,
    onRetry: () -> Unit,
    onPostClick: (CommunityPost) -> Unit,
    onNewPostClick: (Boolean) -> Unit,
) {
    when (val viewState = state.viewState) {
        // Initial and Loading look alike, a centred spinner, until a result is stored.
        DiscussionViewState.Initial, DiscussionViewState.Loading -> Box(Modifier.fillMaxSize()) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        is DiscussionViewState.Error -> HeadspaceErrorState(onRetryClick = onRetry, modifier = Modifier.fillMaxSize())
        is DiscussionViewState.Loaded -> Column(Modifier.fillMaxSize()) {
            // weight(1f) gives the list the space left after the new-post button, so the button
            // stays visible below it.
            LazyColumn(Modifier.weight(1f)) {
                item {
                    Column(Modifier.padding(HeadspaceTheme.spacing.medium)) {
                        Text(viewState.discussion.topic, style = HeadspaceTheme.typography.heading_S)
                        viewState.discussion.subtitle?.let { Text(it, style = HeadspaceTheme.typography.body_M) }
                    }
                }
                // Keys rows by post id so each row keeps its identity when the posts change. A
                // post without replyInfo shows 0 replies, and its reply action opens the thread
                // through onPostClick.
                items(viewState.posts, key = { it.id }) { post ->
                    CommunityPostView(
                        message = post.message,
                        author = Author(post.author.name, null),
                        replyCount = post.replyInfo?.count ?: 0,
                        isReply = false,
                        isInBold = false,
                        background = HeadspaceTheme.colors.background,
                        onReplyClick = { onPostClick(post) },
                        onActionsClick = {},
                    )
                }
            }
            // onClick takes a Boolean, which DiscussionViewModel.onNewPostClick treats as
            // guideline acceptance.
            NewPostButton(isReply = false, areGuidelinesAccepted = state.areGuidelinesAccepted, onClick = onNewPostClick)
        }
    }
}

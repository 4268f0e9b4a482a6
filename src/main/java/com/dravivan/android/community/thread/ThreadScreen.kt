/*
 * Draws a thread from the view model's state holder. It shows a spinner until the thread has
 * loaded, an error view whose retry calls load again, or the posts with a reply button below them.
 * ThreadPost draws each post in the shared post view, for the parent and its replies alike.
 */
package com.dravivan.android.community.thread

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dravivan.android.community.domain.CommunityPost
import com.dravivan.android.community.ui.CommunityPostView
import com.dravivan.android.community.ui.NewPostButton
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.HeadspaceErrorState
import unnamed.Author

/** The thread screen: the parent post in bold, its replies below, and the reply button. */
@Composable
fun ThreadScreen(viewModel: ThreadViewModel) {
    val state by viewModel.stateHolder.state.collectAsState()
    when (val viewState = state.viewState) {
        // Initial and Loading share the same centred spinner.
        ThreadViewState.Initial, ThreadViewState.Loading -> Box(Modifier.fillMaxSize()) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        is ThreadViewState.Error -> HeadspaceErrorState(onRetryClick = viewModel::load, modifier = Modifier.fillMaxSize())
        is ThreadViewState.Loaded -> Column(Modifier.fillMaxSize()) {
            LazyColumn(Modifier.weight(1f)) {
                // The parent row appears only when the list has a parent. Keys come from post ids,
                // so each row keeps its identity when the replies change.
                viewState.posts.parentPost?.let { parent -> item(key = parent.id) { ThreadPost(parent, isReply = false) } }
                items(viewState.posts.replies, key = { it.id }) { reply -> ThreadPost(reply, isReply = true) }
            }
            // The guidelines flag comes from the request held in state, which each load refreshes
            // from the repository.
            NewPostButton(
                isReply = true,
                areGuidelinesAccepted = state.request.areGuidelinesAccepted,
                onClick = viewModel::onReplyClick,
            )
        }
    }
}

@Composable
private fun ThreadPost(post: CommunityPost, isReply: Boolean) {
    // A reply is drawn as a reply and not in bold, and the parent is drawn in bold. A post without
    // reply info shows a reply count of 0.
    CommunityPostView(
        message = post.message,
        author = Author(post.author.name, null),
        replyCount = post.replyInfo?.count ?: 0,
        isReply = isReply,
        isInBold = !isReply,
        background = HeadspaceTheme.colors.background,
        onReplyClick = {},
        onActionsClick = {},
    )
}

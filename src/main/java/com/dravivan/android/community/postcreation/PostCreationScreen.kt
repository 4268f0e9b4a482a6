/*
 * Compose UI for writing a community post or a reply to one. PostCreationScreenStateful collects
 * the view model's state and passes it, along with the view model's click and text callbacks, to
 * PostCreationScreenStateless. That screen stacks a header with cancel and post buttons above a
 * scrolling column holding the author row and the text field. Every child reads the same
 * PostCreationState: a non-null replyId switches the button label and placeholder to their reply
 * versions, and isSending disables the post button. Typed text leaves through onMessageChanged and
 * comes back only as a new state.message, so the field shows whatever the view model stores.
 */
package com.dravivan.android.community.postcreation

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dravivan.android.common.compose.widget.Avatar
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

import unnamed.PostCreationState

@Composable
fun CancelButton(
    onClick: () -> Unit
) {
    TextButton(
        onClick = onClick,
        modifier = Modifier.defaultMinSize(minHeight = HeadspaceTheme.spacing.large)
    ) {
        Text(
            text = stringResource(R.string.community_cancel_btn),
            color = HeadspaceTheme.colors.foregroundWeak,
            style = HeadspaceTheme.typography.label_S
        )
    }
}

@Composable
fun PostButton(
    state: PostCreationState,
    onClick: () -> Unit
) {
    // A non-null replyId means the user is answering an existing post, so the button reads as a
    // reply; null falls back to the plain post label.
    val labelRes =
        if (state.replyId != null) R.string.community_reply_btn
        else R.string.community_post_btn

    // Tying enabled to !isSending stops onClick from firing again while a send is in progress. The
    // disabled colours keep the same background at 40% alpha and leave the content colour
    // unchanged.
    Button(
        onClick = onClick,
        modifier = Modifier.defaultMinSize(minHeight = HeadspaceTheme.spacing.large),
        enabled = !state.isSending,
        shape = RoundedCornerShape(HeadspaceTheme.radius.pill),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = HeadspaceTheme.colors.primary,
            contentColor = HeadspaceTheme.colors.foregroundInverseStatic,
            disabledBackgroundColor = HeadspaceTheme.colors.primary.copy(alpha = 0.4f),
            disabledContentColor = HeadspaceTheme.colors.foregroundInverseStatic
        ),
        contentPadding = PaddingValues(
            start = HeadspaceTheme.spacing.medium,
            top = 0.dp,
            end = HeadspaceTheme.spacing.medium,
            bottom = 0.dp
        )
    ) {
        Text(
            text = stringResource(labelRes),
            color = HeadspaceTheme.colors.foregroundInverseStatic,
            style = HeadspaceTheme.typography.label_S
        )
    }
}

@Composable
fun PostCreationScreenStateful(
    viewModel: PostCreationViewModel
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // flow is not observed while the screen is in the background.
    val viewState by viewModel.stateHolder.state.collectAsStateWithLifecycle()

    // The view model's methods are passed as references, so the stateless screen can be previewed
    // or tested with plain lambdas.
    PostCreationScreenStateless(
        state = viewState,
        onPostClick = viewModel::onPostClick,
        onCancelClick = viewModel::onCancelClick,
        onMessageChanged = viewModel::onMessageChanged
    )
}

@Composable
fun PostCreationScreenStateless(
    state: PostCreationState,
    onPostClick: () -> Unit,
    onCancelClick: () -> Unit,
    onMessageChanged: (String) -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = HeadspaceTheme.colors.surface
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .imePadding()
        ) {
            // The header's horizontal padding is uneven: medium at the start and large at the end.
            HeaderRow(state, Modifier.padding(start = HeadspaceTheme.spacing.medium, end = HeadspaceTheme.spacing.large), onPostClick, onCancelClick)

            // Keep the content scrolled to the bottom whenever it grows
            val scrollState = rememberScrollState()
            // Keying on maxValue restarts the effect each time the scrollable extent changes, for
            // example when a new line of text is added or the keyboard shrinks the viewport.
            // Suppose maxValue becomes 300 while value is 120: the list scrolls by 180 to reach
            // the end. If the content shrinks, the offset is clamped, so the difference is zero or
            // negative.
            LaunchedEffect(scrollState.maxValue) {
                scrollState.animateScrollBy((scrollState.maxValue - scrollState.value).toFloat())
            }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
            ) {
                Spacer(modifier = Modifier.size(HeadspaceTheme.spacing.large_3xl))

                UserRow(Modifier.padding(horizontal = HeadspaceTheme.spacing.large), state.userName, state.userAvatar)

                Spacer(modifier = Modifier.size(HeadspaceTheme.spacing.medium))

                InputArea(Modifier.padding(horizontal = HeadspaceTheme.spacing.large), state, onMessageChanged)
            }
        }
    }
}

@Composable
fun HeaderRow(
    state: PostCreationState,
    modifier: Modifier = Modifier,
    onPostClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CancelButton(onCancelClick)
        // The weighted spacer takes up all the free width, which pins CancelButton to the start
        // and PostButton to the end.
        Spacer(
            modifier = Modifier.weight(1f)
        )
        PostButton(state, onPostClick)
    }
}

@Composable
fun InputArea(
    modifier: Modifier = Modifier,
    state: PostCreationState,
    onValueChange: (String) -> Unit
) {
    // remember keeps one FocusRequester across recompositions, so the requester attached to the
    // field is the same one that requestFocus is later called on.
    val focusRequester = remember { FocusRequester() }
    val message = state.message

    BasicTextField(
        value = message,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxSize()
            .focusRequester(focusRequester),
        textStyle = HeadspaceTheme.typography.body_M,
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
        cursorBrush = SolidColor(HeadspaceTheme.colors.primary),

        decorationBox = { innerTextField ->
            Box {
                // The placeholder is shown only while the message is empty. It is drawn before
                // innerTextField, so the cursor appears on top of the hint text.
                if (message.isEmpty()) {
                    // When replying, replyUserName is formatted into the placeholder; if it is
                    // null, an empty string is substituted instead.
                    Text(
                        text = if (state.replyId != null) stringResource(R.string.community_reply_placeholder, state.replyUserName ?: "") else stringResource(R.string.community_post_placeholder),
                        color = HeadspaceTheme.colors.foregroundWeakest,
                        style = HeadspaceTheme.typography.body_M
                    )
                }
                innerTextField()
            }
        }
    )

    // The Unit key makes this effect run once, when InputArea enters composition. It runs after
    // the focusRequester modifier is attached, so the field gets focus as the screen opens and is
    // not refocused on later recompositions.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Composable
fun UserRow(
    modifier: Modifier = Modifier,
    userName: String,
    userAvatar: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The pill radius applied to a square icon size draws the avatar as a circle.
        Avatar(
            userAvatar,
            null,
            size = HeadspaceTheme.iconSize.S,
            shape = RoundedCornerShape(HeadspaceTheme.radius.pill)
        )
        Spacer(
            modifier = Modifier.size(HeadspaceTheme.spacing.small_xs)
        )
        // maxLines = 1 limits the name to a single line, and fillMaxWidth gives it all the width
        // left after the avatar and spacer.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = userName,
            maxLines = 1,
            style = HeadspaceTheme.typography.label_S
        )
    }
}

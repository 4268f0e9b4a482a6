/*
 * Renders one community post or reply as a card with an author row, the message text, an actions
 * menu button and, for top-level posts only, a reply-count button, placed with ConstraintLayout.
 * CommunityPostView owns the layout, the click handling and the spoken label. UserRow and
 * ReplyButton clear or replace their own semantics so that the merged card speaks one description
 * built from the author's name. isReply changes that description, removes the card click and hides
 * the reply button. replyCount only changes the button's label and spoken text.
 */
package com.dravivan.android.community.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

import com.dravivan.android.common.compose.widget.Avatar
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.TextWithIcon
import com.dravivan.android.core.common.compose.widget.button.KebabMenuButton

import unnamed.Author

@Composable
fun CommunityPostView(
    message: String,
    author: Author,
    replyCount: Int,
    isReply: Boolean,
    isInBold: Boolean,
    background: Color,
    onReplyClick: () -> Unit,
    onActionsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The resource is picked by isReply and formatted with the author's name, then used as the
    // whole card's content description below.
    val accessibilityDescription = stringResource(
        if (isReply) CommonR.string.community_accessibility_reply_description else CommonR.string.community_accessibility_post_description,
        author.name,
    )
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(background, shape = RectangleShape)
            .run {
                // Replies get no click handler, so tapping a reply does nothing. A post opens its
                // replies through onReplyClick on the whole card, since ReplyButton has no onClick
                // of its own.
                if (isReply) {
                    this
                } else {
                    clickable(onClick = onReplyClick)
                }
            }
            .semantics(mergeDescendants = true) {
                contentDescription = accessibilityDescription
            },
    ) {
        // All refs are created up front so constraints can point at composables declared later,
        // such as UserRow's bottom at messageRowRef.
        val (userRowRef, messageRowRef, replyBtnRef, kebabMenuRef) = createRefs()
        UserRow(
            modifier = Modifier.constrainAs(userRowRef) {
                width = Dimension.fillToConstraints
                top.linkTo(parent.top, margin = HeadspaceTheme.spacing.medium)
                start.linkTo(parent.start, margin = HeadspaceTheme.spacing.medium)
                end.linkTo(parent.end, margin = HeadspaceTheme.spacing.medium)
                // UserRow, MessageRow and ReplyButton link to each other top-to-bottom, forming a
                // vertical chain between the parent's top and bottom.
                bottom.linkTo(messageRowRef.top, HeadspaceTheme.spacing.small)
            },
            author = author,
        )

        KebabMenuButton(
            modifier = Modifier.constrainAs(kebabMenuRef) {
                // Only top and end are constrained, with no end margin, so the button sits in the
                // top-right corner over the end of UserRow's width.
                top.linkTo(parent.top, HeadspaceTheme.spacing.small_xs)
                end.linkTo(parent.end)
            },
            contentDescriptionResId = CommonR.string.community_post_actions_btn_description,
            onClick = onActionsClick,
        )

        MessageRow(
            modifier = Modifier.constrainAs(messageRowRef) {
                width = Dimension.fillToConstraints
                top.linkTo(userRowRef.bottom)
                start.linkTo(parent.start, margin = HeadspaceTheme.spacing.medium)
                end.linkTo(parent.end, margin = HeadspaceTheme.spacing.medium)
                // goneMargin applies when ReplyButton is Gone for replies. Both margins are
                // medium, so the gap below the message is the same either way.
                bottom.linkTo(
                    anchor = replyBtnRef.top,
                    goneMargin = HeadspaceTheme.spacing.medium,
                    margin = HeadspaceTheme.spacing.medium,
                )
            },
            message = message,
            isInBold = isInBold,
        )

        ReplyButton(
            modifier = Modifier.constrainAs(replyBtnRef) {
                // Gone rather than Invisible, so a reply's card takes no space for the button.
                visibility = if (isReply) {
                    Visibility.Gone
                } else {
                    Visibility.Visible
                }
                top.linkTo(messageRowRef.bottom)
                start.linkTo(parent.start, margin = HeadspaceTheme.spacing.medium)
                bottom.linkTo(parent.bottom, margin = HeadspaceTheme.spacing.medium)
            },
            replyCount = replyCount,
        )
    }
}

@Composable
fun UserRow(modifier: Modifier = Modifier, author: Author) {
    // The empty block hides the avatar and name from accessibility, because the name is already
    // spoken through the card description.
    Row(
        modifier = modifier.clearAndSetSemantics {},
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Avatar(
            avatarUrl = author.avatarUrl,
            null,
            avatarClip = RoundedCornerShape(HeadspaceTheme.radius.pill),
            avatarSize = HeadspaceTheme.iconSize.S,
        )
        Spacer(modifier = Modifier.width(HeadspaceTheme.spacing.small_xs))
        // weight(1f) gives the name the width left after the avatar and spacer, and maxLines = 1
        // keeps long names to one line.
        Text(
            modifier = Modifier.weight(1f),
            text = author.name,
            maxLines = 1,
            style = HeadspaceTheme.typography.label_S,
        )
    }
}

@Composable
fun MessageRow(modifier: Modifier = Modifier, message: String, isInBold: Boolean) {
    // Bold posts use the heading style, others use body text.
    val textStyle = if (isInBold) {
        HeadspaceTheme.typography.heading_S
    } else {
        HeadspaceTheme.typography.body_M
    }

    Text(
        modifier = modifier,
        text = message,
        style = textStyle,
    )
}

@Composable
fun ReplyButton(replyCount: Int, modifier: Modifier = Modifier) {
    // A positive count shows the bare number: 3 shows "3". A count of 0 or below shows the generic
    // reply label instead.
    val replyCountText = if (replyCount > 0) {
        "$replyCount"
    } else {
        stringResource(id = CommonR.string.community_reply_btn)
    }

    // The spoken text follows the same split, formatting replyCount into the description when it
    // is positive.
    val accessibilityDescription = if (replyCount > 0) {
        stringResource(id = CommonR.string.community_accessibility_replies_count_description, replyCount)
    } else {
        stringResource(id = CommonR.string.community_accessibility_no_replies_description)
    }

    TextWithIcon(
        text = replyCountText,
        iconResId = CommonR.drawable.ic_reply,
        textStyle = HeadspaceTheme.typography.label_S,
        iconSize = HeadspaceTheme.iconSize.XS,
        spacingBetweenIconAndText = HeadspaceTheme.spacing.small_3xs,
        modifier = modifier.clearAndSetSemantics {
            contentDescription = accessibilityDescription
        },
    )
}

/*
 * Draws the profile screen's header: a full-width, cropped background image with the avatar, user
 * name and join date stacked on top of it. ProfileHeader puts the background and a centered column
 * into one Box, so the column overlaps the image. The background's height and the column's top
 * offset both start from the status bar inset, which keeps them lined up below the system icons.
 * ProfileName shows the two text lines from the given UserState.
 */
package com.dravivan.android.profilehost.profilemodular.ui.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.dravivan.android.common.compose.widget.AvatarIcon
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.profilehost.profilemodular.viewmodels.Profile

@Composable
fun ProfileHeader(state: Profile.UserState) {
    Box(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // Declared first, so the Box draws it under the column; the Box's height wraps whichever
        // child is taller.
        ProfileHeaderBackground()

        // statusBarsPadding moves the column down by the same status bar inset the background
        // uses, then the large spacing adds more room above the avatar.
        Column(
            modifier = Modifier
                .statusBarsPadding()
                .padding(top = HeadspaceTheme.spacing.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AvatarIcon(state.avatarContentId, null)
            // The test tag comes from a string resource, so UI tests can find the name block by
            // that same value.
            ProfileName(
                state = state,
                modifier = Modifier
                    .padding(top = HeadspaceTheme.spacing.small_xs)
                    .testTag(stringResource(id = R.string.profile_header_name_test_tag))
            )
        }
    }
}

@Composable
private fun ProfileHeaderBackground() {
    // The height is the status bar's top inset plus an extra bottom inset; for example, a 24dp
    // status bar with 100dp extra gives 124dp. Crop fills that area and cuts off any overflow. A
    // null contentDescription marks the image as decorative for accessibility services.
    Image(
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsTopHeight(
                WindowInsets
                    .statusBars
                    .add(
                        insets = WindowInsets(
                            bottom = dimensionResource(id = R.dimen.profile_header_additional_height)
                        )
                    )
            ),
        painter = painterResource(id = R.drawable.bg_profile_header),
        contentScale = ContentScale.Crop,
        contentDescription = null
    )
}

@Preview
@Composable
private fun ProfileHeaderPreview() {
    ProfileHeader(
        Profile.UserState(
            userName = "Hello World",
            joinDate = "Joined in 2022",
            avatarContentId = ""
        )
    )
}

@Composable
private fun ProfileName(state: Profile.UserState, modifier: Modifier = Modifier) {
    // The column aligns to Start, but each Text fills the width and centers its own text, so both
    // lines still appear centered. The medium horizontal padding keeps long names away from the
    // edges.
    Column(
        modifier = modifier
            .padding(horizontal = HeadspaceTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = state.userName,
            modifier = Modifier
                .fillMaxWidth(),
            style = HeadspaceTheme.typography.heading_L,
            textAlign = TextAlign.Center
        )
        Text(
            text = state.joinDate,
            modifier = Modifier.fillMaxWidth(),
            style = HeadspaceTheme.typography.body_S,
            textAlign = TextAlign.Center
        )
    }
}

/*
 * Shows a profile welcome block: a heading above a tappable card that pairs two lines of
 * meditation text with an illustration. ProfileWelcome builds the outer column and hands its click
 * callback down to WelcomeCard, which splits one clickable row between WelcomeCardText and
 * WelcomeCardImage. Spacing, colors and type styles come from HeadspaceTheme; no function here
 * keeps state.
 */
package com.dravivan.android.profilehost.profilemodular.ui.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.heading_S

/**
 * The caller's modifier reaches only the outer column, and onCardClick fires from taps on the card
 * alone, never from the heading.
 */
@Composable
fun ProfileWelcome(
    onCardClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.profile_welcome),
            modifier = Modifier.padding(bottom = HeadspaceTheme.spacing.medium),
            style = heading_S()
        )
        WelcomeCard(
            onCardClick = onCardClick
        )
    }
}

/**
 * Renders the block with a no-op click handler.
 */
@Composable
private fun ProfileWelcomePreview() {
    ProfileWelcome(
        onCardClick = { }
    )
}

@Composable
private fun WelcomeCard(
    onCardClick: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(HeadspaceTheme.spacing.small),
        color = HeadspaceTheme.colors.surfaceStrong,
        elevation = 0.dp,
    ) {
        // The click target fills the whole row, so taps on either the text or the image run
        // onCardClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onCardClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = CenterVertically
        ) {
            // Weights 7 and 3 split the row's width 70/30; on a 300dp row the text gets 210dp and
            // the image 90dp.
            WelcomeCardText(
                modifier = Modifier.weight(7f)
            )
            WelcomeCardImage(
                modifier = Modifier.weight(3f)
            )
        }
    }
}

@Composable
private fun WelcomeCardImage(
    modifier: Modifier = Modifier
) {
    // A null content description leaves the image out of accessibility announcements, and Crop
    // fills the weighted slot by cutting off any overflow around the center.
    Image(
        painter = painterResource(id = R.drawable.ic_beginning_meditation),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun WelcomeCardText(
    modifier: Modifier = Modifier
) {
    // Padding is chained after the weight modifier the caller passes in, so it insets the text
    // within its 70% share.
    Column(
        modifier = modifier
            .padding(HeadspaceTheme.spacing.large),
        horizontalAlignment = CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.beginning_meditation),
            modifier = Modifier.padding(bottom = HeadspaceTheme.spacing.small_2xs),
            style = HeadspaceTheme.typography.label_M
        )
        Text(
            text = stringResource(id = R.string.learn_meditation_techniques),
            style = HeadspaceTheme.typography.body_S
        )
    }
}

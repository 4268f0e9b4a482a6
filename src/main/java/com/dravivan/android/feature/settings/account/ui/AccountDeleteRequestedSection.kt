/*
 * Draws a fixed, themed card with a header and body text announcing that account deletion has been
 * requested. It takes no parameters and holds no state.
 */
package com.dravivan.android.feature.settings.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth

@Composable
fun AccountDeleteRequestedSection() {
    // Modifier order matters here. The first padding forms the outer margin, and clip and
    // background then fill the rounded area inside it. The second padding insets the texts within
    // the card, and reordering these steps would move the background or the corners.
    Column(
        modifier = Modifier.Companion
            .fillContainerMaxWidth()
            .padding(horizontal = HeadspaceTheme.spacing.large)
            .clip(RoundedCornerShape(HeadspaceTheme.spacing.small))
            .background(color = HeadspaceTheme.colors.backgroundStrong)
            .padding(HeadspaceTheme.spacing.medium)
            .wrapContentHeight()
    ) {
        Text(
            text = stringResource(R.string.account_delete_requested_item_header),
            style = HeadspaceTheme.typography.label_M
        )
        // Adds a small vertical gap between the header and the body text.
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_2xs))
        Text(
            text = stringResource(R.string.account_delete_requested_item_text),
            style = HeadspaceTheme.typography.body_S
        )
    }
}

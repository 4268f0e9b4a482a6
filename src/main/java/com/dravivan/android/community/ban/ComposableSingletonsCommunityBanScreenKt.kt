/*
 * Keeps Compose content blocks for the community ban screen as top-level values, so each lambda is
 * created once and the same instance is reused wherever it is passed. The two content-container
 * blocks take a Boolean that they ignore: one shows the phone card, the other a questions label
 * above the contact email. The hotline row puts a phone icon beside two stacked texts.
 */
package com.dravivan.android.community.ban

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import unnamed.ContentContainerScope

val phoneCardContent: @Composable ContentContainerScope.(Boolean) -> Unit = {
    PhoneCard()
}

val questionsContactContent: @Composable ContentContainerScope.(Boolean) -> Unit = {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
        Text(text = stringResource(id = R.string.community_questions), style = HeadspaceTheme.typography.label_M)
        // A small_2xs gap keeps the label and the email apart.
        Spacer(modifier = Modifier.size(size = HeadspaceTheme.spacing.small_2xs))
        Text(text = stringResource(id = R.string.community_rules_contact_email), color = HeadspaceTheme.colors.foreground, style = HeadspaceTheme.typography.link_M)
    }
}

val suicideHotlineRow: @Composable () -> Unit = {
    Row(modifier = Modifier.padding(vertical = HeadspaceTheme.spacing.medium).padding(start = HeadspaceTheme.spacing.small_xs, end = HeadspaceTheme.spacing.medium), verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(painter = painterResource(id = R.drawable.ic_phone), contentDescription = null, tint = HeadspaceTheme.colors.foreground)
        Spacer(modifier = Modifier.size(size = HeadspaceTheme.spacing.small_xs))
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(id = R.string.community_rules_suicide_phone), style = HeadspaceTheme.typography.label_L)
            Text(text = stringResource(id = R.string.community_rules_suicide_title), style = HeadspaceTheme.typography.body_M)
        }
    }
}

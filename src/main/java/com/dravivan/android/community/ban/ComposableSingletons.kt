/*
 * Holds composable lambdas as values inside a singleton object, so every caller that passes one
 * receives the same instance. Two are extensions on ContentContainerScope taking a Boolean, and
 * one takes no arguments. None of them reads its receiver or its Boolean argument. Each draws only
 * from HeadspaceTheme styles and from string and drawable resources, so the output depends only on
 * theme and configuration.
 */
package com.dravivan.android.community.ban

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.n
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import unnamed.ContentContainerScope

object ComposableSingletons {
    /**
     * Ignores both the scope and the Boolean, and hands all drawing to CommunityBanMessage.
     */
    val banMessageContent: @Composable ContentContainerScope.(Boolean) -> Unit = {
        CommunityBanMessage()
    }

    // Questions label followed by the community contact e-mail.
    val contactContent: @Composable ContentContainerScope.(Boolean) -> Unit = {
        Column(modifier = Modifier.e(1f)) {
            Text(
                style = HeadspaceTheme.typography.label_M,
                text = stringResource(R.string.community_questions)
            )
            Spacer(modifier = Modifier.n(HeadspaceTheme.spacing.small_2xs))
            // Only this Text sets an explicit foreground color; the label above takes its color
            // from label_M or the surrounding content color.
            Text(
                style = HeadspaceTheme.typography.link_M,
                color = HeadspaceTheme.colors.foreground,
                text = stringResource(R.string.community_rules_contact_email)
            )
        }
    }

    // Phone icon next to the crisis helpline number and its title.
    val helplineRow: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .padding(vertical = HeadspaceTheme.spacing.medium)
                .l(HeadspaceTheme.spacing.small_xs, 0.dp, HeadspaceTheme.spacing.medium, 0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription makes accessibility services skip the icon, so only the
            // two texts beside it are read.
            Icon(
                painter = painterResource(R.drawable.ic_phone),
                contentDescription = null,
                tint = HeadspaceTheme.colors.foreground
            )
            Spacer(modifier = Modifier.n(HeadspaceTheme.spacing.small_xs))
            Column(modifier = Modifier.e(1f)) {
                // The phone number is placed above its title, and each uses its own typography
                // style.
                Text(
                    style = HeadspaceTheme.typography.label_L,
                    text = stringResource(R.string.community_rules_suicide_phone)
                )
                Text(
                    style = HeadspaceTheme.typography.body_M,
                    text = stringResource(R.string.community_rules_suicide_title)
                )
            }
        }
    }
}

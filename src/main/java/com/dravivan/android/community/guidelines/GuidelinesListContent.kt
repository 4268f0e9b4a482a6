/*
 * Builds the list of six guideline cards that guidelinesSection puts in a ContentContainer without
 * padding or merged semantics, unlike the sections around it. Each card gets a title and a
 * description as string resource IDs rather than resolved text. The Boolean argument is ignored.
 */
package com.dravivan.android.community.guidelines

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

internal val guidelinesListItem: @Composable BoxScope.(Boolean) -> Unit =
    { _ ->
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            // The cards run kind, peaceful, appropriate, lawful, honest, supportive; each title ID
            // must be paired with its matching description ID, because both are plain Int IDs and
            // a mix-up would still compile.
            GuidelineCard(
                title = R.string.community_rules_kind_title,
                description = R.string.community_rules_kind_description,
            )

            // Every gap between cards is the same small spacing, giving five gaps for six cards;
            // adding a card means adding one more Spacer.
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))

            GuidelineCard(
                title = R.string.community_rules_peaceful_title,
                description = R.string.community_rules_peaceful_description,
            )

            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))

            GuidelineCard(
                title = R.string.community_rules_appropriate_title,
                description = R.string.community_rules_appropriate_description,
            )

            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))

            GuidelineCard(
                title = R.string.community_rules_lawful_title,
                description = R.string.community_rules_lawful_description,
            )

            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))

            GuidelineCard(
                title = R.string.community_rules_honest_title,
                description = R.string.community_rules_honest_description,
            )

            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))

            GuidelineCard(
                title = R.string.community_rules_supportive_title,
                description = R.string.community_rules_supportive_description,
            )
        }
    }

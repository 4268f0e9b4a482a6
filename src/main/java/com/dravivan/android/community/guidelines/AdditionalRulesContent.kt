/*
 * Builds the additional-rules block that additionalRulesSection passes to ContentContainer as its
 * content. It is a start-aligned column with a label heading and four bulleted rule strings, each
 * preceded by the same medium gap. The Boolean argument is ignored, so the block looks the same
 * whatever the container passes in. All the text comes from string resources.
 */
package com.dravivan.android.community.guidelines

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.text.BulletedItem

/**
 * Typed as a BoxScope extension that takes a Boolean so it fits ContentContainer's content slot;
 * nothing here uses BoxScope alignment.
 */
internal val additionalRulesItem: @Composable BoxScope.(Boolean) -> Unit =
    { _ ->
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.community_rules_additional_title),
                style = HeadspaceTheme.typography.label_L,
            )

            Spacer(
                modifier = Modifier.height(height = HeadspaceTheme.spacing.medium),
            )

            // The bullets run ban, private, doctor, changes; a new bullet needs its own medium
            // Spacer before it to keep the spacing even.
            BulletedItem(
                text = stringResource(id = R.string.community_rules_additional_ban),
            )

            Spacer(
                modifier = Modifier.height(height = HeadspaceTheme.spacing.medium),
            )

            BulletedItem(
                text = stringResource(id = R.string.community_rules_additional_private),
            )

            Spacer(
                modifier = Modifier.height(height = HeadspaceTheme.spacing.medium),
            )

            BulletedItem(
                text = stringResource(id = R.string.community_rules_additional_doctor),
            )

            Spacer(
                modifier = Modifier.height(height = HeadspaceTheme.spacing.medium),
            )

            BulletedItem(
                text = stringResource(id = R.string.community_rules_additional_changes),
            )
        }
    }

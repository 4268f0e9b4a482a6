/*
 * Builds the phone-numbers block that phoneSection draws on the surfaceStronger colour. It
 * contains a heading and two phone cards, suicide first and then emergency, and it ignores its
 * Boolean argument.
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

internal val phoneSectionItem: @Composable BoxScope.(Boolean) -> Unit =
    { _ ->
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            // This title uses heading_M rather than the label_L used by the additional-rules and
            // contact titles, and it is followed by a large gap instead of a smaller one.
            val headingStyle = HeadspaceTheme.typography.heading_M
            Text(
                text = stringResource(id = R.string.community_rules_phones_title),
                style = headingStyle,
            )

            Spacer(modifier = Modifier.height(height = HeadspaceTheme.spacing.large))

            // All three arguments are string resource IDs of the same Int type, so the compiler
            // cannot catch a swapped order; keep the phone, title, description order that both
            // calls use.
            PhoneNumberCard(
                R.string.community_rules_suicide_phone,
                R.string.community_rules_suicide_title,
                R.string.community_rules_suicide_description,
            )

            Spacer(modifier = Modifier.height(height = HeadspaceTheme.spacing.medium))

            PhoneNumberCard(
                R.string.community_rules_emergency_phone,
                R.string.community_rules_emergency_title,
                R.string.community_rules_emergency_description,
            )
        }
    }

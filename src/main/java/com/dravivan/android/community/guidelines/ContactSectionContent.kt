/*
 * Builds the contact block that contactSection wraps with merged semantics, so it is read as one
 * element. It holds a label title, a body description and an icon row for the email address, and
 * it ignores its Boolean argument.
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

internal val contactSectionItem: @Composable BoxScope.(Boolean) -> Unit =
    { _ ->
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.community_rules_contact_title),
                style = HeadspaceTheme.typography.label_L,
            )

            // The title and description are held together by the small_2xs gap, while the email
            // row below is set apart by the small gap.
            Spacer(modifier = Modifier.height(height = HeadspaceTheme.spacing.small_2xs))

            Text(
                text = stringResource(id = R.string.community_rules_contact_description),
                style = HeadspaceTheme.typography.body_M,
            )

            Spacer(modifier = Modifier.height(height = HeadspaceTheme.spacing.small))

            // Both arguments are resource IDs, a string and then a drawable; the row resolves them
            // itself.
            IconTextRow(
                R.string.community_rules_contact_email,
                R.drawable.ic_email_16dp,
            )
        }
    }

/*
 * Builds the title block that titleSection wraps with merged semantics: a heading_L title, then a
 * body_M description, separated by small spacing. The Boolean argument is ignored.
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
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

internal val titleSectionItem: @Composable BoxScope.(Boolean) -> Unit =
    { _ ->
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is resolved once into a local so that the visible text and its spoken
            // description come from the same string.
            val title = stringResource(id = R.string.community_rules_title)

            Text(
                text = title,
                // The title is read without its line breaks.
                modifier = Modifier.clearAndSetSemantics {
                    // clearAndSetSemantics drops the Text's own semantics, so only this string is
                    // exposed; the replacement inserts nothing in place of each newline, so "A\nB"
                    // is read as "AB" while "A \nB" is read as "A B".
                    contentDescription = title.replace("\n", "")
                },
                style = HeadspaceTheme.typography.heading_L,
            )

            Spacer(
                modifier = Modifier.height(height = HeadspaceTheme.spacing.small),
            )

            Text(
                text = stringResource(id = R.string.community_rules_description),
                style = HeadspaceTheme.typography.body_M,
            )
        }
    }

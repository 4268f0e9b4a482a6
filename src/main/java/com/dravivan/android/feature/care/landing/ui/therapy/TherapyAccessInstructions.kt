/*
 * Lays out a full-width column with a centred heading followed by one story line for each
 * TherapyAccessInstructions entry. Entries appear in the enum's declaration order, so adding or
 * reordering entries changes the screen with no edit here.
 */
package com.dravivan.android.feature.care.landing.ui.therapy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.HeadspaceStoryLine
import com.dravivan.android.feature.care.landing.ui.data.TherapyAccessInstructions

@Composable
fun TherapyAccessInstructions(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, then full width and padding on the start, end and top
    // only, so the column adds no bottom padding of its own.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = HeadspaceTheme.spacing.medium,
                end = HeadspaceTheme.spacing.medium,
                top = HeadspaceTheme.spacing.large_xl
            )
    ) {
        // The text is centred because it fills the column's width, and the medium bottom padding
        // separates it from the first story line.
        Text(
            text = stringResource(id = R.string.therapy_instruction_title),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = HeadspaceTheme.spacing.medium),
            style = HeadspaceTheme.typography.heading_M,
            color = HeadspaceTheme.colors.foreground
        )
        TherapyAccessInstructions.entries.forEach {
            HeadspaceStoryLine(
                titleId = it.titleId,
                descriptionId = it.descriptionId,
                imageId = it.imageId
            )
            // The small spacer follows every entry, the last one included, so the column always
            // ends with a small gap below its final story line.
            Spacer(
                modifier = Modifier.height(HeadspaceTheme.spacing.small)
            )
        }
    }
}

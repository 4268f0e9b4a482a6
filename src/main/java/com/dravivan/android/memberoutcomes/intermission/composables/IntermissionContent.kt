/*
 * Draws the intermission's body: a centered column holding an illustration, a heading and body
 * text, all taken from shared resources and theme tokens. It keeps no state and takes only a
 * modifier, which the screen uses to add side and bottom padding.
 */
package com.dravivan.android.memberoutcomes.intermission.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun IntermissionContent(
    modifier: Modifier = Modifier
) {
    // fillMaxWidth is added after the caller's modifier, so the caller's padding is applied first
    // and the column fills the width that is left, and centered alignment then puts each child in
    // the middle of that width.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it and read only the two texts.
        Image(
            painter = painterResource(id = R.drawable.img_survey_intermission),
            contentDescription = null,
            modifier = Modifier.size(HeadspaceTheme.sizes.large_9x)
        )
        // The large gap below the image is wider than the small_xs gap between heading and body,
        // so the two texts read as one group.
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large))
        Text(
            text = stringResource(id = R.string.survey_intermission_heading),
            style = HeadspaceTheme.typography.heading_M,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_xs))
        Text(
            text = stringResource(id = R.string.survey_intermission_body),
            style = HeadspaceTheme.typography.body_M,
            textAlign = TextAlign.Center
        )
    }
}

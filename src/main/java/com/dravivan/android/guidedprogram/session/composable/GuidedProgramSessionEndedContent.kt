/*
 * Shows a completion notice for a finished guided program session: a success image above a
 * centered label, stacked in one column that spans its container's width and takes only the height
 * its content needs.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth

@Composable
fun GuidedProgramSessionEnded() {
    Column(
        modifier = Modifier
            .fillContainerMaxWidth()
            .wrapContentHeight()
            .padding(vertical = HeadspaceTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The content description is null, so accessibility services skip this image and the label
        // below carries the message.
        Image(
            painter = painterResource(R.drawable.session_complete),
            contentDescription = null,
        )
        // The small top padding keeps a gap below the image, and center alignment lets wrapped
        // lines follow the column's centering.
        Text(
            text = stringResource(R.string.guided_program_session_ended),
            modifier = Modifier.padding(top = HeadspaceTheme.spacing.small_xs),
            color = HeadspaceTheme.colors.foregroundSuccess,
            style = HeadspaceTheme.typography.label_M,
            textAlign = TextAlign.Center,
        )
    }
}

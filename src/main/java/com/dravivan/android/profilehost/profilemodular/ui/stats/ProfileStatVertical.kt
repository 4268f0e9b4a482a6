/*
 * Draws one stat as a column: a 32dp icon aligned to the start, then the value in heading style,
 * then the title in body style. When isPlaceholder is true, each of the three parts gets the
 * placeholder modifier, and the two texts pass 80dp and 120dp to it. LandscapeList lays these
 * columns out side by side.
 */
package com.dravivan.android.profilehost.profilemodular.ui.stats

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.placeholder
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsSectionViewState

@Composable
fun ProfileStatVertical(
    stat: ProfileStatsSectionViewState.StatData,
    modifier: Modifier = Modifier,
    isPlaceholder: Boolean = false,
) {
    Column(modifier = modifier) {
        // A null contentDescription means accessibility services skip the icon; the value and
        // title texts carry the meaning.
        Image(
            painter = painterResource(id = stat.imageResId),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Start)
                .padding(bottom = HeadspaceTheme.spacing.small_xs)
                .size(32.dp)
                .placeholder(isPlaceholder),
        )

        Text(
            text = stat.value,
            style = HeadspaceTheme.typography.heading_S,
            modifier = Modifier
                .padding(bottom = HeadspaceTheme.spacing.small_3xs)
                .placeholder(isPlaceholder, 80.dp),
        )

        Text(
            text = stat.title,
            style = HeadspaceTheme.typography.body_S,
            modifier = Modifier
                .placeholder(isPlaceholder, 120.dp),
        )
    }
}

@Composable
private fun ProfileStatPreview() {
    ProfileStatVertical(
        stat = ProfileStatsSectionViewState.StatData(
            R.drawable.ic_average_meditation_length,
            "Total Time Meditated",
            "15 hours",
            true,
        ),
    )
}

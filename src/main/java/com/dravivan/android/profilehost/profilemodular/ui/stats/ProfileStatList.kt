/*
 * Shows a "stats" heading above a list of stat entries, and the layout depends on screen
 * orientation. ProfileStatList draws the heading and hands the list to ListOrientation.
 * ListOrientation reads the current configuration and picks PortraitList, a column of horizontal
 * entries, or LandscapeList, a row of vertical entries, giving either one a full-width modifier.
 * The isPlaceholder flag reaches the heading and every entry, so the whole section switches to
 * placeholder shapes together.
 */
package com.dravivan.android.profilehost.profilemodular.ui.stats

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.placeholder
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsSectionViewState

@Composable
fun ProfileStatList(
    stats: List<ProfileStatsSectionViewState.StatData>,
    modifier: Modifier = Modifier,
    isPlaceholder: Boolean = false,
) {
    // The caller's modifier applies only to this outer Column; the list below builds its own
    // full-width modifier instead of reusing it.
    Column(modifier = modifier) {
        Text(
            text = stringResource(id = R.string.stats),
            style = HeadspaceTheme.typography.heading_S,
            modifier = Modifier
                .padding(bottom = HeadspaceTheme.spacing.medium)
                .placeholder(isPlaceholder),
        )
        ListOrientation(stats, isPlaceholder)
    }
}

@Composable
private fun ListOrientation(
    list: List<ProfileStatsSectionViewState.StatData>,
    isPlaceholder: Boolean,
) {
    val configuration = LocalConfiguration.current

    val modifier = Modifier.fillMaxWidth()

    // Only portrait gets the column; landscape, or any other orientation value, falls through to
    // the row layout.
    if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        PortraitList(list, isPlaceholder, modifier)
    } else {
        LandscapeList(list, isPlaceholder, modifier)
    }
}

@Composable
private fun PortraitList(
    list: List<ProfileStatsSectionViewState.StatData>,
    isPlaceholder: Boolean,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
    ) {
        // An empty list leaves only the heading visible. Every entry, including the last, gets
        // medium bottom padding.
        list.forEach { stat ->
            ProfileStatHorizontal(
                stat = stat,
                isPlaceholder = isPlaceholder,
                modifier = Modifier
                    .padding(bottom = HeadspaceTheme.spacing.medium)
            )
        }
    }
}

@Composable
fun LandscapeList(
    stats: List<ProfileStatsSectionViewState.StatData>,
    isPlaceholder: Boolean,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
    ) {
        // The end padding is added after every entry, so the row also keeps a medium gap after the
        // last stat.
        stats.forEach { stat ->
            ProfileStatVertical(
                stat = stat,
                modifier = Modifier.padding(end = HeadspaceTheme.spacing.medium),
                isPlaceholder = isPlaceholder,
            )
        }
    }
}

/**
 * Feeds the same StatData three times, so every entry shows identical content.
 */
@Composable
private fun ProfileStatListPreview() {
    val data = ProfileStatsSectionViewState.StatData(
        R.drawable.ic_average_meditation_length,
        "Total Time Meditated",
        "15 hours",
        true,
    )
    ProfileStatList(
        stats = listOf(data, data, data),
        modifier = Modifier.fillMaxWidth().padding(HeadspaceTheme.spacing.large),
        isPlaceholder = false,
    )
}

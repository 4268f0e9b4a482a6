/*
 * Lays out one profile statistic as a row: an icon on the left, then a column with the value above
 * the title filling the remaining width. One isPlaceholder flag goes to the icon and both texts,
 * so the whole row switches between real content and placeholder shapes together. Because the icon
 * has a fixed size and the text column is weighted, long titles take up the leftover width rather
 * than pushing the icon aside. A private preview renders a sample stat.
 */
package com.dravivan.android.profilehost.profilemodular.ui.stats

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.placeholder
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsSectionViewState

/**
 * Written as an expression body returning the Row, so the caller's modifier applies to the row
 * itself while each child builds its own fresh modifier chain.
 */
@Composable
fun ProfileStatHorizontal(
    stat: ProfileStatsSectionViewState.StatData,
    modifier: Modifier = Modifier,
    isPlaceholder: Boolean = false
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
) {
    // The icon is square, sized by the theme's large spacing, and centred vertically, which
    // overrides the row's top alignment.
    val statImageModifier = Modifier
        .size(HeadspaceTheme.spacing.large)
        .align(Alignment.CenterVertically)
        .placeholder(
            visible = isPlaceholder
        )

    // A null content description marks the icon as decorative, so accessibility services read only
    // the text.
    Image(
        painter = painterResource(id = stat.imageResId),
        modifier = statImageModifier,
        contentDescription = null,
    )

    // weight(1f, fill = true) gives this column all the width left after the icon; the horizontal
    // padding keeps the text away from the icon.
    val statTextModifier = Modifier
        .weight(1f, fill = true)
        .padding(
            horizontal = HeadspaceTheme.spacing.medium,
        )
        .align(Alignment.CenterVertically)

    ProfileStatText(
        value = stat.value,
        title = stat.title,
        isPlaceholder = isPlaceholder,
        modifier = statTextModifier
    )
}

@Preview
@Composable
private fun ProfileStatPreview() {
    // Placeholders follow isPlaceholder, which defaults to false here, so this preview shows the
    // text rather than skeleton bars, despite isEmpty = true.
    ProfileStatHorizontal(
        stat = ProfileStatsSectionViewState.StatData(
            imageResId = R.drawable.ic_average_meditation_length,
            title = "Total Time Meditated",
            value = "15 hours",
            isEmpty = true
        )
    )
}

@Composable
private fun ProfileStatText(
    value: String,
    title: String,
    isPlaceholder: Boolean,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier,
    horizontalAlignment = Alignment.Start
) {
    // The value sits above the title with a small bottom gap; its placeholder is 96.dp wide,
    // against 160.dp for the title below.
    Text(
        modifier = Modifier
            .padding(
                bottom = HeadspaceTheme.spacing.small_3xs
            )
            .placeholder(
                visible = isPlaceholder,
                width = 96.dp
            ),
        text = value,
        style = HeadspaceTheme.typography.heading_S
    )

    Text(
        modifier = Modifier
            .placeholder(
                visible = isPlaceholder,
                width = 160.dp
            ),
        text = title,
        style = HeadspaceTheme.typography.body_S
    )
}

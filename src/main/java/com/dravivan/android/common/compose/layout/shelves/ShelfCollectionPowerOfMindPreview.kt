/*
 * Previews a loaded ShelfCollection whose faked data has both a title and a long description. It
 * also passes explicit start and end padding taken from the theme's spacing. The Box centering and
 * background match the other shelf previews, so only the data and insets differ.
 */
package com.dravivan.android.common.compose.layout.shelves

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.models.LoadableData

@Preview
@Composable
fun ShelfCollectionPowerOfMindPreview() {
    Box(
        modifier = Modifier
            .wrapContentSize()
            .background(HeadspaceTheme.colors.background, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // The other previews omit paddingStart and paddingEnd, so they get ShelfCollection's
        // defaults, while this one shows the shelf with the two insets set separately.
        ShelfCollection(
            data = LoadableData.Success(
                CollectionItemDataFaker.basic(
                    title = "Power of Mind with Raheem",
                    description = "England footballer Raheem Sterling teamed up with our meditation teacher Mira." // ktlint-disable max-line-length
                )
            ),
            paddingStart = HeadspaceTheme.spacing.small,
            paddingEnd = HeadspaceTheme.spacing.small_3xs,
            onClicked = {},
            onTitleClicked = {},
            onImpression = {},
            onShelfImpression = {},
        )
    }
}

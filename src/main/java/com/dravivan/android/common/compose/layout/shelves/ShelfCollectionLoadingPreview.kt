/*
 * Previews ShelfCollection while its data is still loading, centered in a Box painted with the
 * theme's background color.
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
fun ShelfCollectionLoadingPreview() {
    // wrapContentSize lets the Box shrink to the shelf, and RectangleShape fills the whole box
    // with the background.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .background(HeadspaceTheme.colors.background, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // Loading carries no collection data, so the preview shows whatever ShelfCollection draws
        // for that state; the four callbacks are no-ops.
        ShelfCollection(
            data = LoadableData.Loading(),
            onClicked = {},
            onTitleClicked = {},
            onImpression = {},
            onShelfImpression = {},
        )
    }
}

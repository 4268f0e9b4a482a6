/*
 * Previews a loaded ShelfCollection, using faked collection data with a title and a null
 * description, centered on the theme's background color. The surrounding Box wraps its content, so
 * the preview frame is sized by the shelf itself. Every callback is an empty lambda because the
 * preview only draws.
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
fun ShelfCollectionAlsoForYouPreview() {
    Box(
        modifier = Modifier
            .wrapContentSize()
            .background(HeadspaceTheme.colors.background, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // Unlike the loading and description previews, no onTitleClicked handler is passed here.
        ShelfCollection(
            data = LoadableData.Success(
                CollectionItemDataFaker.basic(
                    title = "Also for your goal",
                    description = null
                )
            ),
            onClicked = {},
            onImpression = {},
            onShelfImpression = {},
        )
    }
}

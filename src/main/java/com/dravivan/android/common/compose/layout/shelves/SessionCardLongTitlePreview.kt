/*
 * Renders a design-time preview of SessionCard in its loaded state, using a faked item with a long
 * title at a fixed 216 dp width.
 */
package com.dravivan.android.common.compose.layout.shelves

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravivan.android.common.compose.layout.shelves.models.SessionItemState
import com.dravivan.android.core.common.models.LoadableData

/**
 * The canvas width equals the card's width modifier, so the card fills the frame exactly.
 */
@Preview(widthDp = 216)
@Composable
fun SessionCardLongTitlePreview() {
    SessionCard(
        loadableState = LoadableData.Success(
            SessionItemState(
                item = SessionItemFaker.itemWithLongTitle(),
                onCardClicked = {},
            )
        ),
        modifier = Modifier.width(216.dp),
    )
}

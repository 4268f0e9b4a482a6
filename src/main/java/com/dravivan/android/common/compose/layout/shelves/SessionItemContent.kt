/*
 * Renders the session card for one index of a lazy row. The item at that index and the click
 * handler are wrapped in a SessionItemState. That state goes inside LoadableData.Success, and
 * SessionCard gets a fixed width plus the stored padding, badge padding and shadow height.
 */
package com.dravivan.android.common.compose.layout.shelves

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.dravivan.android.common.compose.layout.shelves.models.SessionItem
import com.dravivan.android.common.compose.layout.shelves.models.SessionItemState
import com.dravivan.android.core.common.models.LoadableData

internal class SessionItemContent(
    private val items: List<SessionItem>,
    private val onCardClicked: (SessionItem) -> Unit,
    private val cardWidth: Dp,
    private val itemPadding: Dp,
    private val sessionItemBadgePadding: Dp,
    private val sessionItemShadowHeight: Dp,
): @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws, so the row's item count must match items.size.
        val continueItem = items[index]
        // The state is always built as Success here, never as a loading or failed value.
        SessionCard(
            LoadableData.Success(SessionItemState(continueItem, onCardClicked)),
            Modifier.width(cardWidth),
            itemPadding,
            sessionItemBadgePadding,
            sessionItemShadowHeight
        )
    }
}

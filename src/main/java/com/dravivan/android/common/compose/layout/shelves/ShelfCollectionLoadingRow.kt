/*
 * Fills a lazy list item with a loading skeleton: five session cards in the loading state, each
 * cardWidth wide, framed by rowPadding spacers on both ends.
 */
package com.dravivan.android.common.compose.layout.shelves

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.dravivan.android.core.common.models.LoadableData

/**
 * Placeholder row of five loading session cards framed by spacers.
 */
@Composable
internal fun LazyItemScope.ShelfCollectionLoadingRow(
  rowPadding: Dp,
  cardWidth: Dp,
  itemPadding: Dp
) {
  Spacer(modifier = Modifier.width(rowPadding))
  // Five is a fixed count, not tied to any loaded data.
  repeat(5) {
    SessionCard(
      LoadableData.Loading(),
      Modifier.width(cardWidth),
      itemPadding
    )
  }
  Spacer(modifier = Modifier.width(rowPadding))
}

/*
 * Wraps the View-based ContentTileView2 so Compose can show it through AndroidView. The factory
 * builds the view once, fills it from the item, attaches a click listener and sets a rounded
 * ripple foreground. The update block applies the item and a fresh click listener again whenever
 * the composable recomposes, so a reused view shows the current item and reports clicks for it.
 */
package com.dravivan.android.topic.ui.list

import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.widget.content.models.CarouselContentTileViewItem

import unnamed.ContentTileClickListener
import unnamed.ContentTileView2
import unnamed.ContextColorCompat
import unnamed.TileClickHandler

@Composable
fun FullWidthContentTile(
    item: CarouselContentTileViewItem,
    clickListener: TileClickHandler?,
    modifier: Modifier = Modifier
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            ContentTileView2(context).apply {
                // MATCH_PARENT makes the view fill the bounds that the caller's modifier gives the
                // AndroidView, so the caller controls the tile size.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                // Focus stays on the tile itself instead of moving to its inner views.
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                setResultItem(item)

                setOnClickListener(
                    ContentTileClickListener(
                        itemClickListener = clickListener,
                        tileItem = item
                    )
                )
                foreground = ContextColorCompat.getDrawable(
                    context,
                    R.drawable.ripple_rounded_corner_3
                )
            }
        },
        update = { tileView ->
            tileView.setResultItem(item)
            tileView.setOnClickListener(
                ContentTileClickListener(
                    itemClickListener = clickListener,
                    tileItem = item
                )
            )
        }
    )
}

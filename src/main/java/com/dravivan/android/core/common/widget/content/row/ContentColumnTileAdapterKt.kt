/*
 * Reports a tile's model to a callback when its holder attaches, resolving the holder's binding
 * position through the supplied item lookup.
 */
@file:JvmName("ContentColumnTileAdapterKt")

package com.dravivan.android.core.common.widget.content.row

import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.core.common.widget.content.models.ContentTileModule
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem

fun BaseAdapter.BaseViewHolder<ContentTileModule>.onAttachedToWindow(
    onContentTileAttachedToWindow: (ContentTileViewItem) -> Unit,
    getItem: (Int) -> ContentTileModule
) {
    val adapterPosition = bindingAdapterPosition
    // A holder not bound to any position reports nothing.
    if (adapterPosition == RecyclerView.NO_POSITION) return

    // The safe cast skips dividers, titles, skeletons and info items.
    val item = getItem(adapterPosition) as? ContentTileModule.ContentTileItem
    item?.model?.let { model -> onContentTileAttachedToWindow.invoke(model) }
}

package com.dravivan.android.topic.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.ViewDataBinding

import com.dravivan.android.core.common.base.adapter.BaseAdapter

import unnamed.TileClickHandler

class CarouselContentTilesViewHolder(itemBinding: ViewDataBinding, view: ComposeView) :
    BaseAdapter.ComposeViewHolder<ActivityDetails, TileClickHandler>(itemBinding, view) {

    @Composable
    override fun Content(item: ActivityDetails, handler: TileClickHandler) {
        // Throws ClassCastException if this holder is bound to any ActivityDetails other than
        // CarouselContent, so the adapter must map only that type here.
        renderCarouselContentTiles(
            carouselContentItems = (item as ActivityDetails.CarouselContent).items,
            handler = handler
        )
    }
}

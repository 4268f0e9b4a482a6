/*
 * Feeds a live list of UserContentTile items to the base adapter, with the same column layout at
 * every position and the one shared handler for every row. Each new binding gets the dark mode
 * flag before it is wrapped in a ContentTileColumnViewHolder.
 */
package com.dravivan.android.contentinfo.relatedcontent

import androidx.databinding.ViewDataBinding
import com.dravivan.android.R
import com.dravivan.android.common.base.BaseAdapter
import com.dravivan.android.common.content.models.UserContentTile
import com.dravivan.android.common.models.MutableLiveArrayList
import com.dravivan.android.contentinfo.ContentInfoAdapter
import unnamed.bk0
import unnamed.fe

class ContentTileColumnAdapter(userContentTiles: MutableLiveArrayList<UserContentTile>,
                               private val handler: ContentInfoAdapter.ContentInfoHandler,
                               private val isDarkMode: Boolean,
                               callback: fe?): BaseAdapter<BaseAdapter.ViewHolder>(userContentTiles, callback) {
    override fun getLayout(position: Int) = R.layout.content_tile_column_item

    override fun getHandler(position: Int): ContentInfoAdapter.ContentInfoHandler = handler

    override fun createViewHolder(viewDataBinding: ViewDataBinding): BaseAdapter.ViewHolder {
        // Sets the isDarkMode binding variable
        viewDataBinding.v(7, isDarkMode)
        // The cast fails with ClassCastException if the layout's binding is not bk0.
        return ContentTileColumnViewHolder(viewDataBinding as bk0)
    }
}

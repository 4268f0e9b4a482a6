/*
 * Supplies a RecyclerView list of content tiles in which every row uses the same layout, the same
 * handler and the same dark-mode flag. The tile list and diff callback go straight to BaseAdapter.
 * This class only picks the layout, builds a ContentTileRowViewHolder and marks each new binding
 * as dark or light.
 */
package com.dravivan.android.contentinfo.techniques

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.dravivan.android.BR
import com.dravivan.android.R
import com.dravivan.android.common.base.BaseAdapter
import com.dravivan.android.common.content.models.UserContentTile
import com.dravivan.android.common.models.MutableLiveArrayList
import com.dravivan.android.contentinfo.ContentInfoAdapter
import com.dravivan.android.databinding.ContentTileRowItemBinding

class ContentTileRowAdapter(
    contentTiles: MutableLiveArrayList<UserContentTile>,
    private val handler: ContentInfoAdapter.ContentInfoHandler,
    private val isDarkMode: Boolean,
    diffContentInfoElements: DiffUtil.ItemCallback<UserContentTile>
) :
    BaseAdapter<BaseAdapter.ViewHolder>(contentTiles, diffContentInfoElements) {

    override fun getLayout(position: Int): Int = R.layout.content_tile_row_item

    override fun createViewHolder(viewDataBinding: ViewDataBinding): BaseAdapter.ViewHolder {
        // Set before the holder is built so that its bind() can read binding.isDarkMode. The cast
        // below throws ClassCastException if the layout yields a different binding class.
        viewDataBinding.setVariable(BR.isDarkMode, isDarkMode)
        return ContentTileRowViewHolder(viewDataBinding as ContentTileRowItemBinding)
    }

    override fun getHandler(position: Int): ContentInfoAdapter.ContentInfoHandler = handler
}

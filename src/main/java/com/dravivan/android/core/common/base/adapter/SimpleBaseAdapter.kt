/*
 * Adapter with a single layout: every view type uses layoutId, and every position gets the handler
 * given at construction, or null.
 */
package com.dravivan.android.core.common.base.adapter

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil

class SimpleBaseAdapter<T : Any>(
    @LayoutRes val layoutId: Int, diffCallback: DiffUtil.ItemCallback<T>, val handler: Any? = null
) : BaseAdapter<T>(diffCallback) {
    override fun getLayout(viewType: Int): Int {
        return layoutId
    }

    override fun getHandler(position: Int): Any? {
        return handler
    }
}

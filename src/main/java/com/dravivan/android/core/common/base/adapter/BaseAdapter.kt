/*
 * Base RecyclerView ListAdapter that inflates data-bound item layouts and gives each holder its
 * item plus an optional handler, with support for holders that render through Compose. Subclasses
 * pick the layout for each view type. onCreateViewHolder inflates that layout and wraps it with
 * getViewHolder. onBindViewHolder passes getItem(position) and getHandler(position) to the
 * holder's bind, and onViewRecycled tears down any Compose content.
 */
package com.dravivan.android.core.common.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.databinding.DataBinderMapperHolder

abstract class BaseAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseAdapter.BaseViewHolder<T>>(diffCallback) {
    @LayoutRes
    abstract fun getLayout(viewType: Int): Int

    /**
     * Override to return a holder subclass, such as a ComposeViewHolder, for the inflated binding.
     */
    open fun getViewHolder(binding: ViewDataBinding): BaseViewHolder<T> = BaseViewHolder(binding)

    /** return a custom handler to bind to viewDataBiding if needed **/
    open fun getHandler(position: Int): Any? = null

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.bind(getItem(position), getHandler(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The attach flag is false because RecyclerView adds the item view to its parent itself.
        val binding: ViewDataBinding = DataBinderMapperHolder.inflate(
            layoutInflater, getLayout(viewType), parent, false, null
        )
        return getViewHolder(binding)
    }

    override fun onViewRecycled(holder: BaseViewHolder<T>) {
        super.onViewRecycled(holder)
        (holder as? ComposeViewHolder<T, Any?>)?.composeView?.disposeComposition()
    }

    open class BaseViewHolder<T>(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        open val holderName = ""

        open fun bind(item: T, handler: Any?) {
            // binding variable ids of the item and the handler
            binding.setVariable(29, item)
            handler?.let { binding.setVariable(10, it) }
            // Runs the pending bindings now rather than on the next frame, so the row shows the
            // new item before layout.
            binding.executePendingBindings()
        }
    }

    abstract class ComposeViewHolder<I, H>(
        binding: ViewDataBinding, val composeView: ComposeView
    ) : BaseViewHolder<I>(binding) {
        init {
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }

        /**
         * Compose holders replace their content on every bind instead of relying on the data
         * binding variables.
         */
        override fun bind(item: I, handler: Any?) {
            composeView.setContent {
                HeadspaceTheme {
                    Content(item, handler as H)
                }
            }
        }

        @Composable
        abstract fun Content(item: I, handler: H)
    }
}

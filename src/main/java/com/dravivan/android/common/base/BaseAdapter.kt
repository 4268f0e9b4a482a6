/*
 * A RecyclerView adapter that inflates a data-binding layout for each item, binds the item and an
 * optional handler into it, and turns queued list-change actions from an observable list into
 * RecyclerView notify calls. The items list is shared by the item count, the binding step and the
 * observer. The layout id from getLayout doubles as the view type, so onCreateViewHolder inflates
 * that id directly. Holders built from a ComposeView skip data binding.
 */
package com.dravivan.android.common.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.common.models.AdapterAction
import com.dravivan.android.common.models.MutableLiveArrayList

abstract class BaseAdapter<VH : BaseAdapter.ViewHolder>(
    val items: MutableLiveArrayList<*>,
    val lifecycleOwner: LifecycleOwner?
) : RecyclerView.Adapter<VH>() {

    private var layoutInflater: LayoutInflater? = null

    /**
     * The observer is registered during construction, so changes are forwarded from the start;
     * with a null lifecycleOwner no changes reach the adapter.
     */
    init {
        registerObserver()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun registerObserver() {
        lifecycleOwner?.let {
            items.observe(it) { actions ->
                // Apply every queued adapter action in order
                while (!actions.isNullOrEmpty()) {
                    // Each action is removed from the head as it is handled, so every queued
                    // action is dispatched once, in order, and the queue is left empty.
                    when (val action = actions.remove()) {
                        is AdapterAction.NotifyItemRangeInserted -> {
                            notifyItemRangeInserted(action.positionStart, action.itemCount)
                        }
                        is AdapterAction.NotifyItemRangeRemoved -> {
                            notifyItemRangeRemoved(action.positionStart, action.itemCount)
                        }
                        is AdapterAction.NotifyItemRangeChanged -> {
                            notifyItemRangeChanged(action.positionStart, action.itemCount)
                        }
                        AdapterAction.NotifyDataSetChanged -> {
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * The returned layout resource id becomes the item's view type, so positions with the same
     * layout share recycled holders.
     */
    abstract fun getLayout(position: Int): Int

    open fun getHandler(position: Int): Any? = null

    /**
     * The default casts a plain ViewHolder to VH, so subclasses whose VH is a different holder
     * type must override this.
     */
    open fun createViewHolder(viewDataBinding: ViewDataBinding, parent: ViewGroup): VH {
        return ViewHolder(viewDataBinding) as VH
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = getLayout(position)

    override fun onBindViewHolder(holder: VH, position: Int) {
        val obj = items[position]
        holder.bind(obj, getHandler(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // The inflater is created from the first parent's context and reused for every later
        // holder.
        layoutInflater = layoutInflater ?: LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            checkNotNull(layoutInflater),
            viewType,
            parent,
            false
        )
        return createViewHolder(binding, parent)
    }

    open class ViewHolder : RecyclerView.ViewHolder {

        constructor(binding: ViewDataBinding) : super(binding.root) {
            viewHolderBinding = binding
        }

        constructor(composeView: ComposeView) : super(composeView) {
            isCompose = true
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view detaches, so it survives being recycled.
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }

        var isCompose: Boolean = false

        /**
         * Only the binding constructor sets this, so it is read only when isCompose is false.
         */
        lateinit var viewHolderBinding: ViewDataBinding
        open val holderName: String = ""

        /**
         * Sets the item, and the handler when it is non-null, as binding variables, then executes
         * pending bindings so the views show the new item at once.
         */
        open fun bind(item: Any, handler: Any?) {
            if (isCompose)
                return
            viewHolderBinding.setVariable(22, item)
            handler?.let {
                viewHolderBinding.setVariable(5, it)
            }
            viewHolderBinding.executePendingBindings()
        }
    }
}

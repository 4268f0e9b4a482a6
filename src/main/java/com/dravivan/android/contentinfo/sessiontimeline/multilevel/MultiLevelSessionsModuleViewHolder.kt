/*
 * Binds a multi-level sessions content module into a nested RecyclerView that does not scroll on
 * its own. Each bind casts the generic module to the multi-level variant and adds the spacing
 * decoration only the first time, because a recycled holder keeps its decorations. It then
 * installs a new components adapter built from the handler and the binding's enabled flag, and
 * submits either the real components or the skeleton's. Callers must pass a
 * MultiLevelSessionsModule item and a ContentInfoHandler handler, or the casts throw.
 */
package com.dravivan.android.contentinfo.sessiontimeline.multilevel

import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.contentinfo.ContentInfoAdapter
import com.dravivan.android.contentinfo.ContentModule
import com.dravivan.android.contentinfo.MultiLevelSessionsModel
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.core.common.binding.submitAdapterItems
import com.dravivan.android.databinding.MultiLevelSessionsModuleBinding

internal class MultiLevelSessionsModuleViewHolder(
    val binding: MultiLevelSessionsModuleBinding
) : BaseAdapter.BaseViewHolder<ContentModule>(binding) {

    private val recyclerView = binding.multiLevelSessionsModuleRecyclerView

    override fun bind(item: ContentModule, handler: Any?) {
        super.bind(item, handler)

        // This cast throws ClassCastException if the adapter routes any other ContentModule type
        // to this holder.
        val multiLevelSession = item as ContentModule.MultiLevelSessionsModule
        val multiLevelSessionsContent = multiLevelSession.contentModel
        val multiLevelSessionsSkeleton = multiLevelSession.skeletonModel

        recyclerView.isNestedScrollingEnabled = false
        // Without this check, every rebind of a recycled holder would stack another decoration,
        // and the spacing would grow each time.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.apply {
                addItemDecoration(MultiLevelSessionsComponentItemDecoration(context))
            }
        }
        // A new adapter is built on every bind, so the handler and the enabled flag (null is
        // treated as false) always match the current binding.
        recyclerView.adapter = MultiLevelSessionsComponentsAdapter(
            handler as ContentInfoAdapter.ContentInfoHandler,
            binding.isEnabled ?: false
        )
        recyclerView.submitAdapterItems(
            getMultiLevelSessionsComponents(multiLevelSessionsContent, multiLevelSessionsSkeleton)
        )
    }

    /**
     * The skeleton is used only as a fallback, for example while loading: if the content has three
     * components they are shown; if it has zero, the skeleton's placeholder components are shown
     * instead.
     */
    private fun getMultiLevelSessionsComponents(
        multiLevelSessionsContent: MultiLevelSessionsModel,
        multiLevelSessionsSkeleton: MultiLevelSessionsModel
    ): List<MultiLevelSessionsComponent> {
        return multiLevelSessionsContent.let { multiLevelSessionsContent ->
            if (multiLevelSessionsContent.multiLevelSessionsComponents.isNotEmpty()) {
                multiLevelSessionsContent.multiLevelSessionsComponents
            } else {
                multiLevelSessionsSkeleton.multiLevelSessionsComponents
            }
        }
    }
}

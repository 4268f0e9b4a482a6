/*
 * Binds a single-level sessions module into a fixed-size nested RecyclerView. The sessions come
 * from the content model, and the skeleton model's sessions replace them when they are null or
 * empty. The decoration is added only once per holder. A new SessionsAdapter is built on each bind
 * from the handler and the enabled flag. The item must be a SingleLevelSessionsModule and the
 * handler a ContentInfoHandler, or the casts throw.
 */
package com.dravivan.android.contentinfo.sessiontimeline.singlelevel

import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.contentinfo.ContentInfoAdapter
import com.dravivan.android.contentinfo.ContentModule
import com.dravivan.android.contentinfo.SingleLevelSessionsModel
import com.dravivan.android.contentinfo.sessiontimeline.SessionItemDecoration
import com.dravivan.android.contentinfo.sessiontimeline.SessionsAdapter
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.databinding.SingleLevelSessionsModuleBinding

internal class SingleLevelSessionsModuleViewHolder(
    val binding: SingleLevelSessionsModuleBinding
) : BaseAdapter.BaseViewHolder<ContentModule>(binding) {

    private val recyclerView = binding.singleLevelSessionsModuleRecyclerView

    override fun bind(item: ContentModule, handler: Any?) {
        super.bind(item, handler)

        val singleLevelSession = item as ContentModule.SingleLevelSessionsModule
        val singleLevelSessionsContent = singleLevelSession.contentModel
        val singleLevelSessionsSkeleton = singleLevelSession.skeletonModel

        val content = singleLevelSessionsContent.singleLevelSessionsComponent.sessionTimeline
        val skeleton = singleLevelSessionsSkeleton.singleLevelSessionsComponent.sessionTimeline

        // Content sessions are kept whenever the list has items, for example three sessions; a
        // null or empty list is replaced by the skeleton's list, which may itself be null.
        val sessions = content.sessions.value.run {
            if (isNullOrEmpty()) skeleton.sessions.value else this
        } ?: skeleton.sessions.value

        recyclerView.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        // This guard keeps rebinds from stacking duplicate decorations.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(SessionItemDecoration(recyclerView.context))
        }
        val sessionAdapter = SessionsAdapter(
            handler as ContentInfoAdapter.ContentInfoHandler,
            binding.isEnabled ?: false
        )
        // The list is submitted before the adapter is attached to the RecyclerView.
        sessionAdapter.submitList(sessions)
        recyclerView.adapter = sessionAdapter
    }
}

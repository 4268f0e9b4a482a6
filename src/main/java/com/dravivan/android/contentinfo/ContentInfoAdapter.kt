/*
 * Feeds a list of ContentModule items into a RecyclerView, maps each module type to a layout and a
 * matching view holder, and applies partial updates to the favorite button and share tooltip from
 * bind payloads. getItemViewType returns a layout resource id, getLayout hands that id back, and
 * getViewHolder picks the holder by the generated binding class. Every binding gets the same
 * handler and dark-mode flag, and getHandler returns that one handler for any position. The
 * payload objects nested at the bottom drive the partial binds in onBindViewHolder.
 */
package com.dravivan.android.contentinfo

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.model.KeyPath
import com.dravivan.android.R
import com.dravivan.android.common.content.primavista.model.ParentContainer
import com.dravivan.android.contentinfo.author.Author
import com.dravivan.android.contentinfo.author.AuthorModuleViewHolder
import com.dravivan.android.contentinfo.download.DownloadModuleViewHolder
import com.dravivan.android.contentinfo.header.HeaderModuleViewHolder
import com.dravivan.android.contentinfo.models.Session
import com.dravivan.android.contentinfo.narrator.NarratorModuleViewHolder
import com.dravivan.android.contentinfo.narrator.NarratorViewItem
import com.dravivan.android.contentinfo.sessiontimeline.multilevel.MultiLevelSessionsModuleViewHolder
import com.dravivan.android.contentinfo.sessiontimeline.singlelevel.SingleLevelSessionsModuleViewHolder
import com.dravivan.android.contentinfo.techniques.TechniquesModuleViewHolder
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.core.common.binding.accessibilityCheckableAction
import com.dravivan.android.core.common.extensions.isDeviceDarkTheme
import com.dravivan.android.core.common.extensions.applyLottieColorFilter
import com.dravivan.android.core.common.widget.SmartTooltipView
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.databinding.AuthorModuleBinding
import com.dravivan.android.databinding.ContentNarratorModuleBinding
import com.dravivan.android.databinding.DividerModuleBinding
import com.dravivan.android.databinding.DownloadModuleBinding
import com.dravivan.android.databinding.HeaderModuleBinding
import com.dravivan.android.databinding.MultiLevelSessionsModuleBinding
import com.dravivan.android.databinding.SingleLevelSessionsModuleBinding
import com.dravivan.android.databinding.TechniquesModuleBinding

class ContentInfoAdapter(
    private val contentInfoHandler: ContentInfoHandler,
    private val isDarkMode: Boolean
) :
    BaseAdapter<ContentModule>(object : DiffUtil.ItemCallback<ContentModule>() {
        /**
         * Header and narrator modules are matched by their content ids. Any other module is the
         * same item as any other of its class, so an old and a new AuthorModule always pair up,
         * and only areContentsTheSame decides whether it is rebound.
         */
        override fun areItemsTheSame(oldItem: ContentModule, newItem: ContentModule): Boolean {
            return if (oldItem is ContentModule.HeaderModule && newItem is ContentModule.HeaderModule) {
                oldItem.contentModel.contentId == newItem.contentModel.contentId
            } else if (oldItem is ContentModule.NarratorModule && newItem is ContentModule.NarratorModule) {
                oldItem.contentModel.id == newItem.contentModel.id
            } else {
                oldItem::class == newItem::class
            }
        }

        override fun areContentsTheSame(oldItem: ContentModule, newItem: ContentModule): Boolean {
            // Relies on ContentModule's equals; a false result for a matched item makes DiffUtil
            // rebind it.
            return oldItem == newItem
        }
    }) {

    // The layout resource id itself is the view type, so view type and layout are the same number.
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ContentModule.HeaderModule -> R.layout.header_module
            is ContentModule.NarratorModule -> R.layout.narrator_module
            is ContentModule.AuthorModule -> R.layout.author_module
            is ContentModule.SingleLevelSessionsModule -> R.layout.single_level_sessions_module
            is ContentModule.MultiLevelSessionsModule -> R.layout.multi_level_sessions_module
            is ContentModule.DownloadModule -> R.layout.download_module
            is ContentModule.TechniquesModule -> R.layout.techniques_module
            // DividerModule is matched by equality rather than by an is check.
            ContentModule.DividerModule -> R.layout.divider_module
            else -> {
                // Any module class not listed here makes the adapter throw instead of picking a
                // layout.
                throw Exception("Unknown module type $item")
            }
        }
    }

    // Since view types are layout ids, the layout to inflate is the view type unchanged.
    override fun getLayout(viewType: Int): Int {
        return viewType
    }

    override fun getViewHolder(binding: ViewDataBinding): BaseAdapter.BaseViewHolder<ContentModule> {
        // Data binding variable ids for the handler and the dark mode flag
        binding.setVariable(10, contentInfoHandler)
        binding.setVariable(14, isDarkMode)
        // The binding class comes from the layout chosen in getItemViewType and picks the view
        // holder; the divider falls back to the base holder.
        return when (binding) {
            is DividerModuleBinding -> super.getViewHolder(binding)
            is HeaderModuleBinding -> HeaderModuleViewHolder(binding)
            is AuthorModuleBinding -> AuthorModuleViewHolder(binding)
            is ContentNarratorModuleBinding -> NarratorModuleViewHolder(binding)
            is SingleLevelSessionsModuleBinding -> SingleLevelSessionsModuleViewHolder(binding)
            is MultiLevelSessionsModuleBinding -> MultiLevelSessionsModuleViewHolder(binding)
            is DownloadModuleBinding -> DownloadModuleViewHolder(binding)
            is TechniquesModuleBinding -> TechniquesModuleViewHolder(binding)
            else -> {
                throw Exception("Unknown viewDataBinding $binding")
            }
        }
    }

    // The position is ignored: every item shares one handler.
    override fun getHandler(position: Int): ContentInfoHandler {
        return contentInfoHandler
    }

    override fun onBindViewHolder(
        holder: BaseAdapter.BaseViewHolder<ContentModule>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind through the base adapter; a non-empty list only
        // patches the favorite button or share tooltip on the existing view.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val favoriteView =
                holder.itemView.findViewById<LottieAnimationView>(R.id.favoriteAnimation)
            // Payloads are applied in order, so when several arrive together, the last one
            // touching the favorite view sets its final state.
            payloads.forEach { payload ->
                if (payload == AnimateFavorite) {
                    favoriteView.setAnimation(CommonR.raw.heart_icon_grow)
                    // Playback is posted to the view's queue, so it starts after this bind call
                    // returns and after the new animation has been set.
                    favoriteView.post { favoriteView.playAnimation() }
                    updateFavoriteButtonAccessibilityAndColor(favoriteView, true)
                } else if (payload == ResetFavoriteAnimation) {
                    favoriteView.setAnimation(CommonR.raw.heart_icon_shrink)
                    favoriteView.post { favoriteView.playAnimation() }
                    updateFavoriteButtonAccessibilityAndColor(favoriteView, false)
                } else if (payload == HideShareTooltip) {
                    val toolTip =
                        holder.itemView.findViewById<SmartTooltipView>(R.id.shareToolTip)
                    toolTip.visibility = View.GONE
                } else if (payload is SetFavoriteState) {
                    val showFinalFrame = payload.isFavorite
                    val favoriteAnimation = if (showFinalFrame) CommonR.raw.heart_icon_grow else CommonR.raw.heart_icon_shrink
                    favoriteView.setAnimation(favoriteAnimation)
                    // Jumps to the last frame without playing. For example, isFavorite true shows
                    // the end of the grow animation, and false shows the end of the shrink one.
                    favoriteView.frame = favoriteView.maxFrame.toInt()
                    updateFavoriteButtonAccessibilityAndColor(favoriteView, payload.isFavorite)
                } else if (payload is EnableFavorite) {
                    favoriteView.isEnabled = payload.isEnabled
                } else {
                    // Any payload other than the five types above throws.
                    throw IllegalArgumentException("Unexpected ContentInfo Adapter payload")
                }
            }
        }
    }

    // The content description names the action a tap would take, so a favorited item gets the
    // unfavorite string, and the checkable state mirrors isFavorite.
    private fun updateFavoriteButtonAccessibilityAndColor(
        favoriteView: LottieAnimationView?,
        isFavorite: Boolean
    ) {
        // Update accessibility
        favoriteView?.let {
            val contentDescription = if (isFavorite) {
                it.context.getString(CommonR.string.accessibility_unfavorite_button)
            } else {
                it.context.getString(CommonR.string.accessibility_favorite_button)
            }
            it.contentDescription = contentDescription
            it.accessibilityCheckableAction(isFavorite, contentDescription)
            // Dark styling applies if either the adapter's flag or the device theme is dark.
            val isInDarkMode = isDarkMode ||
                    it.context.isDeviceDarkTheme()
            // Only the unfavorited heart is recolored. The color depends on the adapter flag
            // alone, so with isDarkMode false but a dark device theme the filter uses
            // heartIconLottieColor; the KeyPath targets that layer and all its children.
            if (!isFavorite && isInDarkMode) {
                it.applyLottieColorFilter(
                    if (isDarkMode) {
                        CommonR.color.heartIconLottieColorInDarkMode
                    } else {
                        CommonR.color.heartIconLottieColor
                    },
                    KeyPath("Empty heart Outlines", "**")
                )
            }
        }
    }

    // Singleton payloads are compared by equality in onBindViewHolder, while SetFavoriteState and
    // EnableFavorite are checked by type and carry a flag.
    object AnimateFavorite

    object ResetFavoriteAnimation

    object HideShareTooltip

    class SetFavoriteState(val isFavorite: Boolean)

    class EnableFavorite(val isEnabled: Boolean)

    // Holds the click and view callbacks from every module; getViewHolder sets it on each binding.
    interface ContentInfoHandler : NarratorHandler {
        fun onFavoriteClicked()
        fun onAuthorSelected(author: Author)
        fun onSessionClicked(session: Session)
        fun episodeLinkClicked(parentContainer: ParentContainer)
        fun episodeLinkViewed(parentContainer: ParentContainer)
        fun onContentClicked(contentTile: ContentTileViewItem)
        fun onPlayClicked(tile: ContentTileViewItem)
        fun onShareClicked(slug: String)
        fun onShareTooltipClicked()
        fun onAboutOurGuidesClicked()
        fun onDownloadToggleClicked(isChecked: Boolean)
    }

    interface NarratorHandler {
        fun onNarratorClicked(narratorViewItem: NarratorViewItem)
    }
}

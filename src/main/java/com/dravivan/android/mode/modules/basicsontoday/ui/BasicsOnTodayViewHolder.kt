/*
 * Shows one Basics-on-Today module inside a view flipper that has three children: a loading state,
 * a content tile, and a completed state. bind casts the generic item and handler to the module's
 * concrete types, which throws if this holder gets any other item or handler.
 * updateBasicsOnTodayContent then picks a state from the nullable view item and its tag. The
 * content state switches the flipper first and then binds the flipper's current child as a small
 * content tile, so these two steps must stay in that order.
 */
package com.dravivan.android.mode.modules.basicsontoday.ui

import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieAnimationView
import com.dravivan.android.R
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.core.common.binding.contentTileIconImage
import com.dravivan.android.core.common.binding.setTextSpannableWithDrawableStartRes
import com.dravivan.android.core.common.binding.setOnSingleClickListener
import com.dravivan.android.core.common.binding.isVisible
import com.dravivan.android.core.common.binding.textColorRes
import com.dravivan.android.mode.ModeAdapter
import com.dravivan.android.mode.modules.basicsontoday.data.BasicsOnTodayTag
import unnamed.LayoutSmallContentTileBinding
import unnamed.ModuleBasicsOnTodayBinding

class BasicsOnTodayViewHolder(val binding: ModuleBasicsOnTodayBinding) :
    BaseAdapter.BaseViewHolder<ModeAdapter.ViewItem>(binding) {
    override fun bind(item: ModeAdapter.ViewItem, viewHandler: Any?) {
        super.bind(item, viewHandler)
        // The cast must be a BasicsOnTodayModuleItem; a different ViewItem subtype raises
        // ClassCastException here.
        val basicsOnTodayViewItem = (item as ModeAdapter.ViewItem.BasicsOnTodayModuleItem).basicsOnTodayViewItem
        val moduleId = item.moduleId
        val modeHandler = viewHandler as ModeAdapter.ModeHandler
        updateBasicsOnTodayContent(basicsOnTodayViewItem, moduleId, modeHandler)
    }

    private fun updateBasicsOnTodayContent(
        basicsOnTodayViewItem: BasicsOnTodayViewItem?,
        moduleId: String,
        modeHandler: ModeAdapter.ModeHandler
    ) {
        // A null view item means the data is not ready yet, so the loading child is shown.
        // Recommended, InProgress and UpNext share one tile layout, and Completed swaps in its own
        // child.
        if (basicsOnTodayViewItem == null) showLoadingState()
        else when (basicsOnTodayViewItem.tag) {
            BasicsOnTodayTag.Recommended,
            BasicsOnTodayTag.InProgress,
            BasicsOnTodayTag.UpNext,
            -> showContentState(basicsOnTodayViewItem, moduleId, modeHandler)

            BasicsOnTodayTag.Completed -> showCompletedState()
        }
    }

    private fun showCompletedState() {
        binding.basicsOnTodayModuleFlipper.setDisplayedChildId(R.id.basics_on_today_module_completed)
        val animationView = binding.basicsOnTodayModuleFlipper.findViewById<LottieAnimationView>(R.id.animationView)
        // Posting queues the call on the view's message queue, so it runs after the current bind
        // pass rather than during it.
        animationView.post { animationView.f() }
    }

    private fun showContentState(
        viewItem: BasicsOnTodayViewItem,
        moduleId: String,
        viewHandler: ModeAdapter.ModeHandler
    ) {
        // The displayed child has to change before the bind below, because currentView is
        // whichever child the flipper currently shows.
        binding.basicsOnTodayModuleFlipper.setDisplayedChildId(R.id.basics_on_today_module_start_journey_state)
        // When content is null, only the flipper switches, and the tile keeps whatever it showed
        // last.
        viewItem.content?.let { content ->
            DataBindingUtil.bind<LayoutSmallContentTileBinding>(binding.basicsOnTodayModuleFlipper.currentView)?.run {
                tileHeader.text = viewItem.header
                tileSubheader.text = viewItem.subheader
                borderView.setOnSingleClickListener {
                    // A click hands back both the tile's content and this module's id, so the
                    // handler knows which module was tapped.
                    viewHandler.onContentClicked(content, moduleId)
                }
                imageThumbnail.contentTileIconImage(content.imageMediaId, radiusSmall = R.dimen.content_tile_small_radius)
                contentTitle.setTextSpannableWithDrawableStartRes(
                    drawableStartRes = content.lockDrawableRes,
                    color = content.lockIconTintColor,
                    textResId = content.title,
                    width = R.dimen.lock_icon_size
                )
                contentTitle.textColorRes(content.titleTextColor)
                contentSubtitle.setTextSpannableWithDrawableStartRes(
                    drawableStartRes = content.contentTypeDisplayDrawableRes,
                    color = content.contentDisplayIconTintColor,
                    textResId = content.formattedSubtitle,
                    width = R.dimen.content_type_display_icon_size
                )
                contentSubtitle.textColorRes(content.subtitleTextColor)
                textTag.tagText(viewItem.tag.tag)
                // For example, progress 0 hides the bar, while 40 shows it filled to 40.
                basicsOnTodayProgressBar.isVisible(viewItem.progress != 0)
                basicsOnTodayProgressBar.progress = viewItem.progress
            }
        }
    }

    private fun showLoadingState() =
        binding.basicsOnTodayModuleFlipper.setDisplayedChildId(R.id.basics_on_today_module_start_journey_loading)
}

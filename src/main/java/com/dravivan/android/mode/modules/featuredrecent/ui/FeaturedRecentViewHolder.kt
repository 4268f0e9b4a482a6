/*
 * Shows a mode-screen module with Recent and Featured tabs above one shared tile row. bind
 * rebuilds the tabs from the item's tabbed content, fixes the tab strip height, and gives the row
 * a fresh tile adapter filled with placeholders. It then attaches a tab listener that swaps the
 * row between the two tile lists and records the selected tab's items, size and id. Finally it
 * selects the default tab, or another tab when a mode dialog is present. onTileClicked reads the
 * recorded tab state, so its position and size values are current only after bind has run and a
 * tab has been selected.
 */
package com.dravivan.android.mode.modules.featuredrecent.ui

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DefaultItemAnimator
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.core.common.binding.submitAdapterItems
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.widget.content.ContentTileView
import com.dravivan.android.core.common.widget.content.models.ContentTileModule
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.core.common.widget.content.row.ContentRowTileAdapter
import com.dravivan.android.mode.ModeAdapter
import com.dravivan.android.mode.ModeItem
import com.dravivan.android.mode.ModeState
import com.dravivan.android.mode.modules.tabbedcontent.ui.ContentTabViewItem
import com.dravivan.android.mode.modules.tabbedcontent.ui.TabbedContentModelIds
import com.dravivan.android.mode.modules.tabbedcontent.ui.TabbedContentViewItem
import com.google.android.material.tabs.TabLayout
import unnamed.ContextColorCompat
import unnamed.FeaturedRecentModuleBinding

class FeaturedRecentViewHolder(val binding: FeaturedRecentModuleBinding) :
  BaseAdapter.BaseViewHolder<ModeItem>(binding),
  ContentTileView.ContentTileHandler {

  private companion object {
    private const val RECENT_POSITION = 0
  }

  /**
   * Read once when the holder is created, so every later bind uses the same dark-mode colors and
   * tile flags.
   */
  private val isDarkModeEnabled = binding.darkModeEnabled ?: false
  private var moduleId: String = ""
  private var modeHandler: ModeAdapter.ModeHandler? = null
  /**
   * These three fields are written on each tab selection and read by onTileClicked.
   */
  private var currentTabContentItems: List<ContentTileViewItem>? = null
  private var moduleSize: Int = 0
  private var moduleName: String = ""

  private fun getColor(@ColorRes colorRes: Int): Int {
    return ContextColorCompat.getColor(binding.root.context, colorRes)
  }

  private fun getNormalTextColor() = getColor(
    if (isDarkModeEnabled) R.color.textColorSecondaryInDarkMode else R.color.tabTitleNormalColor
  )

  private fun getSelectedTextColor() = getColor(
    if (isDarkModeEnabled) R.color.textColorPrimaryInDarkMode else R.color.tabTitleSelectedColor
  )

  private fun getIndicatorColor() = getColor(
    if (isDarkModeEnabled) R.color.textColorSecondaryInDarkMode else R.color.textColorSecondary
  )

  private fun getString(@StringRes stringId: Int): String {
    return binding.root.context.getString(stringId)
  }

  private fun getContentByTabId(
    id: String,
    tabs: List<ContentTabViewItem>
  ): List<ContentTileModule.ContentTileItem> {
    // Only the first tab with a matching id is used, and a missing tab gives an empty list. Each
    // tile is copied with this holder's dark-mode flag before it is wrapped.
    return tabs.find { it.id == id }?.contentItems.orEmpty().map { contentItems ->
      ContentTileModule.ContentTileItem(
        tileContent = contentItems.copy(isDarkModeEnabled = isDarkModeEnabled)
      )
    }
  }

  private fun getRecentContent(
    tabbedContent: TabbedContentViewItem
  ) = getContentByTabId(TabbedContentModelIds.RECENT.id, tabbedContent.tabs)

  private fun getFeaturedContent(
    tabbedContent: TabbedContentViewItem
  ) = getContentByTabId(TabbedContentModelIds.FEATURED.id, tabbedContent.tabs)

  private fun setFeaturedSelected(featuredTiles: List<ContentTileModule.ContentTileItem>) {
    binding.featuredRecyclerView.submitAdapterItems(featuredTiles)
    binding.recentEmptyTextView.visibility = View.INVISIBLE
    binding.viewAllButton.visibility = View.GONE
  }

  private fun setRecentSelected(
    recentTiles: List<ContentTileModule.ContentTileItem>,
    handler: Any?
  ) {
    // Worked example: 4 recent tiles turn the View all button on and submit only the first 2 to
    // the row, while 3 tiles submit all 3 and leave the button GONE.
    val isViewAllButtonRequired = recentTiles.size > RECENT_MODULE_LIMIT
    val selectedRecents = if (isViewAllButtonRequired)
      recentTiles.take(2)
    else recentTiles
    binding.featuredRecyclerView.submitAdapterItems(selectedRecents)
    binding.recentEmptyTextView.visibility =
      if (recentTiles.isNotEmpty()) View.INVISIBLE else View.VISIBLE
    // The button is shown only when required; the featured path also sets it to GONE.
    binding.viewAllButton.visibility = if (isViewAllButtonRequired) View.VISIBLE else View.GONE
    // The listener receives the full recent list, not the shortened one shown in the row.
    binding.viewAllButton.setOnClickListener {
      (handler as ModeAdapter.ModeHandler).onRecentTilesSelected(recentTiles)
    }
  }

  override val holderName: String = FEATURED_RECENT_MODE_MODULE

  override fun onContentTileItemViewed(tile: ContentTileViewItem) {
    modeHandler?.onTileViewed(modeContentItem = tile, moduleId = "", modeId = "")
  }

  override fun onTileClicked(tile: ContentTileViewItem) {
    // indexOfFirst gives -1 when the tile is not in the current tab, and 0 is used only when no
    // tab has been selected yet.
    val positionInTab = currentTabContentItems?.indexOfFirst { it.contentId == tile.contentId } ?: 0
    modeHandler?.onTileSelected(
      modeContentItem = tile,
      moduleId = moduleId,
      moduleContentPosition = positionInTab,
      moduleContentSize = moduleSize,
      moduleName = moduleName
    )
  }

  override fun bind(item: ModeItem, handler: Any?) {
    super.bind(item, handler)
    // Both casts throw unless the item is a FeaturedRecent and the handler is a ModeHandler.
    val model = (item as ModeItem.FeaturedRecent)
    moduleId = item.moduleId
    modeHandler = handler as ModeAdapter.ModeHandler

    val tabLayout = binding.tabLayout
    // View holders are reused, so tabs left over from a previous item are removed before this
    // item's tabs are added.
    tabLayout.removeAllTabs()

    val modeDialog = item.modeDialog

    // Titles are replaced by localized strings, and any tab whose id is not the Featured id is
    // labelled as Recent.
    val tabLabels = model.tabbedContentModel?.tabbedContent?.tabs.orEmpty().map { tab ->
      tab.copy(
        title = getString(
          if (tab.id == TabbedContentModelIds.FEATURED.id)
            R.string.featured else R.string.recent
        )
      )
    }
    // Tabs are added in list order, so a tab's position equals its index in tabs, and
    // handleTabSelection relies on this.
    for (tabLabel in tabLabels) {
      val tab: TabLayout.Tab = tabLayout.newTab()
      tab.text = tabLabel.title
      tabLayout.addTab(tab)
    }
    tabLayout.setTabTextColors(getNormalTextColor(), getSelectedTextColor())
    tabLayout.setSelectedTabIndicatorColor(getIndicatorColor())

    // The width spec 0 is UNSPECIFIED; the height is capped at the row height once laid out, and
    // then fixed in the layout params.
    val heightSpec = if (itemView.height > 0)
      View.MeasureSpec.makeMeasureSpec(itemView.height, View.MeasureSpec.AT_MOST)
    else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    tabLayout.measure(0, heightSpec)
    val tabParams = tabLayout.layoutParams as ViewGroup.LayoutParams
    tabParams.height = tabLayout.measuredHeight
    tabLayout.layoutParams = tabParams

    binding.featuredRecyclerView.apply {
      // A new adapter is made on every bind, with this holder as tile handler, so tile clicks and
      // views come back to the overrides above.
      adapter = ContentRowTileAdapter(handler = this@FeaturedRecentViewHolder)
      // Placeholder tiles shown until the tab content is submitted.
      submitAdapterItems((0..2).map {
        // Three empty tiles in all, one for each of 0, 1 and 2.
        ContentTileModule.ContentTileEmptyItem(isDarkModeEnabled = isDarkModeEnabled)
      })
      (itemAnimator as DefaultItemAnimator).apply {
        // With change animations off, items that change when a tab's list is submitted are redrawn
        // in place instead of cross-faded.
        supportsChangeAnimations = false
      }
    }

    model.tabbedContentModel?.let { contentModel ->
      val recent = getRecentContent(contentModel.tabbedContent)
      val featured = getFeaturedContent(contentModel.tabbedContent)

      // Clearing first stops listeners from earlier binds, which hold earlier items' recent and
      // featured lists, from firing as well.
      binding.tabLayout.clearOnTabSelectedListeners()
      binding.tabLayout.addOnTabSelectedListener(object :
        TabLayout.OnTabSelectedListener {

        private fun handleTabSelection(tab: TabLayout.Tab?) {
          val currentTabPosition = tab?.position ?: RECENT_POSITION
          // Position 0 is always treated as Recent, whatever the id of the tab at that position.
          if (tab?.position == RECENT_POSITION) {
            setRecentSelected(recent, handler)
            (handler as ModeAdapter.ModeHandler).onModuleScreenSelected(Screen.RecentModule)
          } else {
            setFeaturedSelected(featured)
            (handler as ModeAdapter.ModeHandler).onModuleScreenSelected(Screen.FeaturedModule)
          }

          // The position indexes the unfiltered tabs list, which matches the tab order built
          // above.
          val moduleContent = contentModel.tabbedContent.tabs[currentTabPosition]
          currentTabContentItems = moduleContent.contentItems
          moduleSize = moduleContent.contentItems.size
          moduleName = moduleContent.id
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
          handleTabSelection(tab = tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        // The first added tab is already selected before this listener exists, so selecting it
        // again below arrives here and must load content too.
        override fun onTabReselected(tab: TabLayout.Tab?) {
          handleTabSelection(tab = tab)
        }
      })

      val defaultSelectedTabIndex = contentModel.tabbedContent.run {
        tabs.indexOfFirst { it.id == defaultSelectedTabId }
      }
      // When defaultSelectedTabId matches no tab, the first tab is selected again so it loads.
      binding.tabLayout.getTabAt(if (defaultSelectedTabIndex >= 0) defaultSelectedTabIndex else 0)
        ?.select()

      // This return leaves bind itself, because let is inline, so without a dialog the default tab
      // stays selected.
      if (modeDialog == null) return
      // On mood dialog selected we always want to show the featured content.
      val dialogTabIndex = if (modeDialog is ModeState.ModeDialog.MoodDialog) {
        contentModel.tabbedContent.run {
          tabs.indexOfFirst { it.id == TabbedContentModelIds.FEATURED.id }
        }.takeIf { it != -1 } ?: 0
      } else {
        // Any dialog other than the mood dialog selects the first tab.
        0
      }
      if (dialogTabIndex >= 0) {
        binding.tabLayout.getTabAt(dialogTabIndex)?.select()
      }
    }
  }
}

/**
 * Value returned by holderName for this holder.
 */
const val FEATURED_RECENT_MODE_MODULE = "featured_recent_mode_module"
/**
 * Recent lists longer than this show the View all button.
 */
private const val RECENT_MODULE_LIMIT = 3

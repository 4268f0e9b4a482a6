/*
 * Shows a vertical list of landscape content tiles taken from the view model's state. Tile
 * impressions and clicks are sent to the view model for tracking. A click then either asks the
 * view model for direct-to-play navigation or opens ContentInfoActivity directly. Navigation after
 * that comes back through two LiveData streams. View actions start the player or content info
 * screen and show or hide the loading dialog. View commands are handed back to the view model to
 * launch the player. The view model also receives the list's scroll offset on every scroll.
 */
package com.dravivan.android.rowcontenttile

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.R
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.contentinfo.directtoplayloading.DirectToPlayLoadingDialogFragment
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.setStatusBarColor
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.ContentType
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.TileContentContractObject
import com.dravivan.android.core.common.tracking.events.getContentClickthroughAdditionalInfo
import com.dravivan.android.core.common.utils.list.LandscapeItemDecoration
import com.dravivan.android.core.common.widget.content.ContentTileView
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.core.common.widget.content.row.ContentRowTileAdapter
import com.dravivan.android.player.PlayerActivity
import com.dravivan.android.rowcontenttile.RowContentTileState.ViewAction
import com.dravivan.android.databinding.ActivityRowContentTileBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity displays a row of landscape content tiles.
 */
@AndroidEntryPoint
class RowContentTileActivity : Hilt_RowContentTileActivity<RowContentTileViewModel, ActivityRowContentTileBinding>(),
    ContentTileView.ContentTileHandler {

    /**
     * Registered in onViewLoad and removed in onDestroy.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Stores the list's total vertical scroll offset in pixels, not the per-event dy
            // delta. It is updated on every scroll callback.
            viewModel.setLastVerticalOffset(recyclerView.computeVerticalScrollOffset())
        }
    }

    override val layoutResId: Int = R.layout.activity_row_content_tile

    override val viewModelClass: Class<RowContentTileViewModel> = RowContentTileViewModel::class.java

    /**
     * Called by the tile adapter when a tile is viewed. A null trackingName becomes an empty
     * dynamic content type, and the language is the user's long code.
     */
    override fun onContentTileItemViewed(tile: ContentTileViewItem) {
        viewModel.trackActivityImpression(
            screen = viewModel.screen,
            content = TileContentContractObject(
                contentId = tile.contentId,
                contentName = tile.i18nSrcTitle,
                contentType = ContentType.DynamicContent(tile.trackingName ?: ""),
                language = viewModel.userLanguageRepository.userLanguage.longCode,
                contentSlug = tile.contentSlug,
                collectionId = tile.collectionId
            ),
            contentPosition = tile.contentPosition,
            collectionIndex = tile.collectionIndex,
            recommendationSource = tile.recommendationSource
        )
    }

    /**
     * Tracking runs before navigation. Placement module and screen come from BaseViewModel's
     * class-level last values rather than this view model's screen. The content object carries
     * mode id, mode name and tags, where the impression carries collectionId instead.
     */
    override fun onTileClicked(tile: ContentTileViewItem) {
        viewModel.trackActivityCta(
            EventName.ContentClickthrough,
            CtaLabel.DynamicLabel(tile.title),
            BaseViewModel.lastPlacementModule,
            BaseViewModel.lastScreen,
            activityStatus = ActivityStatus.Complete,
            content = TileContentContractObject(
                contentId = tile.contentId,
                contentName = tile.i18nSrcTitle,
                contentType = ContentType.DynamicContent(tile.trackingName ?: ""),
                language = viewModel.userLanguageRepository.userLanguage.longCode,
                modeId = viewModel.modeInfo.modeId,
                modeName = viewModel.modeInfo.modeName,
                contentTags = tile.contentTags,
                contentSlug = tile.contentSlug
            ),
            additionalInfo = getContentClickthroughAdditionalInfo(tile.contentPosition, tile.collectionIndex)
        )

        // The tile's display type decides whether the view model drives direct-to-play navigation.
        // The view model's results arrive later through the observers set up in onViewLoad.
        if (viewModel.shouldUseDirectToPlay(tile.contentTileDisplayType)) {
            viewModel.navigateToPlayerActivity(
                contentId = tile.contentId,
                titleForTesting = tile.trackingName,
                modeInfo = viewModel.modeInfo,
                isDarkContentInfoTheme = tile.isDarkContentInfoTheme
            )
        } else {
            // The non-direct path opens content info straight from the activity, passing the
            // current mode info along.
            startActivity(
                ContentInfoActivity.createIntent(
                    this,
                    tile.contentId,
                    tile.isDarkContentInfoTheme,
                    modeInfo = viewModel.modeInfo,
                    titleForTesting = tile.trackingName
                )
            )
        }
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // Only dark-background screens change the status bar colour; otherwise the theme's default
        // is kept.
        if (viewModel.hasDarkBackground) {
            setStatusBarColor(com.dravivan.android.core.common.R.color.backgroundColorInDarkMode)
        }

        viewBinding.tileList.run {
            // The activity is passed as the ContentTileHandler, so the impression and click
            // callbacks above come from this adapter. The tiles are submitted once from the state
            // at load time, and nothing here submits them again later.
            this.adapter = ContentRowTileAdapter(this@RowContentTileActivity).apply { submitList(viewModel.state.tiles) }
            addOnScrollListener(scrollListener)
            (this.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            // Item decoration spacing is based on the info item layout.
            addItemDecoration(
                LandscapeItemDecoration(com.dravivan.android.core.common.R.layout.content_tile_info_item)
            )
        }
        viewBinding.backButton.setOnClickListener { finish() }

        // Observed with the activity as lifecycle owner, so actions are only handled while it is
        // active.
        viewModel.viewActionLiveData.observe(this) { action ->
            when (action) {
                is ViewAction.PlayerAction -> startActivity(
                    Intent(
                        this,
                        PlayerActivity::class.java
                    ).apply {
                        // Copies the view model's player bundle into the intent as extras for
                        // PlayerActivity.
                        putExtras(action.playerBundle)
                    }
                )
                is ViewAction.ContentInfoAction -> {
                    // Uses the bundle overload of createIntent, unlike the click path, which
                    // passes individual fields.
                    startActivity(ContentInfoActivity.createIntent(this, action.bundle))
                }

                is ViewAction.ShowLoadingAction -> {
                    DirectToPlayLoadingDialogFragment.show(supportFragmentManager)
                }

                is ViewAction.HideLoadingAction -> {
                    DirectToPlayLoadingDialogFragment.hide(supportFragmentManager)
                }
            }
        }

        // Null commands are skipped; each non-null command goes back to the view model to build
        // the navigation direction and launch the player.
        viewModel.viewCommandsLiveData.observe(this) { command ->
            command?.let {
                viewModel.generateNavDirectionAndLaunchPlayer(it)
            }
        }
    }

    override fun onDestroy() {
        // Detached before super.onDestroy while viewBinding is still usable, so the list holds no
        // reference to this listener afterwards.
        viewBinding.tileList.removeOnScrollListener(scrollListener)
        super.onDestroy()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}

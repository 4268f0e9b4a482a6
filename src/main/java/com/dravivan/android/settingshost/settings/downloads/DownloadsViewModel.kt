package com.dravivan.android.settingshost.settings.downloads

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.work.WorkInfo
import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.widget.content.ContentTileView
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.core.common.widget.toolbar.ToolbarHandler
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.models.ModeInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class DownloadsViewModel(
    val viewState: DownloadsState,
    val contentRepository: ContentRepository,
    val contentTileMapper: ContentTileMapper,
    val contentInteractor: ContentInteractor,
    userRepository: UserRepository,
    mindfulTracker: MindfulTracker,
    val dynamicFontManager: DynamicFontManager,
    directToPlayHelperFactory: DirectToPlayHelper.Factory,
    val logger: Logger
) : BaseViewModel(mindfulTracker),
    ToolbarHandler, ContentTileView.ContentTileHandler {

    private val disposables = CompositeDisposable()

    override val screen: Screen
        get() = Screen.NotAScreen

    // A cache of all the work infos, keyed by tag
    // onCleared will remove all observers
    private val workInfosByTag = mutableMapOf<String, LiveData<List<WorkInfo>>>()

    internal var workInfos: LiveData<List<WorkInfo>>? = null

    init {
        fetchAllDownloadedContent()
        viewModelScope.safeLaunchLogError(logger) {
            dynamicFontManager.systemFont.collect { systemFont ->
                // when a user goes from large font to not, the row type should go back to horizontal
                val contentItems = viewState.contentItems.value?.toMutableList()
                contentItems?.forEach { content ->
                    content.viewMode = if (systemFont == DynamicFontManager.SystemFont.LARGE) {
                        ContentTileView.ViewMode.COLUMN_SHORT
                    } else {
                        ContentTileView.ViewMode.ROW
                    }
                }
                viewState.contentItems.value = contentItems
            }
        }
    }

    @Generated
    override fun onCleared() {
        disposables.dispose()
        workInfosByTag.forEach {
            it.value.removeObserver(workInfoObserver)
        }
        workInfos?.removeObserver(workInfoObserver)
    }

    override fun onTileClicked(tile: ContentTileViewItem) {
        if (directToPlayHelper.isExperimentEnabled(tile.contentTileDisplayType)) {
            viewState.viewEvent.value = DownloadsState.AccountDetails.Exit
            directToPlayHelper.fetchMediaAndNavigateToPlayer(
                contentId = tile.contentId,
                trackingName = tile.trackingName,
                modeInfo = ModeInfo(null, "downloads", "downloads"),
                isDarkContentInfoTheme = tile.isDarkContentInfoTheme
            )
        } else {
            viewState.viewEvent.value = DownloadsState.AccountDetails.MediumSegment(tile)
        }
        // Every time we go to a contentInfo page, start listening for changes to it
        // so that when we comeback we see the correct state
        val tag = "UPDATE_MEDIA_ITEM_${tile.contentId}"
        val workInfosLiveData = contentInteractor.getWorkInfosByTagLiveData(tag)
        workInfosByTag.put(tag, workInfosLiveData)?.removeObserver(workInfoObserver)

        workInfosLiveData.observeForever(workInfoObserver)
    }

    private fun fetchAllDownloadedContent() {
        viewState.screenState.value = DownloadsState.HideLoading.Loading
        contentRepository.getAllDownloadedContent()
            .map { contentTile ->
                contentTileMapper.toContentTileViewItem(
                    contentTile = contentTile,
                    viewMode =
                        if (dynamicFontManager.systemFont.value == DynamicFontManager.SystemFont.LARGE) {
                            ContentTileView.ViewMode.COLUMN_SHORT
                        } else {
                            ContentTileView.ViewMode.ROW
                        }
                )
            }
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { items ->
                    viewState.contentItems.value = items
                    viewState.screenState.value =
                        if (items.isEmpty()) DownloadsState.HideLoading.Empty
                        else DownloadsState.HideLoading.Content
                },
                logger::error
            )
            .also { disposables.add(it) }
    }

    private fun launchPlayerWithBundle(directions: NavDirections) {
        viewState.viewEvent.value = DownloadsState.AccountDetails.Finish
        viewState.viewEvent.value = DownloadsState.AccountDetails.ProgressSegment(directions.arguments)
    }

    private fun launchContentInfoWithBundle(bundle: Bundle) {
        viewState.viewEvent.value = DownloadsState.AccountDetails.Finish
        viewState.viewEvent.value = DownloadsState.AccountDetails.PageForward(bundle)
    }

    val directToPlayHelper: DirectToPlayHelper = directToPlayHelperFactory.create(
        coroutineScope = viewModelScope,
        onContentReady = this::launchPlayerWithBundle,
        onContentInfoReady = this::launchContentInfoWithBundle
    )

    /** The delete-all button asks for confirmation first. */
    fun onDeleteAllClicked() {
        viewState.viewEvent.value = DownloadsState.AccountDetails.ShowStore
    }

    /** Confirmed: every downloaded media item is deleted, and the list reloads when that work ends. */
    fun onConfirmedDeleteAll() {
        contentRepository.getAllMediaItemDownloads()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OnConfirmedDeleteAll(this), logger::error)
            .also { disposables.add(it) }
    }

    internal val workInfoObserver = Observer<List<WorkInfo>> {
        it.feed()
    }

    private fun List<WorkInfo>.feed() {
        fetchAllDownloadedContent()
    }
}

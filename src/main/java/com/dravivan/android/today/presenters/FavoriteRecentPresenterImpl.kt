package com.dravivan.android.today.presenters

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.models.LoadableData
import com.dravivan.android.core.common.models.mapLoadable
import com.dravivan.android.core.common.models.wrapInLoadableDataFlow
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.PlacementModule
import com.dravivan.android.mode.modules.dynamicplaylists.ui.TabbedContentMapper
import com.dravivan.android.mode.modules.tabbedcontent.domain.TabbedContentModuleRepository
import com.dravivan.android.today.modules.toolbar.ui.FavoriteAndRecentIcons
import com.dravivan.android.today.modules.toolbar.ui.TodayToolbarState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.FavoriteRecentParams
import unnamed.FavoriteRecentPresenter
import unnamed.ShowAllScreen

class FavoriteRecentPresenterImpl(
    private val tabbedContentModuleRepository: TabbedContentModuleRepository,
    private val favoritesRecentContentMapper: TabbedContentMapper,
    private val contentTileMapper: ContentTileMapper,
    private val stringProvider: StringProvider,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val args: FavoriteRecentParams
) : FavoriteRecentPresenter {

    private val stateFlow: MutableStateFlow<LoadableData<TodayToolbarState>> =
        MutableStateFlow(LoadableData.Loading())
    val loadableState: StateFlow<LoadableData<TodayToolbarState>> get() = stateFlow

    init {
        refresh()
    }

    override fun refresh() {
        args.navigator.scope.launch(ioDispatcher) {
            wrapInLoadableDataFlow {
                with(favoritesRecentContentMapper) {
                    tabbedContentModuleRepository.getTabbedContentData(
                        slug = args.layoutEntity.slug,
                        url = args.layoutEntity.url!!
                    ).toFavoritesRecentContentModule {
                        contentTileMapper.toContentTileViewItem(it)
                    }
                }
            }.mapLoadable {
                val contentModel = it.favoritesRecentContentModel
                TodayToolbarState(
                    onFavoritesClick = {
                        contentModel?.let {
                            val items = it.favorites.contentTileItems
                            BaseViewModel.lastPlacementModule = PlacementModule.ShowAllFavorites
                            args.navigator.scope.launch {
                                args.navigator.navigateTo(
                                    ShowAllScreen(
                                        *items.toTypedArray(),
                                        title = stringProvider(R.string.favorites),
                                        isDarkMode = args.layoutEntity.theme == "DARK",
                                        modeInfo = args.modeInfo,
                                        source = Screen.ShowAllFavoritesFromDPL.name ?: "",
                                    ).apply {
                                        this.params["infoText"] =
                                            stringProvider(R.string.favorites_info)
                                    },
                                    null
                                )
                            }
                        }
                    },
                    onRecentClick = {
                        contentModel?.let {
                            val items = it.recent.contentTileItems
                            BaseViewModel.lastPlacementModule = PlacementModule.ShowAllRecent
                            args.navigator.scope.launch {
                                args.navigator.navigateTo(
                                    ShowAllScreen(
                                        *items.toTypedArray(),
                                        title = stringProvider(R.string.recent),
                                        isDarkMode = args.layoutEntity.theme == "DARK",
                                        modeInfo = args.modeInfo,
                                        source = Screen.ShowAllRecentFromDPL.name ?: ""
                                    ),
                                    null
                                )
                            }
                        }
                    }
                )
            }.collect {
                stateFlow.value = it
            }
        }
    }

    @Generated(why = "UI element")
    @Composable
    override fun PresenterScreen() {
        val data = loadableState.collectAsStateWithLifecycle()
        FavoriteAndRecentIcons(data.value, refresh = ::refresh)
    }
}

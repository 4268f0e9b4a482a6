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
import com.dravivan.android.today.modules.toolbar.ui.favoriteAndRecentIcons
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.FavoriteRecentArgs
import unnamed.FavoriteRecentPresenter
import unnamed.FavoritesRecentViewState
import unnamed.PresenterScreenSource
import unnamed.ShowAllScreen

class FavoriteRecentPresenterImpl(
    private val tabbedContentModuleRepository: TabbedContentModuleRepository,
    private val favoritesRecentContentMapper: TabbedContentMapper,
    private val contentTileMapper: ContentTileMapper,
    private val stringProvider: StringProvider,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val args: FavoriteRecentArgs
) : FavoriteRecentPresenter {

    private val stateFlow: MutableStateFlow<LoadableData<FavoritesRecentViewState>> =
        MutableStateFlow(LoadableData.Loading())
    val loadableState: StateFlow<LoadableData<FavoritesRecentViewState>> get() = stateFlow

    init {
        refresh()
    }

    override fun refresh() {
        getScope().launch(ioDispatcher) {
            wrapInLoadableDataFlow {
                with(favoritesRecentContentMapper) {
                    tabbedContentModuleRepository.getTabbedContentData(
                        slug = args.source.slug,
                        url = args.source.url!!
                    ).toFavoritesRecentContentModule {
                        contentTileMapper.toContentTileViewItem(it)
                    }
                }
            }.mapLoadable {
                val contentModel = it.favoritesRecentContentModel
                FavoritesRecentViewState(
                    content = contentModel,
                    onFavoritesClick = {
                        contentModel?.let {
                            val items = it.favorites.contentTileItems
                            BaseViewModel.setLastPlacementModule(PlacementModule.ShowAllFavorites)
                            getScope().launch {
                                args.navigator.navigateTo(
                                    ShowAllScreen(
                                        *items.toTypedArray(),
                                        title = stringProvider(R.string.favorites),
                                        isDarkMode = args.theme == "DARK",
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
                            BaseViewModel.setLastPlacementModule(PlacementModule.ShowAllRecent)
                            getScope().launch {
                                args.navigator.navigateTo(
                                    ShowAllScreen(
                                        *items.toTypedArray(),
                                        title = stringProvider(R.string.recent),
                                        isDarkMode = args.theme == "DARK",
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
    override fun getArgs(): PresenterScreenSource = args

    @Generated(why = "UI element")
    @Composable
    override fun PresenterScreen() {
        val data = loadableState.collectAsStateWithLifecycle()
        favoriteAndRecentIcons(data.value, onRetry = ::refresh)
    }

    override fun getScreen(): CancellationState = CancellationState.AccountDetails
}

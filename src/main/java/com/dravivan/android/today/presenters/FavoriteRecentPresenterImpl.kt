package com.dravivan.android.today.presenters

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.models.LoadableData
import com.dravivan.android.core.common.models.mapLoadable
import com.dravivan.android.core.common.models.wrapInLoadableDataFlow
import com.dravivan.android.core.common.resource.StringProvider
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
                // The two buttons stand for a show-all list of the pill's tiles; no screen of this
                // generation shows such a list (nor does the main graph have a destination for it),
                // so a click only records the placement for the next content opened.
                TodayToolbarState(
                    onFavoritesClick = {
                        contentModel?.let {
                            BaseViewModel.lastPlacementModule = PlacementModule.ShowAllFavorites
                        }
                    },
                    onRecentClick = {
                        contentModel?.let {
                            BaseViewModel.lastPlacementModule = PlacementModule.ShowAllRecent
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

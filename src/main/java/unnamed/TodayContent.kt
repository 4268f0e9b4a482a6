package unnamed

import com.dravivan.android.core.common.models.LoadableData

/**
 * The Today tab's page: the toolbar presenters (carousels), the modules listed below it (banner
 * modules) and the animated background; animate is set at night, when the page is drawn dark.
 */
data class TodayContent(
    val carousels: List<ContentModulePresenter>,
    val bannerModules: List<SecondaryModulePresenter>,
    val animatedBackgroundPresenter: AnimatedBackgroundPresenter,
    val animate: Boolean,
    val isSwipeLoading: Boolean,
)

data class TodayState(val pageContent: LoadableData<TodayContent> = LoadableData.Loading())

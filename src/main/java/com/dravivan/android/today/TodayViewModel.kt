/*
 * Builds the Today screen's page. It loads a layout list for the current time of day, turns each
 * entry into a module presenter and publishes the result through the state holder. A time-of-day
 * state flow drives everything: its collector in init calls refresh on the first value and on each
 * later change, and each refresh cancels the one before it. Presenters get this view model passed
 * into their params, and one-off view commands go out through a shared flow. A content-setting
 * helper is started in onStart and stopped in onStop, and the actions it sends are run as they
 * arrive.
 */
package com.dravivan.android.today

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.experimenter.LayerParameter
import com.dravivan.android.core.common.experimenter.helpers.LayerExperimenter
import com.dravivan.android.core.common.models.LoadableData
import com.dravivan.android.core.common.models.mapLoadable
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.TimeOfDaySwitchingContractObject
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.today.TodayTabStateHolder.TodayViewCommand as ViewCommand
import com.dravivan.android.today.modules.daytime.TimeOfDay
import com.dravivan.android.today.modules.daytime.TimeOfDayRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.joda.time.LocalTime
import unnamed.AnimatedBackgroundParams
import unnamed.AnimatedBackgroundPresenterFactory
import unnamed.BigCardParams
import unnamed.BigCardPresenterFactory
import unnamed.CareSideDoorParams
import unnamed.CareSideDoorPresenterFactory
import unnamed.ContentModulePresenter
import unnamed.ContentSettingHelper
import unnamed.FavoriteRecentParams
import unnamed.FavoriteRecentPresenter
import unnamed.FavoriteRecentPresenterFactory
import unnamed.GreetingParams
import unnamed.GreetingPresenterFactory
import unnamed.ModuleIndexCounter
import unnamed.PresenterNavigator
import unnamed.SecondaryModulePresenter
import unnamed.SmallItemListParams
import unnamed.SmallItemListPresenterFactory
import unnamed.TimeOfDayParams
import unnamed.TimeOfDayPresenterFactory
import unnamed.TodayContent
import unnamed.TodayLayoutRepository

class TodayViewModel(
    private val bigCardPresenterFactory: BigCardPresenterFactory,
    private val animatedBackgroundPresenterFactory: AnimatedBackgroundPresenterFactory,
    private val favoriteRecentPresenterFactory: FavoriteRecentPresenterFactory,
    private val timeOfDayPresenterFactory: TimeOfDayPresenterFactory,
    private val greetingPresenterFactory: GreetingPresenterFactory,
    private val smallItemListPresenterFactory: SmallItemListPresenterFactory,
    private val careSideDoorPresenterFactory: CareSideDoorPresenterFactory,
    val stateHolder: TodayTabStateHolder,
    private val userLanguageRepository: UserLanguageRepository,
    private val timeUtils: TimeUtils,
    timeOfDayRepository: TimeOfDayRepository,
    mindfulTracker: MindfulTracker,
    contentSettingHelperFactory: ContentSettingHelper.Factory,
    private val layerExperimenter: LayerExperimenter,
    private val todayLayoutRepository: TodayLayoutRepository,
    private val logger: Logger,
) : BaseViewModel(mindfulTracker), PresenterNavigator {

    /**
     * Numbers the small item list and big card modules in layout order. It is reset to 0 at each
     * refresh, and each of those modules takes the current value and then increments it, so
     * layouts [BIG_CARD, GREETING, SMALL_ITEM_LIST] get indices 0 and 1.
     */
    private val moduleIndexCounter = ModuleIndexCounter()

    /**
     * Holds the running refresh so that a newer refresh can cancel it, leaving only the latest one
     * writing page state.
     */
    private var refreshJob: Job? = null

    // Initial time of day derived from the current local time
    private val timeOfDayState = MutableStateFlow<TimeOfDay>(
        LocalTime().let { time ->
            if (time > LocalTime(4, 0) && time < LocalTime(12, 0)) {
                // The two ranges overlap from 11:00 to 12:00 and this branch is checked first, so
                // 11:30 gives Morning. Both bounds are strict, so exactly 4:00 falls through to
                // Night.
                TimeOfDay.Morning
            } else if (time > LocalTime(11, 0) && time < LocalTime(17, 0)) {
                // Reached from 12:00 inclusive up to just before 17:00, for example at 14:30.
                TimeOfDay.Afternoon
            } else {
                // Covers 17:00 through 4:00, both inclusive.
                TimeOfDay.Night
            }
        }
    )
    /**
     * The current selection, read by refresh, by the tracking payload and by isNight.
     */
    val timeOfDay: TimeOfDay
        get() = timeOfDayState.value

    override val screen get() = Screen.Today

    /**
     * With a buffer of one and DROP_OLDEST, emit never suspends. A buffered command that is not
     * yet collected is lost when another arrives, and since there is no replay, commands sent
     * while nothing collects are not kept.
     */
    private val viewCommands =
        MutableSharedFlow<ViewCommand>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /**
     * Uses viewModelScope, so the init collectors and every refresh job end when the view model is
     * cleared.
     */
    override val scope: CoroutineScope
        get() = viewModelScope

    val viewCommandFlow: SharedFlow<ViewCommand> = viewCommands

    /**
     * A fixed mode identity handed to the small item list, big card and favorite recent params;
     * this class only reads it.
     */
    private val modeInfoState =
        MutableStateFlow(
            ModeInfo(
                modeId = "today mode tab",
                modeName = "today mode tab",
                modeSlug = "tomorrows-today"
            )
        )
    /**
     * Built with this view model; the second collector in init runs the actions it emits on
     * onChange.
     */
    private val contentSettingHelper = contentSettingHelperFactory.create(this)

    init {
        scope.launch {
            // A StateFlow hands its current value to a new collector, so this triggers the first
            // load. Equal values are not re-emitted, so picking the already selected time of day
            // does not reload.
            timeOfDayState.collect { refresh() }
        }

        scope.launch {
            // Each emitted item is a function, and they are run on the view model scope in arrival
            // order.
            contentSettingHelper.onChange.collect { it.invoke() }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Paired with stop in onStop, so the helper is active only between these two lifecycle
        // calls.
        contentSettingHelper.start()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        contentSettingHelper.stop()
    }

    override fun performViewCommand(viewCommand: ViewCommand) {
        scope.launch {
            // Launched so that callers need no coroutine of their own; thanks to the buffer, the
            // emit itself does not wait.
            viewCommands.emit(viewCommand)
        }
    }

    /**
     * Refresh the content on today
     * @param displaySwipeRefresh Flag if swipe refresh should display while a loading request
     */
    fun refresh(displaySwipeRefresh: Boolean = false) {
        // A swipe marks the current content as loading right away, before the job starts.
        if (displaySwipeRefresh) {
            stateHolder.updateContentState { copy(isSwipeLoading = true) }
        }

        // Cancelling first stops a stale load from overwriting the state written by the newer one.
        refreshJob?.cancel()
        refreshJob = scope.launch {
            // A plain refresh, or a swipe with no loaded page yet, shows full Loading. A swipe
            // over a loaded page keeps that page on screen.
            if (!displaySwipeRefresh || stateHolder.state.value.pageContent !is LoadableData.Success) {
                stateHolder.updateState { state -> state.copy(pageContent = LoadableData.Loading()) }
            }
            // Reset here so that each rebuild numbers its modules from 0.
            moduleIndexCounter.value = 0
            // The layout URL comes from the experiment parameter with its placeholders filled in.
            // For example, the template "${host}/today/${timeofday}" becomes "/today/" followed by
            // the time-of-day key.
            val layoutRequestUrl = layerExperimenter.getStringParameterResult(LayerParameter.TomorrowsTodayLayoutVariationUrl)
                .replace("\${timeofday}", timeOfDay.key)
                .replace("\${host}", "")
            // mapLoadable transforms only the loaded layouts. ContentModulePresenter instances
            // become carousels, with a time-of-day presenter always appended last, and
            // SecondaryModulePresenter instances become banners. The background and the animate
            // flag follow the current time of day.
            todayLayoutRepository.getLayoutEntities(layoutRequestUrl)
                .mapLoadable { layouts ->
                    layouts.mapNotNull { layoutEntity ->
                        when (TodayModuleDescriptor.values().firstOrNull { it.layoutType == layoutEntity.layoutType }) {
                            // Each entry uses the first descriptor whose layoutType matches;
                            // unmatched types fall to the else branch.
                            TodayModuleDescriptor.SMALL_ITEM_LIST ->
                                smallItemListPresenterFactory.create(
                                    SmallItemListParams(
                                        moduleIndexCounter.value++,
                                        timeOfDay,
                                        modeInfoState.value,
                                        contentSettingHelper,
                                        layoutEntity,
                                        navigator = this@TodayViewModel
                                    )
                                )
                            TodayModuleDescriptor.BIG_CARD ->
                                bigCardPresenterFactory.create(
                                    BigCardParams(
                                        moduleIndexCounter.value++,
                                        timeOfDay,
                                        modeInfoState.value,
                                        contentSettingHelper,
                                        layoutEntity,
                                        navigator = this@TodayViewModel
                                    )
                                )
                            // Takes no module index; it gets the state holder's update request
                            // instead.
                            TodayModuleDescriptor.FAVORITE_RECENT ->
                                favoriteRecentPresenterFactory.create(
                                    FavoriteRecentParams(
                                        modeInfoState.value,
                                        stateHolder.updateRequest,
                                        layoutEntity,
                                        navigator = this@TodayViewModel
                                    )
                                )
                            // isNight is read at build time, so the greeting reflects the
                            // selection current for this refresh.
                            TodayModuleDescriptor.GREETING ->
                                greetingPresenterFactory.create(
                                    GreetingParams(
                                        isNight,
                                        layoutEntity,
                                        navigator = this@TodayViewModel
                                    )
                                )
                            // Receives only the view model.
                            TodayModuleDescriptor.CARE_SIDE_DOOR ->
                                careSideDoorPresenterFactory.create(
                                    CareSideDoorParams(this@TodayViewModel)
                                )
                            else -> {
                                // Unknown layout types are logged and then dropped by mapNotNull,
                                // so the rest of the page still builds.
                                logger.debug("No module found for layout type: ${layoutEntity.layoutType}")
                                null
                            }
                        }
                    }.let { modules ->
                        TodayContent(
                            carousels = modules.filterIsInstance<ContentModulePresenter>() +
                                timeOfDayPresenterFactory.create(
                                    TimeOfDayParams(
                                        selectedTimeOfDay = timeOfDay,
                                        onTimeOfDaySelected = onTimeOfDaySelected,
                                        navigator = this@TodayViewModel
                                    )
                                ),
                            bannerModules = modules.filterIsInstance<SecondaryModulePresenter>(),
                            animatedBackgroundPresenter = animatedBackgroundPresenterFactory.create(
                                AnimatedBackgroundParams(timeOfDay, this@TodayViewModel)
                            ),
                            animate = isNight,
                            isSwipeLoading = false
                        )
                    }
                }.collect { loadableTodayData ->
                    // A swipe keeps the loaded page, with its indicator, until the new page is in.
                    if (displaySwipeRefresh && loadableTodayData is LoadableData.Loading &&
                        stateHolder.state.value.pageContent is LoadableData.Success
                    ) return@collect
                    // updateData clears isSwipeLoading only on success; loading and other states
                    // are stored as they are.
                    stateHolder.updateState { state ->
                        state.copy(pageContent = loadableTodayData.updateData { copy(isSwipeLoading = false) })
                    }
                }
        }
    }

    /**
     * Applies update only to Success, through a copy holding the updated value; any other state is
     * returned unchanged.
     */
    private fun LoadableData<TodayContent>.updateData(
        update: TodayContent.() -> TodayContent
    ): LoadableData<TodayContent> =
        if (this is LoadableData.Success) copy(value.update()) else this

    /**
     * The tracking payload reads timeOfDay before the assignment below, so the initial value is
     * the previous selection; the assignment then triggers a refresh through the collector in
     * init. A getter, as the first refresh in init can read it before a stored value declared here would be set.
     */
    val onTimeOfDaySelected: (TimeOfDay) -> Unit get() = { segment ->
        trackActivityCta(
            eventName = EventName.ButtonClickthrough,
            ctaLabel = CtaLabel.TimeOfDaySheet,
            content = TimeOfDaySwitchingContractObject(
                ctaSource = segment.key,
                previousValue = timeOfDay.key,
                localDate = timeUtils.localDateFormatted(),
                language = userLanguageRepository.userLanguage.longCode
            )
        )

        timeOfDayState.value = segment
    }

    /**
     * Anything other than Morning or Afternoon counts as night, so Night gives true. The value
     * feeds the greeting params and the animate flag.
     */
    val isNight: Boolean
        get() = timeOfDay.let { it != TimeOfDay.Morning && it != TimeOfDay.Afternoon }

    override fun dismissBanner() {
        val pageContent = stateHolder.state.value.pageContent
        // Acts only on a loaded page, dismissing the first FavoriteRecentPresenter among the
        // carousels; if there is none, nothing happens.
        if (pageContent is LoadableData.Success) {
            pageContent.value.carousels.filterIsInstance<FavoriteRecentPresenter>().firstOrNull()?.dismiss()
        }
    }
}

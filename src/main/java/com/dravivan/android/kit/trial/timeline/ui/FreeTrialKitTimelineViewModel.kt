package com.dravivan.android.kit.trial.timeline.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dravivan.android.R
import com.dravivan.android.common.base.BaseViewModel
import com.dravivan.android.common.extensions.safeLaunch
import com.dravivan.android.common.tracking.events.EventName
import com.dravivan.android.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen
import com.dravivan.android.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.common.tracking.events.contracts.ContentType
import com.dravivan.android.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.common.tracking.events.contracts.PlacementModule
import com.dravivan.android.common.tracking.events.contracts.TileContentContractObject
import com.dravivan.android.common.utils.Generated
import com.dravivan.android.common.widget.toolbar.ToolbarHandler
import com.dravivan.android.kit.trial.timeline.data.FreeTrialKitTimelineRepository
import com.calretix.android.logger.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import unnamed.TimelineActionHandler
import unnamed.TimelineBuilder
import unnamed.TimelineItem
import unnamed.TimelineViewState
import unnamed.TimelineViewState.Navigation

internal class FreeTrialKitTimelineViewModel(
        private val state: TimelineViewState,
        private val timelineBuilder: TimelineBuilder,
        private val repository: FreeTrialKitTimelineRepository,
        mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker),
        ToolbarHandler,
        TimelineActionHandler {

    override fun getScreen() = Screen.FreeTrialKitTimeline

    private var selectedWeek = FreeTrialWeek.FIRST
    private var disposable: Disposable? = null
    private var loadJob: Job? = null
    private var needsRefresh: Boolean = false

    private val completedObserver: Observer<Boolean> = Observer {
        needsRefresh = true
    }

    init {
        state.completions.observeForever(completedObserver)
        state.timeline.value = timelineBuilder.buildTimeline(selectedWeek)
        state.weekProgress.value = timelineBuilder.buildProgress(false)
    }

    @Generated
    override fun onCleared() {
        state.completions.removeObserver(completedObserver)
        disposeJobs()
    }

    override fun onResume() {
        super.onResume()

        if (needsInitialLoad()) return // Skip refresh - it's the first time loading the page
        disposeJobs()

        getCompletedContentIds {
            val completedSize = it.size
            val courseCount = state.timeline.value?.filterIsInstance<TimelineItem.Content>()?.size ?: 0
            markWeekOneComplete(completedSize, courseCount)

            refreshTimelineItems()

            state.needsRefresh.value = needsRefresh
            state.timeline.value = timelineBuilder.generateUpdatedTimeline(it, selectedWeek)
            needsRefresh = false
        }
    }

    fun loadContent() {
        getCompletedContentIds { completedIds ->
            // Fetch the content of the selected week and build the loaded timeline from it
            disposable = Observable.fromIterable(repository.timelineContentProvider.contentFor(selectedWeek))
                    .flatMapSingle(repository::getContentTile)
                    .toList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { content ->
                                state.timeline.value = timelineBuilder.buildLoadedTimeline(
                                        content,
                                        completedIds,
                                        selectedWeek
                                )
                                refreshTimelineItems()
                            },
                            ::displayErrorState
                    )
        }
    }

    override fun onCourseClick(course: TimelineItem.Content) {
        state.navigation.value = Navigation.CourseDetail(course.content.contentId)
        trackModuleImpression(PlacementModule.FreeTrialKit, EventName.ContentView)
        trackActivityCta(
                eventName = EventName.ContentClickthrough,
                ctaLabel = CtaLabel.StartMyKit,
                screen = Screen.FreeTrialKitTimeline,
                activityStatus = ActivityStatus.Complete,
                contractObject = TileContentContractObject(
                        contentId = course.content.contentId,
                        title = course.content.trackingName,
                        contentType = ContentType.DynamicContent(course.content.trackingName ?: ""),
                        null
                )
        )
    }

    override fun onBackClick() {
        state.navigation.value = Navigation.Back
    }

    override fun onBuddiesClick() {
        trackAchievementClick(Achievement.BUDDIES)
        state.navigation.value = Navigation.Buddies(repository.isFtkBuddiesAchievementComplete())
    }

    override fun onStatsClick() {
        trackAchievementClick(Achievement.STATS)
        state.navigation.value = Navigation.Stats(repository.isFtkStatsAchievementComplete())
    }

    private fun disposeJobs() {
        disposable?.dispose()
        loadJob?.cancel()
    }

    private fun markWeekOneComplete(completedSize: Int, courseCount: Int) {
        val isWeekOne = selectedWeek == FreeTrialWeek.FIRST
        if (!isWeekOne) return
        val isMilestoneLoaded = state.milestones.value != null
        if (!isMilestoneLoaded) return

        val shouldNavigateToWeekCompleteScreen = (completedSize == courseCount) &&
                !repository.isFtkKitWeek1Complete()

        if (shouldNavigateToWeekCompleteScreen) {
            repository.setFtkKitWeek1Complete(true)
            state.navigation.value = Navigation.WeekComplete
        }
    }

    private fun getCompletedContentIds(onSuccessful: (List<Int>) -> Unit) {
        loadJob = viewModelScope.safeLaunch({
            onSuccessful(repository.fetchFtKitPlays(selectedWeek))
        }, ::displayErrorState)
    }

    private fun displayErrorState(throwable: Throwable) {
        if (state.navigation.value !is Navigation.Error) {
            state.navigation.value = Navigation.Error(
                    R.string.something_went_wrong
            )
        }
        Logger.d(throwable)
    }

    /**
     * On the first entry into the Kit timeline, we should NOT enqueue a refresh request on
     * screen resume, we should wait until the items load. We indicate whether the page has
     * been initially opened by checking whether the week is considered 'started'.
     */
    private fun needsInitialLoad(): Boolean {
        val header = state.timeline.value?.firstOrNull() as TimelineItem.Week?
        return !(header?.started ?: false)
    }

    private fun refreshTimelineItems() {
        val progressItems = timelineBuilder.progressItems()
        val numItems = progressItems.size

        if (numItems == 1) {
            // The Header item has separate live data
            state.header.value = progressItems.first().content
        }
        else if (numItems == 2 && state.milestones.value != progressItems) {
            state.milestones.value = progressItems
        }
    }

    private fun trackAchievementClick(achievement: Achievement) {
        trackActivityCta(
                ctaLabel = when (achievement) {
                    Achievement.BUDDIES -> CtaLabel.Buddies
                    Achievement.STATS -> CtaLabel.Stats
                },
                placementModule = PlacementModule.Achievement,
                activityStatus = ActivityStatus.Complete
        )
    }

    fun trackAchievementImpression(achievement: Achievement) {
        val screen = when (achievement) {
            Achievement.BUDDIES -> Screen.KitBuddyAchievement
            Achievement.STATS -> Screen.KitProgressAchievement
        }

        trackActivityCta(
                ctaLabel = CtaLabel.Start,
                placementModule = PlacementModule.Achievement,
                activityStatus = ActivityStatus.Complete,
                screen = screen
        )
    }

    enum class Achievement {
        BUDDIES,
        STATS;

        companion object
    }
}

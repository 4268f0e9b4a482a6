/*
 * Builds and maintains a paged journey timeline with a survey chart card, turning stored user
 * timeline entries into typed display models. On the first load it shows locally stored entries.
 * If there are some, it fetches anything newer from the server and adds those at the top. If there
 * are none, it shows the empty state and fetches the latest remote page instead. onLoadNextPage
 * then pages backwards from oldestTimelineCompletion until an empty page sets isLastPage. Every
 * subscription goes into compositeDisposable, which onFinish disposes and onLoadFirstPage
 * replaces, so onLoadFirstPage must run before the other loaders after a finish.
 */
package com.dravivan.android.ui.feature.journeytimeline

import app.core.shared.common.utils.ColorUtils
import app.core.shared.common.utils.MediaUtils
import app.core.shared.common.utils.TimeUtils
import app.core.shared.foundation.trackers.MParticleTracker
import app.core.shared.foundation.trackers.events.AnalyticsEvent
import app.core.shared.memberoutcomes.timeline.ChartTimelineModel
import app.core.shared.optimizely.FeatureFlag
import app.core.shared.optimizely.OptimizelyUtility
import app.core.shared.tracking.MindfulTracker
import app.core.shared.tracking.Screen
import app.core.shared.tracking.events.CtaLabel
import app.core.shared.tracking.events.CtaLocation
import app.core.shared.ui.feature.base.BasePresenter
import app.core.shared.ui.feature.timeline.BaseTimelineModel
import app.core.shared.ui.feature.timeline.EncouragementTimelineModel
import app.core.shared.ui.feature.timeline.FreeTrialTimelineModel
import app.core.shared.ui.feature.timeline.JourneyTimelinePresenterContract
import app.core.shared.ui.feature.timeline.JourneyTimelineView
import app.core.shared.ui.feature.timeline.LoadingTimelineModel
import app.core.shared.ui.feature.timeline.SessionCompletionTimelineModel
import app.core.shared.ui.feature.timeline.VideoTimelineModel

import android.content.Intent
import android.view.View

import androidx.annotation.Keep

import com.dravivan.android.foundation.ConnectionInterface
import com.dravivan.android.foundation.data.progression.ProgressionDataContract
import com.dravivan.android.foundation.database.DatabaseHelper
import com.dravivan.android.foundation.models.room.UserTimelineEntry
import com.dravivan.android.memberoutcomes.SurveyActivity
import com.dravivan.android.memberoutcomes.data.Chart
import com.dravivan.android.memberoutcomes.data.ChartStatus
import com.dravivan.android.memberoutcomes.data.SurveyChartResponse
import com.dravivan.android.memberoutcomes.data.SurveyDataContract
import com.dravivan.android.memberoutcomes.data.getDefaultSurveyChart
import com.dravivan.android.ui.feature.journeytimeline.encouragmentexpanded.EncouragementExpandedActivity
import com.dravivan.android.ui.feature.journeytimeline.sessioncompletionexpanded.SessionCompletionExpandedActivity
import com.dravivan.android.ui.feature.main.MainActivity
import com.dravivan.android.ui.feature.store.StoreActivity
import com.mparticle.MPEvent
import com.mparticle.MParticle

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import java.util.Date

/**
 * Presenter for the journey timeline screen. Although it is typed against JourneyTimelineView,
 * almost every method casts view to JourneyTimelineFragment to reach its adapter, recycler view
 * and empty-state widgets, so it only works with that fragment.
 */
@Keep
class JourneyTimelinePresenter(
    /**
     * The view attached to this presenter.
     */
    private val view: JourneyTimelineView,

    /**
     * The [ProgressionDataContract.Repository] that provides the data to make a [BaseTimelineModel].
     */
    private val progressionRepository: ProgressionDataContract.Repository,

    /**
     * The [SurveyDataContract.Repository] that provides the chart's data to display the [ChartTimelineModel].
     */
    private val surveyRepository: SurveyDataContract.Repository,

    /**
     * The [ConnectionInterface] that provides the connection to API.
     */
    private val connectionInterface: ConnectionInterface,

    /**
     * The [DatabaseHelper] used to look up the views of the timeline entries.
     */
    private val databaseHelper: DatabaseHelper,

    /**
     * The [MParticleTracker] that handles tracking.
     */
    private val analyticsTracker: MParticleTracker,

    /**
     * The [MediaUtils] that helps retrieve media urls from media ids.
     */
    private val mediaUtils: MediaUtils,

    private val timeUtils: TimeUtils,

    /**
     * Access to optimizely Feature Flags
     */
    private val optimizelyUtility: OptimizelyUtility,

    /**
     * The [MindfulTracker] handling analytics.
     */
    mindfulTracker: MindfulTracker
) : BasePresenter(mindfulTracker), JourneyTimelinePresenterContract {

    /**
     * The date of the oldest loaded timeline entry, used to load the next page.
     */
    private var oldestTimelineCompletion: Date? = null

    /**
     * Determines if the last page of the timeline has been reached.
     */
    private var isLastPage = false

    /**
     * Determines if any values are currently being loaded.
     */
    private var isLoading = false

    /**
     * Set by onTimelineInteractedWith and never cleared in this class. While it is still false,
     * newly fetched entries scroll the list back to the top.
     */
    private var timelineInteractedWithAtLeastOnce = false
    /**
     * surveyId and surveyDate keep their initial values until checkSurveyChart accepts a chart.
     * onSurveyChartCheckinClick sends them to the survey screen as intent extras.
     */
    private var surveyId = ""
    private var surveyDate: String = ""
    /**
     * A var because onLoadFirstPage swaps in a fresh instance. A CompositeDisposable that onFinish
     * has disposed would dispose any later subscription as soon as it was added.
     */
    private var compositeDisposable = CompositeDisposable()

    /**
     * Limits passed as the last argument of getUserTimelineEntriesRemote. The page loaders use
     * NORMAL_LIMIT, and the newer-than query uses HIGH_LIMIT.
     */
    companion object {
        /**
         * Used when the latest timeline items and the next pages are fetched.
         */
        const val NORMAL_LIMIT = 100

        /**
         * Used when "looking for new content".
         * We don't want a limit on what date a completion occurs, but we do want to grab anything they may have missed.
         */
        const val HIGH_LIMIT = 500
    }

    /**
     * Maps a [UserTimelineEntry] to a [VideoTimelineModel].
     */
    private fun mapUserTimelineEntryToVideo(entity: UserTimelineEntry): VideoTimelineModel {
        // Id and both dates come from the entry itself, while title, duration, description and the
        // four media ids come from the view looked up through databaseHelper.
        val videoTimelineEntryView = entity.getVideoTimelineEntryView(databaseHelper)

        val title = videoTimelineEntryView!!.title
        return VideoTimelineModel(
            entity.id,
            title,
            videoTimelineEntryView.formattedDuration,
            videoTimelineEntryView.description,
            entity.formattedDate,
            entity.eventOccurredAt,
            videoTimelineEntryView.dotMediaId,
            videoTimelineEntryView.thumbnailMediaId,
            videoTimelineEntryView.videoMediaId,
            videoTimelineEntryView.expandedImageMediaId
        )
    }

    /**
     * Maps a [UserTimelineEntry] to an [EncouragementTimelineModel].
     */
    private fun mapUserTimelineEntryToEncouragement(entity: UserTimelineEntry): EncouragementTimelineModel {
        val encouragementTimelineEntryView = entity.getEncouragementTimelineEntryView(databaseHelper)

        // Shareability and highlightId also come only from the looked-up encouragement view, not
        // from the entry.
        val title = encouragementTimelineEntryView!!.title
        return EncouragementTimelineModel(
            entity.id,
            title,
            encouragementTimelineEntryView.description,
            entity.formattedDate,
            entity.eventOccurredAt,
            encouragementTimelineEntryView.dotMediaId,
            encouragementTimelineEntryView.imageMediaId,
            encouragementTimelineEntryView.expandedImageMediaId,
            encouragementTimelineEntryView.isShareable,
            encouragementTimelineEntryView.highlightId
        )
    }

    /**
     * Maps a [UserTimelineEntry] to a [SessionCompletionTimelineModel].
     */
    private fun mapUserTimelineEntryToSessionCompletion(entity: UserTimelineEntry): SessionCompletionTimelineModel {
        val sessionCompletionTimelineEntryView = entity.getSessionCompletionTimelineEntryView(databaseHelper)

        val title = sessionCompletionTimelineEntryView!!.title
        // The three theme colors are stored as strings and converted with ColorUtils before being
        // passed to the model.
        val primaryColor = ColorUtils.parseColorString(sessionCompletionTimelineEntryView.primaryColor)
        val secondaryColor = ColorUtils.parseColorString(sessionCompletionTimelineEntryView.secondaryColor)
        val tertiaryColor = ColorUtils.parseColorString(sessionCompletionTimelineEntryView.tertiaryColor)

        return SessionCompletionTimelineModel(
            entity.id,
            title,
            sessionCompletionTimelineEntryView.description,
            entity.formattedDate,
            entity.eventOccurredAt,
            sessionCompletionTimelineEntryView.quote,
            primaryColor,
            secondaryColor,
            tertiaryColor,
            sessionCompletionTimelineEntryView.patternMediaId,
            sessionCompletionTimelineEntryView.iconMediaId,
            sessionCompletionTimelineEntryView.groupCollectionCategory,
            sessionCompletionTimelineEntryView.activityId,
            sessionCompletionTimelineEntryView.isFavorite
        )
    }

    /**
     * Converts a list of user timeline entries to be displayed in the timeline.
     */
    private fun convertUserTimelineEntriesToModels(userTimelineEntries: List<UserTimelineEntry>): List<BaseTimelineModel> {
        val timelineModels = mutableListOf<BaseTimelineModel>()
        for (userTimelineEntry in userTimelineEntries) {
            // Entries with a null viewType are skipped. Any type other than the three listed falls
            // through the when without adding anything. For example, entries typed VIDEO, null and
            // an unlisted type produce a single model.
            val viewType = userTimelineEntry.viewType ?: continue
            when (viewType) {
                "VIDEO" -> timelineModels.add(mapUserTimelineEntryToVideo(userTimelineEntry))
                "SESSION_COMPLETION" -> timelineModels.add(mapUserTimelineEntryToSessionCompletion(userTimelineEntry))
                "ENCOURAGEMENT" -> timelineModels.add(mapUserTimelineEntryToEncouragement(userTimelineEntry))
            }
        }
        // Output order matches input order minus skipped entries, so callers can treat the first
        // and last elements as the ends of the fetched range.
        return timelineModels
    }

    /**
     * Fetches the most recent user timeline entries.
     */
    private fun fetchMostRecentUserTimelineEntries(utcOffset: String, isFreeUser: Boolean) {
        // zip emits only once both the remote entries and the chart response have arrived. If the
        // timeline request fails, the whole pair goes to Timber::e and nothing is shown, not even
        // the chart.
        compositeDisposable.add(
            Observable.zip(
                getMostRecentUserTimeLineEntriesObservable(utcOffset),
                getChartObservable(),
                BiFunction<List<UserTimelineEntry>, SurveyChartResponse, Pair<List<UserTimelineEntry>, SurveyChartResponse>> { timelineEntries, chartResponse ->
                    Pair(timelineEntries, chartResponse)
                }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    var timelineModels: List<BaseTimelineModel> = mutableListOf()
                    val timelineEntries = it.first

                    if (timelineEntries.isNotEmpty()) {
                        timelineModels = convertUserTimelineEntriesToModels(timelineEntries)
                        // The last raw entry's eventOccurredAt becomes the cursor that
                        // onLoadNextPage passes as its first query argument.
                        oldestTimelineCompletion = timelineEntries[timelineEntries.size - 1].eventOccurredAt
                    }

                    // When nothing converts, the timeline stays as the empty state set up by the
                    // caller, although the chart card can still be added below.
                    if (timelineModels.isNotEmpty()) {
                        val fragment = view as JourneyTimelineFragment
                        fragment.showTimeline()
                        fragment.addTimelineItems(timelineModels)

                        // Free users keep the adapter's loading item visible at the end of the
                        // list, while other users have it hidden.
                        if (isFreeUser) {
                            fragment.adapter.showLoading()
                        } else {
                            fragment.adapter.hideLoading()
                        }
                    }
                    // false tells addSurveyChartToView to reveal the timeline without scrolling,
                    // because this path starts from the empty state.
                    checkSurveyChart(it.second.chart, false)
                }, Timber::e)
        )
    }

    /**
     * Fetches user timeline entries newer than [currentMostRecentEntry].
     */
    private fun fetchNewUserTimelineEntries(utcOffset: String, currentMostRecentEntry: Date) {
        compositeDisposable.add(
            Observable.zip(
                getNewUserTimeLineEntriesObservable(utcOffset, currentMostRecentEntry),
                getChartObservable(),
                BiFunction<List<UserTimelineEntry>, SurveyChartResponse, Pair<List<UserTimelineEntry>, SurveyChartResponse>> { timelineEntries, chartResponse ->
                    Pair(timelineEntries, chartResponse)
                }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    var timelineModels: List<BaseTimelineModel> = mutableListOf()
                    val timelineEntries = it.first

                    // Unlike the first-page path, this does not move oldestTimelineCompletion,
                    // because these entries sit above the newest one already shown.
                    if (timelineEntries.isNotEmpty()) {
                        timelineModels = convertUserTimelineEntriesToModels(timelineEntries)
                    }

                    if (timelineModels.isNotEmpty()) {
                        // Hide the loading item while the new entries are added at the top, then show it again.
                        val journeyTimelineAdapter = (view as JourneyTimelineFragment).adapter
                        // This local value is the adapter's loading-item state, not the
                        // presenter's isLoading paging flag, which it shadows here.
                        val isLoading = journeyTimelineAdapter.isLoadingVisible
                        if (isLoading) {
                            journeyTimelineAdapter.hideLoading()
                        }
                        // Walking the models from last to first means that, with each add placing
                        // its item at the top, the first model ends up at the very top.
                        for (i in timelineModels.indices.reversed()) {
                            journeyTimelineAdapter.add(timelineModels[i])
                        }
                        if (isLoading) {
                            journeyTimelineAdapter.showLoading()
                        }
                        // Scroll to newly added items if user has not interacted with timeline.
                        if (!timelineInteractedWithAtLeastOnce)
                            (view as JourneyTimelineFragment).journeyRecyclerView.smoothScrollToPosition(0)
                    }
                    // true makes the chart card scroll into view after being inserted above the
                    // newly prepended entries.
                    checkSurveyChart(it.second.chart, true)
                }, Timber::e)
        )
    }

    private fun checkSurveyChart(chart: Chart, isNewTimeline: Boolean) {
        // A chart is shown only when its id differs from ChartStatus.Default and it has an
        // availableDate. Only then are surveyId and surveyDate overwritten.
        if (ChartStatus.Default.value != chart.id && chart.availableDate != null) {
            surveyId = chart.surveyId
            surveyDate = chart.availableDate
            changeSurveyChartStatus(chart)
            addSurveyChartToView(isNewTimeline, chart)
        }
    }

    private fun changeSurveyChartStatus(chart: Chart) {
        // When the stored completion date equals this chart's date, the chart id is switched to
        // ChartStatus.Progress before display. Otherwise the stored completion date is replaced,
        // so it no longer matches on later checks.
        if (surveyDate == surveyRepository.getSurveyCompleteDate()) {
            chart.id = ChartStatus.Progress.value
        } else {
            surveyRepository.setSurveyCompleteDate("")
        }
    }

    private fun addSurveyChartToView(isNewTimeline: Boolean, chart: Chart) {
        val fragment = view as JourneyTimelineFragment
        // Either way the chart becomes item 0 and is announced with notifyItemInserted(0) rather
        // than through addTimelineItems.
        if (isNewTimeline) {
            fragment.adapter.items.add(0, ChartTimelineModel(chart))
            fragment.adapter.notifyItemInserted(0)
            fragment.journeyRecyclerView.smoothScrollToPosition(0)
        } else {
            // showTimeline is called first here because this path may start from the empty state,
            // where the recycler view was hidden.
            fragment.showTimeline()
            fragment.adapter.items.add(0, ChartTimelineModel(chart))
            fragment.adapter.notifyItemInserted(0)
        }
    }

    /**
     * With the feature flag on, the chart is fetched on the io scheduler. Any error is replaced by
     * getDefaultSurveyChart, so the chart side of the zip does not fail. With the flag off, the
     * default chart is emitted at once. checkSurveyChart then decides whether either result is
     * displayed.
     */
    private fun getChartObservable(): Observable<SurveyChartResponse> = if (optimizelyUtility.featureFlag.isEnabled(FeatureFlag.FF_MEMBER_OUTCOMES)) {
        surveyRepository.getChart(timeUtils.get())
            .subscribeOn(Schedulers.io())
            .onErrorReturn {
                getDefaultSurveyChart()
            }.toObservable()
    } else {
        Observable.just(getDefaultSurveyChart())
    }

    /**
     * Gets a list of the most recent user timeline entries.
     */
    private fun getMostRecentUserTimeLineEntriesObservable(utcOffset: String): Observable<List<UserTimelineEntry>> {
        // Both date bounds are null, which asks for the latest NORMAL_LIMIT entries.
        return progressionRepository.getUserTimelineEntriesRemote(null, null, utcOffset, NORMAL_LIMIT)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Gets a list of user timeline entries newer than [currentMostRecentEntry], up to the high limit.
     */
    private fun getNewUserTimeLineEntriesObservable(utcOffset: String, currentMostRecentEntry: Date): Observable<List<UserTimelineEntry>> {
        // Only the second date argument is set here, while onLoadNextPage sets only the first.
        // This is how the newer-than and older-than queries differ.
        return progressionRepository.getUserTimelineEntriesRemote(null, currentMostRecentEntry, utcOffset, HIGH_LIMIT)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Called when any more user timeline entries are available and should be handled.
     */
    private fun onUserTimelineEntriesReady(utcOffset: String, isFreeUser: Boolean, timelineModels: List<BaseTimelineModel>) {
        val fragment = view as JourneyTimelineFragment
        // This path is reached only from onLoadFirstPage with the locally stored entries converted
        // to models.
        if (timelineModels.isNotEmpty()) {
            fragment.showTimeline()
            fragment.addTimelineItems(timelineModels)

            if (!isFreeUser) {
                fragment.adapter.hideLoading()
            } else {
                fragment.adapter.showLoading()
            }

            // The cursor here comes from the last model's dateCompletion, whereas the remote paths
            // read eventOccurredAt from the last raw entry.
            oldestTimelineCompletion = timelineModels[timelineModels.size - 1].dateCompletion

            // The first model's date is treated as the newest already shown, so only entries after
            // it are requested.
            val currentMostRecentEntry = timelineModels[0].dateCompletion
            fetchNewUserTimelineEntries(utcOffset, currentMostRecentEntry)
        } else {
            // With nothing stored locally, the empty view and its subtitle are shown while the
            // latest remote page is requested. If that request returns entries,
            // fetchMostRecentUserTimelineEntries switches to the list.
            fragment.timelineEmptyView.visibility = View.VISIBLE
            fragment.journeyRecyclerView.visibility = View.GONE
            setUpJourneyTimelineSubtitle()
            fetchMostRecentUserTimelineEntries(utcOffset, isFreeUser)
        }
    }

    private fun onEncouragementSelected(encouragementTimelineModel: EncouragementTimelineModel) {
        EncouragementExpandedActivity.launch((view as JourneyTimelineFragment).context, encouragementTimelineModel)
    }

    private fun onSessionCompletionSelected(sessionCompletionTimelineModel: SessionCompletionTimelineModel) {
        SessionCompletionExpandedActivity.launch((view as JourneyTimelineFragment).context, sessionCompletionTimelineModel)
    }

    private fun onVideoSelected(videoTimelineModel: VideoTimelineModel) {
        // The video's media id is resolved to a playable url before the expanded screen opens,
        // which receives both the model and the url.
        val videoUrl = mediaUtils.getUrl(videoTimelineModel.videoMediaId)
        VideoExpandedViewActivity.start((view as JourneyTimelineFragment).activity, videoTimelineModel, videoUrl)
    }

    private fun setUpJourneyTimelineSubtitle() {
        compositeDisposable.add(
            connectionInterface.user
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user ->
                    var dateCreated: Long = user.creationDateObj.time

                    // Creation dates given in seconds are converted to milliseconds.
                    if (dateCreated < 1000000000000L) {
                        // For example, a stored value of 1,600,000,000 is below the threshold and
                        // becomes 1,600,000,000,000.
                        dateCreated *= 1000
                    }
                    val now = Date().time
                    val diff = now - dateCreated
                    var text: String? = null

                    // A creation time in the future, or one that is not positive, leaves text
                    // null, so the subtitle is cleared.
                    if (dateCreated <= now && dateCreated > 0) {
                        // Buckets are checked in order and use integer division. For example, 75
                        // minutes falls under 90 minutes and reads "1 hour ago". A diff of 3.5
                        // hours gives 3 from diff / HOUR and reads "3 hours ago".
                        text = when {
                            diff < 2 * TimeUtils.MINUTE -> "1 minute ago"
                            diff < 50 * TimeUtils.MINUTE -> "${diff / TimeUtils.MINUTE} minutes ago"
                            diff < 90 * TimeUtils.MINUTE -> "1 hour ago"
                            diff < 24 * TimeUtils.HOUR -> "${diff / TimeUtils.HOUR} hours ago"
                            diff < 48 * TimeUtils.HOUR -> "1 day ago"
                            // From 48 hours up to one MONTH the count is whole days, so 47 days
                            // short of a MONTH value of 30 days would read "47 days ago" only if
                            // MONTH were larger. The month branches divide by MONTH instead.
                            diff < TimeUtils.MONTH -> "${diff / TimeUtils.DAY} days ago"
                            diff < 2 * TimeUtils.MONTH -> "${diff / TimeUtils.MONTH} month ago"
                            diff < 2 * TimeUtils.YEAR -> "${diff / TimeUtils.MONTH} months ago"
                            else -> "${diff / TimeUtils.YEAR} years ago"
                        }
                    }

                    (view as JourneyTimelineFragment).timelineEmptySubtitle.text = text
                }, Timber::e)
        )
    }

    override fun getScreen(): Screen {
        return Screen.MyJourney
    }

    override fun isLastPage(): Boolean {
        return isLastPage
    }

    override fun isLoading(): Boolean {
        return isLoading
    }

    /**
     * After this, the presenter's subscriptions are disposed, so results arriving later no longer
     * touch the fragment until onLoadFirstPage creates a new container.
     */
    override fun onFinish() {
        compositeDisposable.dispose()
    }

    override fun onLoadFirstPage(utcOffset: String, isFreeUser: Boolean) {
        // A new container is needed because the previous one may already be disposed by onFinish.
        compositeDisposable = CompositeDisposable()

        (view as JourneyTimelineFragment).loadingSpinner.visibility = View.VISIBLE

        // Conversion runs on the io scheduler together with the local read. Only the UI work runs
        // on the main thread.
        val local: Maybe<List<BaseTimelineModel>> = progressionRepository.getUserTimelineEntriesLocal()
            .map { convertUserTimelineEntriesToModels(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Debug logs are tagged with the Kotlin file, method and line of the caller.
        val stack = Thread.currentThread().stackTrace.first { it.fileName.endsWith(".kt") }
        // The tag is the first stack frame from a .kt file, formatted as file name without
        // extension, then "$", the method name and the line number. All four debug logs below
        // share it.
        val tag = stack.fileName.substringBefore(".kt") + "$" + stack.methodName + ":" + stack.lineNumber + ":"

        compositeDisposable.add(
            local
                .doOnEvent { success, error -> Timber.d("$tag Success $success Error $error") }
                .doOnSubscribe { Timber.d("$tag Subscribe") }
                .doOnDispose { Timber.d("$tag Dispose") }
                .subscribe({
                    (view as JourneyTimelineFragment).loadingSpinner.visibility = View.GONE
                    // The spinner is hidden before the models are handed on, whether or not the
                    // local list is empty.
                    onUserTimelineEntriesReady(utcOffset, isFreeUser, it)
                }, Timber::e)
        )
    }

    override fun onLoadNextPage(utcOffset: String) {
        // isLoading stays true until either the success or the error callback clears it, which
        // lets the paging caller avoid overlapping requests.
        isLoading = true

        val fragment = view as JourneyTimelineFragment
        // Posting defers adding the loading item until the recycler view's next message-loop pass
        // instead of changing the adapter immediately.
        fragment.journeyRecyclerView.post {
            fragment.addLoadingItem()
        }

        compositeDisposable.add(
            progressionRepository.getUserTimelineEntriesRemote(
                oldestTimelineCompletion,
                null,
                utcOffset,
                NORMAL_LIMIT
            )
                .map { timelines ->
                    val timelineModels = mutableListOf<BaseTimelineModel>()

                    // The map runs before observeOn, so the cursor is advanced off the main
                    // thread. It moves even if none of the fetched entries convert to a model.
                    if (timelines.isNotEmpty()) {
                        timelineModels.addAll(convertUserTimelineEntriesToModels(timelines))
                        oldestTimelineCompletion = timelines[timelines.size - 1].eventOccurredAt
                    }

                    timelineModels
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ timelineModels ->
                    isLoading = false

                    val journeyTimelineAdapter = (view as JourneyTimelineFragment).adapter
                    // The loading item is expected to be the last row. The success path reads this
                    // index without first checking that the list is non-empty.
                    val loadingItemIndex = journeyTimelineAdapter.items.size - 1
                    if (journeyTimelineAdapter.items[loadingItemIndex] is LoadingTimelineModel) {
                        journeyTimelineAdapter.items.removeAt(loadingItemIndex)
                        journeyTimelineAdapter.notifyItemRemoved(loadingItemIndex)
                    }

                    // An empty converted page ends paging, both in the adapter and in the
                    // presenter flag that isLastPage returns. This includes a non-empty page whose
                    // entries were all skipped by conversion.
                    if (timelineModels.isEmpty()) {
                        with((view as JourneyTimelineFragment).adapter) {
                            isLastPageReached = true

                            // Re-binding the last row lets it redraw now that isLastPageReached is
                            // set.
                            if (items.size > 0) {
                                notifyItemChanged(items.size - 1)
                            }
                        }
                        // Once set, nothing in this class clears isLastPage again.
                        isLastPage = true
                    } else {
                        (view as JourneyTimelineFragment).showTimeline()
                        (view as JourneyTimelineFragment).addTimelineItems(timelineModels)
                    }
                }, { error ->
                    Timber.e(error)
                    // On failure isLastPage is left unchanged, so a later onLoadNextPage can retry
                    // from the same cursor.
                    isLoading = false

                    val journeyTimelineAdapter = (view as JourneyTimelineFragment).adapter
                    val loadingItemIndex = journeyTimelineAdapter.items.size - 1
                    // This guard skips removal when the adapter is empty or when the last row is
                    // not the loading item.
                    if (loadingItemIndex >= 0 && journeyTimelineAdapter.items[loadingItemIndex] is LoadingTimelineModel) {
                        journeyTimelineAdapter.items.removeAt(loadingItemIndex)
                        journeyTimelineAdapter.notifyItemRemoved(loadingItemIndex)
                    }
                })
        )
    }

    override fun onStartBasicsClicked() {
        ((view as JourneyTimelineFragment).activity as? MainActivity)?.let {
            // Nothing happens unless the hosting activity is a MainActivity. In that case it
            // navigates to the "home" tab through that activity's navigator and bottom navigation
            // view.
            it.navigator.navigateToTab("home", it.bottomNavigationView)
        }
    }

    override fun onSurveyChartCheckinClick() {
        val fragment = view as JourneyTimelineFragment
        // The survey screen receives the id and date last accepted by checkSurveyChart.
        val intent = Intent(fragment.activity, SurveyActivity::class.java).apply {
            putExtra("ARG_SURVEY_ID", surveyId)
            putExtra("ARG_SURVEY_DATE", surveyDate)
        }
        fragment.startActivity(intent)
    }

    override fun onTimelineInteractedWith() {
        // The flag only ever goes from false to true, and repeated calls change nothing.
        if (!timelineInteractedWithAtLeastOnce) {
            timelineInteractedWithAtLeastOnce = true
        }
    }

    override fun onTimelineItemSelected(timelineModel: BaseTimelineModel) {
        // If timelineModel doesn't have a view type, don't log to mParticle
        if (timelineModel.viewType.isNotEmpty()) {
            // The model's viewType is sent as the event's first value, with "profile_nav_timeline"
            // as the second. Both are converted to an MParticle info map for a Navigation event
            // named "Tap Timeline".
            val event = AnalyticsEvent(
                timelineModel.viewType,
                "profile_nav_timeline"
            )
            val eventParticle = MPEvent.Builder(
                "Tap Timeline",
                MParticle.EventType.Navigation
            ).info(MParticleTracker.getMParticleHashMap(event)).build()
            MParticle.getInstance().logEvent(eventParticle)
        }

        // Only these four model types react to a tap. Chart and loading models, and any other
        // subtype, do nothing beyond the event logged above.
        when (timelineModel) {
            is VideoTimelineModel -> onVideoSelected(timelineModel)
            is EncouragementTimelineModel -> onEncouragementSelected(timelineModel)
            is SessionCompletionTimelineModel -> onSessionCompletionSelected(timelineModel)
            is FreeTrialTimelineModel -> {
                val fragment = view as JourneyTimelineFragment
                // A free trial tap opens the store screen and then records the tap twice: once
                // through trackCta and once as a separate analytics event.
                fragment.startActivity(Intent(fragment.activity, StoreActivity::class.java))
                trackCta(CtaLabel.FreeTrial, CtaLocation.MyJourney)

                analyticsTracker.eventTracker.trackEvent(
                    AnalyticsEvent(
                        "free_trial_my_journey",
                        "my_journey",
                        "subscribe_free_trial"
                    )
                )
            }
        }
    }
}

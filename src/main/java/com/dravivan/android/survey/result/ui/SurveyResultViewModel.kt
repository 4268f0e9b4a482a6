/*
 * Drives a survey result screen by turning saved assessments and a chosen graph entry into score
 * states for each assessment, letting the user step through every scored graph entry and starting
 * recommended content. Construction reads the assessment and optional entry from the
 * SavedStateHandle and passes them to parseSurveyResults. That method filters and caches
 * assessments, pairs each with a graph entry, checks that the paired dates agree, fills the list
 * of scored entries once, loads a topic collection and finally calls updateResultState. The next
 * and previous handlers move currentResultIndex through that cached list and rebuild the pairs for
 * the new selectedEntry. Playback goes through a DirectToPlayHelper whose callbacks raise one-shot
 * navigation events in stateHolder, which the UI resets through the consumed handlers.
 */
package com.dravivan.android.survey.result.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dravivan.android.common.compose.layout.shelves.models.SessionItem
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.extensions.titleCase
import com.dravivan.android.core.common.extensions.toStringFormat
import com.dravivan.android.core.common.locale.Language
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.web.WebPage
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.memberoutcomes.data.domain.Assessment
import com.dravivan.android.memberoutcomes.data.domain.GraphEntry
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.topic.data.TopicShelfRepository
import kotlinx.coroutines.flow.update
import java.util.Date
import de.belraria.composestateevents.consumed
import de.belraria.composestateevents.triggered
import unnamed.ResultContent
import unnamed.ScoreIndicator
import unnamed.SurveyResultHelper
import unnamed.SurveyResultState

/**
 * [ViewModel] for the Survey Result UI.
 */
class SurveyResultViewModel(
    val stateHolder: SurveyResultHelper,
    mindfulTracker: MindfulTracker,
    savedStateHandle: SavedStateHandle,
    directToPlayHelperFactory: DirectToPlayHelper.Factory,
    private val topicShelfRepository: TopicShelfRepository,
    private val userLanguageRepository: UserLanguageRepository,
    private val logger: Logger
) : BaseViewModel(mindfulTracker), Observer<ContentInfoState.ViewCommand> {

    companion object {
        /**
         * Lowest position in resultEntries; an index above it means an earlier entry exists to
         * step back to.
         */
        private const val ZERO_INDEX = 0
    }

    /**
     * First accessed by the observeForever call in init, so it is created during construction and
     * lives as long as the view model. Both callbacks end the loading state started in playContent
     * and then trigger a navigation event: the player event carries the nav directions' arguments,
     * the content info event carries the bundle.
     */
    private val directToPlayHelper: DirectToPlayHelper by lazy {
        directToPlayHelperFactory.create(
            coroutineScope = viewModelScope,
            onContentReady = { navDirections ->
                with(stateHolder) {
                    updateState { copy(isLoading = false) }
                    events.update { it.copy(navigateToPlayer = triggered(navDirections.arguments)) }
                }
            },
            onContentInfoReady = { bundle ->
                with(stateHolder) {
                    updateState { copy(isLoading = false) }
                    events.update { it.copy(navigateToContentInfo = triggered(bundle)) }
                }
            }
        )
    }

    /**
     * Entry whose result is shown; while null, buildResultPairs falls back to the first scored
     * entry of each assessment. It is replaced on every next or previous step.
     */
    private var selectedEntry: GraphEntry? = null

    // Cache results to be able to change what is being displayed
    private val resultEntries = arrayListOf<GraphEntry>()
    /**
     * Filled by the first parseSurveyResults call that finds it empty; later calls keep the cached
     * list.
     */
    private val assessments = arrayListOf<Assessment>()
    /**
     * Position of selectedEntry in resultEntries; it stays -1 until resultEntries is filled, and
     * also stays -1 if the entry is not among the scored entries, since indexOf returns -1.
     */
    private var currentResultIndex: Int = -1

    init {
        // Cache assessment and graph entry
        with(savedStateHandle) {
            // Either key may be absent; without an assessment no parsing is started here.
            val assessment: Assessment? = get<Assessment?>("assessment")

            // Set before parseSurveyResults is called, so its coroutine sees it when it picks the
            // entry to show.
            selectedEntry = get<GraphEntry?>("graphEntry")

            assessment?.run {
                // The filter holds just this assessment's own survey id, so the filter step in
                // parseSurveyResults keeps it.
                val surveyIds = listOf(surveyId)
                parseSurveyResults(surveyIds, listOf(this))
            }
        }
        // Observing forever has no lifecycle owner, which is why onCleared has to remove this
        // observer; each view command arrives in onChanged.
        directToPlayHelper.viewCommandsLiveData.observeForever(this)
    }

    private suspend fun getCollection(metrics: List<Metric>) {
        try {
            // A STRESS metric anywhere among the results selects the stress collection slug; any
            // other mix uses the anxiety and depression slug.
            val contentId = if (metrics.contains(Metric.STRESS))
                "reframe-stress-and-relax"
            else
                "anxiety-depression-collection" // Default to this collection

            // Fetches every shelf from the remote source on each call and keeps the first one
            // whose slug matches. If none matches, first throws NoSuchElementException, which the
            // catch below turns into a null collection.
            val collectionItemData = topicShelfRepository
                .mapShelves(topicShelfRepository.getAllTopicShelvesFromRemote())
                .first { it.slug == contentId }

            stateHolder.updateState {
                copy(collectionItem = collectionItemData)
            }
        } catch (throwable: Throwable) {
            // Any failure only clears the collection item, so parseSurveyResults still goes on to
            // updateResultState.
            logger.error(throwable)
            stateHolder.updateState {
                copy(collectionItem = null)
            }
        }
    }

    override val screen: Screen = Screen.SurveyResults

    /**
     * Hands each command from the helper back to it to build the navigation and launch the player.
     */
    override fun onChanged(command: ContentInfoState.ViewCommand) {
        directToPlayHelper.generateNavDirectionAndLaunchPlayer(command)
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with observeForever in init; without it the helper's LiveData would keep
        // referencing this cleared view model.
        directToPlayHelper.viewCommandsLiveData.removeObserver(this)
    }

    private fun buildResultPairs(): List<Pair<Assessment, GraphEntry>> {
        // Gives one pair per cached assessment, in cache order. When selectedEntry is set, every
        // assessment must contain an entry equal to it or the exception is thrown, and the score
        // check is skipped. With no selection and scores null, 12 and 8, the entry scored 12 is
        // used.
        return assessments.map {
            // Use the selected graph entry or
            // match with the first graph entry for the survey with a score value
            val graphEntry = it.graph.data.firstOrNull { entry ->
                selectedEntry?.let { selected ->
                    selected == entry
                } ?: (entry.score != null)
            } ?: throw IllegalArgumentException("No valid survey results were found")

            Pair(it, graphEntry)
        }
    }

    /**
     * Needs hasNext in the current result content; otherwise the incremented index runs past
     * resultEntries and the lookup throws IndexOutOfBoundsException. The tap is tracked before the
     * index moves.
     */
    fun showNextResult() {
        trackActivityCta(
            ctaLabel = CtaLabel.Next,
            additionalInfo = mapOf(
                "impression_source" to Screen.SurveyResults.name!!
            )
        )
        currentResultIndex += 1
        selectedEntry = resultEntries[currentResultIndex]
        showSelectedResult()
    }

    /**
     * The mirror of showNextResult: call it only while hasPrevious is true.
     */
    fun showPreviousResult() {
        trackActivityCta(
            ctaLabel = CtaLabel.Previous,
            additionalInfo = mapOf(
                "impression_source" to Screen.SurveyResults.name!!
            )
        )
        currentResultIndex -= 1
        selectedEntry = resultEntries[currentResultIndex]
        showSelectedResult()
    }

    /**
     * Only IllegalArgumentException from buildResultPairs or updateResultState is caught here and
     * turned into the error state. Both callers set selectedEntry from resultEntries first, so the
     * assertion holds.
     */
    private fun showSelectedResult() {
        try {
            updateResultState(buildResultPairs(), selectedEntry!!)
        } catch (throwable: IllegalArgumentException) {
            logger.error(throwable)
            stateHolder.updateState { copy(isLoading = false, isError = true) }
        }
    }

    fun onNextResultsButtonClicked() = showNextResult()

    fun onPrevResultsButtonClicked() = showPreviousResult()

    fun onCloseClick() {
        trackActivityCta(ctaLabel = CtaLabel.Close)
        navigateBack()
    }

    /**
     * Resets the one-shot player event once the UI has acted on it, so it is not handled again.
     */
    fun onNavigationToPlayerConsumed() = stateHolder.events.update { it.copy(navigateToPlayer = consumed()) }

    fun onNavigationToContentInfoConsumed() = stateHolder.events.update { it.copy(navigateToContentInfo = consumed()) }

    /**
     * Can run more than once, but assessments and resultEntries are each filled only while empty.
     * Later calls therefore reuse the first cached data and only repeat pairing, date validation,
     * collection loading and the state update.
     */
    fun parseSurveyResults(surveyIdFilter: List<String>, assessments: List<Assessment>) {
        viewModelScope.safeLaunch(launchBody = {
            // Filter out unwanted surveys
            val filterSurveys = assessments.filter {
                it.surveyId in surveyIdFilter
            }

            if (filterSurveys.isEmpty()) {
                throw IllegalArgumentException("No surveys matched the surveyIds: $surveyIdFilter")
            }

            if (this@SurveyResultViewModel.assessments.isEmpty()) {
                this@SurveyResultViewModel.assessments.addAll(filterSurveys)
            }

            // Parse the multiple assessments that were matched
            val resultPairs = buildResultPairs()

            var sameDateList = true
            // Verify that we have data for multiple survey results
            if (resultPairs.size > 1) {
                // Compare each survey result's completion date with the one before it
                var date: Date? = null
                // Any pair whose date differs from the one before it clears sameDateList. The
                // first pass has nothing to compare against.
                resultPairs.forEach { pair ->
                    if (date != null && date != pair.second.date) sameDateList = false
                    // Records this pair's date for the next comparison. With pairs dated A, A, B,
                    // the third pass compares A with B and clears the flag, so every pair must
                    // share one date.
                    date = pair.second.date
                }
            }

            if (!sameDateList) {
                // Mismatched dates, like an empty filter result above, end in the errorBody
                // handler below.
                throw IllegalArgumentException("Completed survey dates do not match")
            }

            val entry = selectedEntry ?: resultPairs.first().second

            // Populate all the matching graph entries so we can allow the user to scroll through them
            if (resultEntries.isEmpty()) {
                // Collects the scored entries from every paired assessment's graph, in assessment
                // order and then graph order; these are the entries the next and previous buttons
                // step through.
                resultPairs
                    .map { it.first.graph.data }
                    .flatten()
                    .filter { it.score != null }
                    .also { entries ->
                        resultEntries.addAll(entries)
                        // With entries e1, e2, e3 and e2 as the starting entry, the index becomes
                        // 1, so both buttons are enabled.
                        currentResultIndex = resultEntries.indexOf(entry)
                    }
            }

            getCollection(resultPairs.map { it.first.metric })

            updateResultState(resultPairs, entry)
        }, errorBody = { throwable ->
                logger.error(throwable)
                stateHolder.updateState {
                    // Ends loading and shows the error state for any throwable passed to
                    // errorBody, including the IllegalArgumentExceptions thrown above and in
                    // updateResultState.
                    copy(isLoading = false, isError = true)
                }
            })
    }

    /**
     * Shows loading before the fetch; the helper callbacks set up in directToPlayHelper clear it
     * once content is ready.
     */
    fun playContent(sessionItem: SessionItem) {
        stateHolder.updateState { copy(isLoading = true) }
        directToPlayHelper.fetchMediaAndNavigateToPlayer(
            contentId = sessionItem.contentId,
            trackingName = sessionItem.metaData.trackingName,
            modeInfo = ModeInfo(
                modeId = null,
                modeName = sessionItem.metaData.collectionName,
                modeSlug = sessionItem.metaData.slug
            )
        )
    }

    /**
     * Builds one SurveyResultState per pair, then publishes them together with the formatted date
     * of completionDate and the previous and next flags.
     */
    private fun updateResultState(
        resultPairs: List<Pair<Assessment, GraphEntry>>,
        completionDate: GraphEntry
    ) {
        val resultStates = resultPairs.map {
            // Non-null assertion is OK after check in [buildResultPairs]
            val score = it.second.score!!

            val segments = it.first.graphModal.segments

            val segmentScore = it.second.score!!
            val metricName = it.first.metric.metricName

            // The last segment whose range contains the score gives the title
            var segmentTitle: String? = null
            // Ranges include both ends, and later segments overwrite earlier matches, so the last
            // containing segment wins. With segments 0..4 and 4..9, a score of 4 takes the second
            // label. A score outside every range leaves the title null and throws below.
            for (segment in segments) {
                if (segmentScore in segment.min..segment.max) {
                    segmentTitle = "${segment.label.titleCase()} ${metricName.titleCase()}" // title & metric
                }
            }
            val scoreTitle = segmentTitle ?: throw IllegalArgumentException("Failed to create survey title")

            val description = it.first.graphModal.description

            val note = it.second.reflectionNote

            // Every segment becomes an indicator with its inclusive range, whatever the score is.
            val segmentDetails = it.first.graphModal.segments.map { segment ->
                ScoreIndicator(segment.label, segment.min..segment.max)
            }

            SurveyResultState(score, scoreTitle, description, note, segmentDetails)
        }

        // Determine the list position of the selected entry to enable/disable previous/next buttons
        with(stateHolder) {
            updateState {
                // The pattern gives the full month name, a two-digit day and a four-digit year,
                // separated by literal spaces and a comma.
                val resultDate = completionDate.date.toStringFormat("MMMM' 'dd,' 'yyyy")!!
                // With three entries, index 0 gives no previous but a next, and index 2 gives a
                // previous but no next; an index of -1 from an unmatched entry gives no previous.
                val hasPrevious = currentResultIndex > ZERO_INDEX
                val hasNext = currentResultIndex < resultEntries.lastIndex
                // German users get the German help page; every other language gets the default
                // page.
                val resultHelpSlug = if (userLanguageRepository.userLanguage == Language.German) WebPage.SurveyResultHelpDe else WebPage.SurveyResultHelp
                copy(
                    isLoading = false,
                    resultContent = ResultContent(
                        resultDate,
                        resultStates,
                        hasPrevious,
                        hasNext,
                        resultHelpSlug
                    ),
                    isError = false
                )
            }
        }
    }
}

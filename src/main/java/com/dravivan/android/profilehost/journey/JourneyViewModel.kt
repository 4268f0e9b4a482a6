/*
 * Loads the first timeline page as soon as the view model is built, then appends older pages when
 * the list asks for more; JourneyMapper does the blocking fetch on Dispatchers.IO. Every result
 * lands in JourneyState: the shared entries list, the paging flags that stop overlapping or
 * needless fetches, and view commands that tell the list which range changed. Clicks are tracked
 * before the matching navigation command is emitted.
 */
package com.dravivan.android.profilehost.journey

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository
import com.dravivan.android.profilehost.journey.models.BaseJourneyEntry
import com.dravivan.android.profilehost.journey.models.BaseTimelineModel
import com.dravivan.android.profilehost.journey.models.JourneyLoadingFooter
import com.dravivan.android.profilehost.journey.models.JourneyTimelineTitle
import com.dravivan.android.profilehost.journey.models.JourneyUpsellHeader
import com.dravivan.android.survey.data.MemberOutcomesSurveyCommandRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The journey tab: the member's timeline, newest first, a page at a time. Non-subscribers see the
 * upsell header above the title; a loading footer closes the list while more pages may come. An
 * empty first page shows the empty state.
 */
class JourneyViewModel(
    val state: JourneyState,
    mindfulTracker: MindfulTracker,
    private val journeyMapper: JourneyMapper,
    private val userRepository: UserRepository,
    private val memberOutcomesRepository: MemberOutcomesRepository,
    private val memberOutcomesSurveyCommandRepository: MemberOutcomesSurveyCommandRepositoryImpl,
    private val timeUtils: TimeUtils,
    private val dynamicFontManager: DynamicFontManager,
    private val logger: Logger
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.Journey

    init {
        loadFirstPage()
    }

    private fun loadFirstPage() {
        // isLoadingMoreEntries is raised here too, so a next-page request made during the first
        // load returns early.
        state.viewStateStream.value = JourneyState.ViewState.Loading
        state.isLoadingMoreEntries = true
        viewModelScope.launch {
            // A failed first page is handled like an empty one and shows the empty state.
            val page = fetchPage(null) ?: emptyList()
            state.isLoadingMoreEntries = false
            // A short page means nothing older exists. For example, 12 entries with a limit of 20
            // make this the last page, so no footer is added. A page of exactly 20 keeps the
            // footer even if nothing is older; the next fetch then comes back empty, removes the
            // footer and adds nothing.
            state.isLastPage = page.size < PAGE_LIMIT
            if (page.isEmpty()) {
                state.viewStateStream.value = JourneyState.ViewState.Empty
                return@launch
            }
            state.entries.clear()
            if (!userRepository.isSubscriber()) state.entries.add(JourneyUpsellHeader)
            state.entries.add(JourneyTimelineTitle)
            state.entries.addAll(page)
            if (!state.isLastPage) state.entries.add(JourneyLoadingFooter)
            // For a subscriber with 20 entries, this reports start 0 and count 22: the title, the
            // 20 entries and the footer.
            state.viewCommandStream.value = JourneyState.ViewCommand.EntriesAdded(0, state.entries.size)
            state.viewStateStream.value = JourneyState.ViewState.Content
        }
    }

    /**
     * Fetches the page before the oldest entry drawn; the loading footer gives way to it, and the
     * last entry drawn gets its line to the new ones.
     */
    fun fetchNextPageOfUserTimelineEntries() {
        if (state.isLastPage || state.isLoadingMoreEntries) return
        // The next page is keyed on the date of the last timeline model, which skips the footer.
        // With no model drawn, nothing is fetched.
        val oldest = state.entries.lastOrNull { it is BaseTimelineModel } as BaseTimelineModel? ?: return
        state.isLoadingMoreEntries = true
        viewModelScope.launch {
            val page = fetchPage(oldest)
            state.isLoadingMoreEntries = false
            // A failed page keeps the footer, so scrolling tries again.
            if (page == null) return@launch
            state.isLastPage = page.size < PAGE_LIMIT
            // The footer is removed before start is taken, so the new entries take its slot. For
            // example, 22 items leave 21, start is 21, and the range covers the new entries plus
            // any new footer.
            state.entries.remove(JourneyLoadingFooter)
            val start = state.entries.size
            state.entries.addAll(page)
            if (!state.isLastPage) state.entries.add(JourneyLoadingFooter)
            state.viewCommandStream.value = JourneyState.ViewCommand.EntriesAdded(start, state.entries.size - start)
            // In that example, index 20 is the oldest entry drawn before this page. An empty page
            // adds nothing after it, so no line is asked for.
            if (page.isNotEmpty()) state.viewCommandStream.value = JourneyState.ViewCommand.ShowLineForItem(start - 1)
        }
    }

    /**
     * Returns null after logging any failure, so callers can tell a failed fetch from an empty
     * page.
     */
    private suspend fun fetchPage(oldest: BaseTimelineModel?): List<BaseJourneyEntry>? = try {
        withContext(Dispatchers.IO) {
            journeyMapper.getTimelinePage(oldest?.dateCompletion, PAGE_LIMIT)
        }
    } catch (throwable: Throwable) {
        logger.error(throwable)
        null
    }

    fun onTimelineEntryClick(model: BaseTimelineModel) {
        trackActivityCta(ctaLabel = CtaLabel.JourneyTimeline)
        state.viewCommandStream.value = JourneyState.ViewCommand.OpenTimelineEntry(model)
    }

    fun onMeditateClick() {
        trackActivityCta(ctaLabel = CtaLabel.Start)
        state.viewCommandStream.value = JourneyState.ViewCommand.NavigateToMeditateMode
    }

    private companion object {
        /**
         * Also serves as the last-page test: a page with fewer entries than this ends paging.
         */
        const val PAGE_LIMIT = 20
    }
}

package com.dravivan.android.dayloop

import com.dravivan.android.common.base.BaseViewModel
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.content.domain.ContentActivity
import com.dravivan.android.common.content.domain.ContentActivityCard
import com.dravivan.android.common.content.domain.ContentActivityGroup
import com.dravivan.android.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen
import com.dravivan.android.common.utils.Generated
import com.dravivan.android.common.utils.NetworkUtils
import com.dravivan.android.player.models.ActivityVariation
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.player.models.Video

import unnamed.DayloopAdapter
import unnamed.DayloopCardItem
import unnamed.DayloopState
import unnamed.Logger
import unnamed.a54
import unnamed.c54
import unnamed.e94
import unnamed.r44
import unnamed.x44

class DayloopViewModel(private val state: DayloopState,
                       mindfulTracker: MindfulTracker, val contentRepository: ContentRepository, val networkUtils: NetworkUtils) : BaseViewModel(mindfulTracker), DayloopAdapter.Listener {

    private val disposable: a54 = r44
            .A(contentRepository.getActivity(state.activityId.toInt(), state.activityExtra),
                    contentRepository.getActivityGroup(state.activityGroupId.toInt()),
                    ActivityGroupPairer)
            .y(e94.c)
            .t(x44.a())
            .w(::onGetActivityAndActivityGroup, Logger::error)

    private fun onGetActivityAndActivityGroup(pair: Pair<ContentActivity, ContentActivityGroup>) {
        state.apply {
            contentActivity = pair.first
            contentActivityGroup = pair.second
            patternMediaId.value = contentActivityGroup.patternMediaId.toString()
            cards.value = contentActivity.cards.filter { it.cardType != ContentActivityCard.CardType.SESSION && it.cardType != ContentActivityCard.CardType.STAT }.map { DayloopCardItem(it, contentActivityGroup.secondaryColor) }
            secondaryColor.value = contentActivityGroup.secondaryColor

            if (cards.value!!.isEmpty()) emitActivityVariations()
            else cardCount.value = (cards.value?.size ?: 0) + 1
        }
    }

    override fun checkAllCardsLoaded() {
        if (state.cards.value?.size == state.currentPage.value) {
            emitActivityVariations()
        } else {
            state.events.value = DayloopState.Event.NextCard
        }
    }

    override fun onCardClick(card: DayloopCardItem) {
        if (networkUtils.hasConnection()) {
            state.events.value = DayloopState.Event.PlayContent(arrayOf<ContentItem?>(Video(card.activityCard.activityId.toString(),
                    card.activityCard.videoMediaId!!.toString(),
                    card.activityCard.title.orEmpty())))
        } else {
            emitActivityVariations()
        }
    }

    override fun onRetry() {
        state.events.value = DayloopState.Event.Retry
    }

    fun emitActivityVariations() {
        with(state) {
            events.value =
                    DayloopState.Event.PlayContent(contentActivity.variations.map {
                        ActivityVariation(
                                it,
                                contentActivity.name,
                                contentActivityGroup.id,
                                sourceName,
                                contentType
                        )
                    }.toTypedArray<ContentItem?>(), true)
        }
    }

    private object ActivityGroupPairer : c54<ContentActivity, ContentActivityGroup, Pair<ContentActivity, ContentActivityGroup>> {
        override fun apply(activity: ContentActivity, activityGroup: ContentActivityGroup) = Pair(activity, activityGroup)
    }

    override fun getScreen(): Screen = Screen.NotAScreen

    @Generated
    override fun onCleared() {
        disposable.dispose()
    }
}

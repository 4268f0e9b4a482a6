package com.dravivan.android.challenge.dashboard

import androidx.lifecycle.LifecycleOwner
import com.dravivan.android.challenge.data.ChallengeModulesResponse
import com.dravivan.android.challenge.data.ChallengeRepository
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityShare
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.PlacementContractObject
import com.dravivan.android.core.common.tracking.events.contracts.PlacementModule
import com.dravivan.android.core.common.tracking.events.contracts.ShareLabel
import com.dravivan.android.core.interfaces.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers


class ChallengeDashboardViewModel(
    val state: DashboardState,
    private val challengeRepository: ChallengeRepository,
    private val dashboardItemsMapper: ChallengeDashboardHelper,
    private val contentRepository: ContentRepository,
    private val mindfulTracker: MindfulTracker,
    private val logger: Logger,
) : BaseViewModel(mindfulTracker),
    DashboardViewModelContract {

    private val disposables = CompositeDisposable()
    private var progressItem: DashboardItem.ProgressItem? = null

    override val screen: Screen = Screen.ChallengeDashboard

    @Generated
    override fun onCleared() {
        disposables.dispose()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        state.isLoading.value = true
        challengeRepository.getChallengeOverviewModules(state.challengeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { state.isLoading.value = false }
            .subscribe(
                { result: ChallengeModulesResponse ->
                    val challenge = result.data
                    if (challenge != null) {
                        val content = dashboardItemsMapper(challenge)
                        state.dashboardData.value = content.dashboardItems
                        state.challengeName.value = content.challengeName
                        state.isReadyToLoadData.value = true
                        challengeRepository.preferencesProvider.write(
                            Preferences.ChallengeDashboardFirstLaunch,
                            false,
                        )
                        content.dashboardItems.firstOrNull { it is DashboardItem.ProgressItem }
                            ?.let { progressItem = it as DashboardItem.ProgressItem }
                    } else {
                        state.eventChannel.value = DashboardState.Event.Error
                    }
                },
                {
                    state.eventChannel.value = DashboardState.Event.Error
                    logger.error(it)
                },
            ).also { disposables.add(it) }
    }

    override fun onTodayMeditationClick() {
        state.isLoading.value = true
        contentRepository.getEdhsBanner()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { state.isLoading.value = false }
            .map { banner ->
                return@map banner.toActivityVariations()
            }
            .filter { items ->
                return@filter items.isNotEmpty()
            }
            .subscribe(
                {
                    state.eventChannel.value = DashboardState.Event.Loaded(it.toTypedArray())
                },
                {
                    state.eventChannel.value = DashboardState.Event.Error
                    logger.error(it)
                },
            ).also { disposables.add(it) }

        progressItem?.let {
            val properties = buildProgressProperties(it)
            trackActivityCta(
                ctaLabel = CtaLabel.ChallengeDashboardContentButton,
                placementModule = PlacementModule.ChallengeModule,
                additionalInfo = properties,
            )
        }
    }

    override fun onShareClick(item: DashboardShareItem) {
        state.eventChannel.value = DashboardState.Event.Share(item.challengeId, state.challengeName.value ?: "")
        progressItem?.let {
            val trackingLabel = ShareLabel.ShareChallenge
            val eventName = "${trackingLabel.value} share"
            val properties = buildProgressProperties(it)
            val contracts = listOf(
                ActivityShare(trackingLabel.value, ActivityStatus.Start, properties),
                PlacementContractObject(
                    screen = Screen.ChallengeDashboard,
                    placementModule = PlacementModule.ChallengeModule,
                ),
            )
            mindfulTracker.fireEvent(eventName, contracts)
        }
    }

    fun buildProgressProperties(progressItem: DashboardItem.ProgressItem): HashMap<String, String> =
        hashMapOf(
            "challenge_id" to state.challengeId,
            "challenge_name" to state.challengeName.value.orEmpty(),
            "challenge_num_days_from_start" to "${progressItem.day}",
            "challenge_status" to ChallengeCurrentStatus.PROGRESS.id,
            "challenge_team_goal" to "${progressItem.totalMeditationTeamGoal}",
            "challenge_personal_goal" to "${progressItem.totalMeditationPersonalGoal}",
            "challenge_percent_of_team_goal" to "${(progressItem.teamMeditationCompleted).times(100).div(progressItem.totalMeditationTeamGoal)}",
            "challenge_percent_of_personal_goal" to "${(progressItem.personalMeditationCompleted).times(100).div(progressItem.totalMeditationPersonalGoal)}",
        )
}

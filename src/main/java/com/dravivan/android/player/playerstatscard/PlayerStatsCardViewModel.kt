package com.dravivan.android.player.playerstatscard

import androidx.lifecycle.viewModelScope
import com.dravivan.android.challenge.dashboard.ChallengeCurrentStatus
import com.dravivan.android.challenge.data.ChallengeRepository
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.experimenter.helpers.ContentSharing
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.contentshare.data.ContentShareRepository
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.content.models.UserStats
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.rating.InAppReviewManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CourseContentContractObject
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.favorites.data.FavoritesRepository
import com.dravivan.android.mode.modules.challenge.data.models.Challenge
import com.dravivan.android.mode.modules.challenge.data.models.defaultChallenge
import com.dravivan.android.player.ColorProvider
import com.dravivan.android.player.PlayerColorProviderFactory
import com.dravivan.android.player.playerstatscard.PlayerStatsCardState.ViewCommand

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import unnamed.StatItem
import unnamed.ViewChallengeDashboard

class PlayerStatsCardViewModel(
    val state: PlayerStatsCardState,
    mindfulTracker: MindfulTracker,
    private val contentRepository: ContentRepository,
    private val challengeRepository: ChallengeRepository,
    private val stringProvider: StringProvider,
    experimenterManager: ExperimenterManager,
    internal val inAppReviewManager: InAppReviewManager,
    private val favoritesRepository: FavoritesRepository,
    private val colorProvider: PlayerColorProviderFactory,
    contentSharing: ContentSharing,
    internal val contentShareRepository: ContentShareRepository,
    private val userRepository: UserRepository,
    private val logger: Logger
) : BaseViewModel(mindfulTracker) {
    override val screen: Screen
        get() = Screen.StatsCard

    private val disposables = CompositeDisposable()
    private var challenge: Challenge = defaultChallenge
    private val contentShareListener = ContentShareListener(this)

    private fun getStatsColorProvider(): ColorProvider {
        return colorProvider.forDarkOrLight(
            state.content.secondaryColor,
            R.color.textColorPrimary
        )
    }

    init {
        state.isEdhs.value = state.contentType == com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb.ContentType.EDHS

        loadFavoriteStatus()

        if (state.isStatsDisabled) {
            state.events.value = ViewCommand.StatsUnavailable
        } else {
            disposables.add(
                challengeRepository.getActiveChallenge()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .defaultIfEmpty(defaultChallenge)
                    .subscribe({ challenge: Challenge ->
                        // Challenge stats are only shown for a joined, running challenge
                        if (challenge.id == "ACTIVE_CHALLENGE_ID" && challenge.isJoined
                            && challenge.status == ChallengeCurrentStatus.PROGRESS.id
                            && challenge.currentDay > 0
                        ) {
                            this.challenge = challenge
                            disposables.add(
                                challengeRepository.getPersonalLeaderboard()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        { personalStats ->
                                            val previousTotal = contentRepository.getOldStats()
                                            val currentTotal = contentRepository.getNewStats()
                                            val sessionMinutes =
                                                currentTotal.totalMinutes.value - previousTotal.totalMinutes.value
                                            // The leaderboard's minutes count the finished session.
                                            val userMinutes = personalStats.get("userMeditated").asInt
                                            val teamMinutes = personalStats.get("totalMeditated").asInt
                                            val challengeMinutesProgress = StatItem(
                                                stringProvider(R.string.challenge_your_challenge_minutes),
                                                UserStats.UserStat.ChallengeUserMinutes(maxOf(userMinutes - sessionMinutes, 0)),
                                                UserStats.UserStat.ChallengeUserMinutes(userMinutes),
                                                getStatsColorProvider()
                                            )
                                            val teamChallengeMinutesProgress = StatItem(
                                                stringProvider(R.string.challenge_team_challenge_minutes),
                                                UserStats.UserStat.ChallengeUserMinutes(maxOf(teamMinutes - sessionMinutes, 0)),
                                                UserStats.UserStat.ChallengeUserMinutes(teamMinutes),
                                                getStatsColorProvider()
                                            )
                                            val stats = listOfNotNull(
                                                challengeMinutesProgress,
                                                teamChallengeMinutesProgress
                                            )
                                            val rows = buildStatRows(
                                                previousTotal,
                                                currentTotal
                                            )
                                            state.isChallengeStatsLoaded.value = true
                                            state.statRows.value = rows + stats
                                        },
                                        { publishStats() }
                                    )
                            )
                        } else {
                            publishStats()
                        }
                    }, { publishStats() })
            )
        }

        state.isShareVisible.value = state.isStatsShareable &&
            contentShareRepository.shouldShowTooltip(ContentShareRepository.ContentShareScreen.STATS_CARD)
        state.shareText.value = stringProvider(
            if (state.contentType == ContentInfoSkeletonDb.ContentType.COURSE) {
                R.string.content_sharing_tap_here_course
            } else {
                R.string.content_sharing_tap_here
            }
        )

        val sharingAllowed = contentSharing.isSharingEnabled()
        state.isShareHidden.value = !state.isStatsShareable || !sharingAllowed
    }

    fun buildStatRows(previousTotal: UserStats, currentTotal: UserStats): List<StatItem> =
        listOfNotNull(
            StatItem(
                stringProvider(R.string.minutes_meditated),
                previousTotal.totalMinutes,
                currentTotal.totalMinutes,
                getStatsColorProvider()
            ),
            StatItem(
                stringProvider(R.string.run_streak),
                previousTotal.runStreak,
                currentTotal.runStreak,
                getStatsColorProvider()
            )
        )

    private fun publishStats() {
        val previousTotal = contentRepository.getOldStats()
        val currentTotal = contentRepository.getNewStats()
        val rows = buildStatRows(previousTotal, currentTotal)
        state.statRows.value = rows
    }

    fun loadFavoriteStatus() {
        if (state.isEdhs.value == false) {
            state.isFavorite.value =
                favoritesRepository.isFavorite(state.metadata?.id)
        }
    }

    fun onChallengeButtonClicked() {
        state.events.value = ViewCommand.ShowError
        navigate(ViewChallengeDashboard(challenge.hsChallengeId))
        trackActivityCta(
            ctaLabel = CtaLabel.ContentSessionCompleteCardChallengeButton,
            additionalInfo = mapOf(
                "challenge_id" to challenge.hsChallengeId,
                "challenge_name" to challenge.name,
                "challenge_num_days_from_start" to challenge.currentDay.toString(),
                "challenge_status" to challenge.status,
                "challenge_team_goal" to challenge.target.toString(),
                "challenge_percent_of_team_goal" to (challenge.totalMeditated * 100 / challenge.target).toString()
            )
        )
    }

    fun onCompletionCardClicked() {
        state.events.value = when {
            state.metadata?.hasContentCompletionCard == true -> ViewCommand.ShowCompletionCard
            else -> ViewCommand.ShowError
        }
    }

    @Generated(why = "onCleared")
    override fun onCleared() {
        disposables.dispose()
    }

    fun onFavoriteButtonClicked() {
        val isFavorite = state.isFavorite.value ?: false
        val label = when (isFavorite) {
            true -> CtaLabel.Unfavorite
            false -> CtaLabel.Favorite
        }
        val activityName = state.content.orderedActivities
            .first { it.activityId == state.activityId }.name
        val analyticsData = state.metadata?.getAnalyticsData()

        trackActivityCta(ctaLabel = label, content = CourseContentContractObject(activityName, analyticsData))

        state.events.value = ViewCommand.PermissionRequest
        state.isFavorite.value = !isFavorite

        when (isFavorite) {
            true -> viewModelScope.safeLaunch(
                launchBody = { favoritesRepository.removeFavorite(state.metadata?.id ?: "") },
                errorBody = {
                    state.isFavorite.value = true
                    showErrorDialog(it)
                }
            )
            false -> viewModelScope.safeLaunch(
                launchBody = { favoritesRepository.addFavorite(state.metadata?.id ?: "") },
                errorBody = {
                    state.isFavorite.value = false
                    showErrorDialog(it)
                }
            )
        }
    }

    fun onShareButtonClicked() {
        if (state.isStatsShareable) {
            trackActivityCta(ctaLabel = CtaLabel.Share)
            safeLaunchLogError(
                viewModelScope,
                logger,
                launchBody = {
                    state.content.slug?.let { slug ->
                        val shortUrl =
                            contentShareRepository.getContentShareLink(
                                state.content.id,
                                state.contentType?.name.toString(),
                                state.content.name,
                                ContentShareRepository.ContentShareScreen.STATS_CARD.name,
                                state.contentType?.name.toString()
                            )
                        state.events.value = ViewCommand.ShowShareSheet(text = shortUrl, onError = { showErrorDialog(it) })
                    } ?: run {
                        trackActivityImpression(eventName = EventName.ContentShareErrorToast)
                        state.events.value = ViewCommand.ShowShareError
                    }
                }
            )
        } else {
            state.events.value = ViewCommand.NavigateToHome
        }
    }

    /** Shares done through the share sheet are reported while the card's screen is started. */
    fun listenForContentShare() {
        contentShareRepository.broadcaster.register(contentShareListener)
    }

    fun onViewStop() {
        contentShareRepository.broadcaster.unregister(contentShareListener)
    }

    /** Asks the screen to start the in-app review from its activity. */
    fun launchInAppReviewFlow() {
        state.events.value = ViewCommand.ActionCallback(InAppReviewStarter(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

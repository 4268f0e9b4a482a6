/*
 * Decides where the splash goes and posts that choice as a SplashState.Navigate event for
 * SplashActivity. Construction starts a trace span and, depending on sign-in, either begins
 * experimenter set-up or posts the login event. onExperimenterInitComplete ends that span, runs
 * survey set-up and data preparation, and sends any error to a handler, while onFetchDataError
 * opens the main app. goToApp turns a stored deep link command into its event through
 * deepLinkNavigation. Direct-to-play and banner requests run through a helper or a coroutine and
 * post their own events when they finish.
 */
package com.dravivan.android.splash

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.dravivan.android.auth.data.AuthRepositoryImpl
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.deeplinks.MParticleAttributionListener
import com.dravivan.android.core.common.deeplinks.DeeplinkConstants
import com.dravivan.android.common.experimenter.helpers.GoalSettingInterestChecker
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.experimenter.ExperimentVariation
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.playservices.google.GooglePlayServicesManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.tracing.HeadspaceSpan
import com.dravivan.android.core.common.tracking.tracing.ScreenTracer
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.usersurvey.PririmexFeedbackManager
import com.dravivan.android.core.common.utils.NetworkUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.logger.LoggerImpl
import com.dravivan.android.favorites.data.FavoritesRepository
import com.dravivan.android.feature.settings.consent.data.UserConsentRepository
import com.dravivan.android.guidedprogram.data.GuidedProgramManager
import com.dravivan.android.languagepreference.LanguagePreferenceRepository
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsManager
import com.dravivan.android.onboarding.data.OnBoardingRepository
import com.dravivan.android.player.groupmeditationplayer.data.domain.GroupMeditationRepository
import com.dravivan.android.splash.data.deeplink.DeeplinkRepository
import io.branch.referral.Branch
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import com.dravivan.android.peoplemeditatingtoday.PeopleMeditatingTodayManager

/**
 * Decides the first screen: no signed-in user goes to the auth screen; a signed-in user waits for
 * the experiments, the survey SDK and the prepared data, then goes to the app (with the deep link
 * when one came in).
 */
class SplashViewModel(
    internal val prepareDataProvider: PrepareData,
    private val authRepository: AuthRepositoryImpl,
    private val languagePreferenceRepository: LanguagePreferenceRepository,
    private val deeplinkRepository: DeeplinkRepository,
    internal val contentRepository: ContentRepository,
    private val groupMeditationRepository: GroupMeditationRepository,
    private val networkUtils: NetworkUtils,
    private val mParticleAttributionListener: MParticleAttributionListener,
    val state: SplashState,
    mindfulTracker: MindfulTracker,
    private val experimenterManager: ExperimenterManager,
    private val application: Application,
    private val stringProvider: StringProvider,
    internal val userRepository: UserRepository,
    private val favoritesRepository: FavoritesRepository,
    private val screenTracer: ScreenTracer,
    private val onBoardingRepository: OnBoardingRepository,
    private val playServicesManager: GooglePlayServicesManager,
    internal val branch: Branch,
    private val ioDispatcher: CoroutineDispatcher,
    private val goalSettingInterestChecker: GoalSettingInterestChecker,
    private val directToPlayHelperFactory: DirectToPlayHelper.Factory,
    private val peopleMeditatingTodayManager: PeopleMeditatingTodayManager,
    private val goalSettingsManager: GoalSettingsManager,
    internal val pririmexFeedbackManager: PririmexFeedbackManager,
    private val guidedProgramManager: GuidedProgramManager,
    private val logger: Logger,
    private val loggerImpl: LoggerImpl,
    private val userConsentRepository: UserConsentRepository,
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.Splash

    // Started at construction; init and goToApp attach their child spans to it.
    private val rootSpan = screenTracer.startScreenTransaction(HeadspaceSpan.SplashScreenLoad())

    // Fetched media opens the player; content without playable media opens its content info screen.
    private val directToPlayHelper = directToPlayHelperFactory.create(
        viewModelScope,
        { navigateFromSplash(SplashState.Navigate.ToPlayerWithBundle(it.arguments)) },
        { navigateFromSplash(SplashState.Navigate.ToContentInfoWithBundle(it)) }
    )

    /** The helper's commands, which the screen hands back to generateNavDirectionAndLaunchPlayer. */
    val directToPlayViewCommandsLiveData get() = directToPlayHelper.viewCommandsLiveData

    init {
        // A signed-in user waits for the experimenter, whose success and failure callbacks are
        // passed in. A signed-out user gets the country-code step in a coroutine and the login
        // event at once, carrying any forced user.
        if (authRepository.isUserAuthenticated) {
            screenTracer.startChildSpan(HeadspaceSpan.SplashInitExperimenter(rootSpan))
            experimenterManager.initExperimenterAsync(
                onSuccess = { experimenterInitCallbackOne() },
                onFailure = { experimenterInitCallbackTwo() }
            )
        } else {
            screenTracer.startChildSpan(HeadspaceSpan.SplashNavigateToLogin(rootSpan))
            viewModelScope.launch { setTelephonyCountryCodeOnInit() }
            navigateFromSplash(SplashState.Navigate.ToLogin(state.forcedUser))
        }
    }

    // Single exit point for every decision; the value is posted rather than set.
    internal fun navigateFromSplash(navigate: SplashState.Navigate) {
        state.navigate.postValue(navigate)
    }

    // Ends the experimenter span that init began, then runs survey set-up before data preparation
    // in one coroutine. An exception from either step goes to the handler that
    // fetchDataErrorHandler returns.
    internal fun onExperimenterInitComplete() {
        screenTracer.endSpan(HeadspaceSpan.SplashInitExperimenter(rootSpan))
        viewModelScope.launch {
            try {
                initPririmexFeedback()
                prepareDataAndNavigate()
            } catch (error: Exception) {
                fetchDataErrorHandler()(error)
            }
        }
    }

    // Logs the error and still posts ToApp, so a failed preparation does not leave the user on the
    // splash.
    internal fun onFetchDataError(error: Throwable) {
        logger.error(error, "Splash could not prepare the data")
        navigateFromSplash(SplashState.Navigate.ToApp)
    }

    // The title becomes the CTA label; the activity calls this for the title resource and for
    // messageSubtitle.
    fun trackNotificationOpened(title: String) =
        trackActivityCta(EventName.PushNotificationOpened, CtaLabel.NotificationOpened(title))

    /** A goal notification opens the Profile tab only while a goal is active. */
    fun hasActiveGoal(): Boolean = goalSettingsManager.hasActiveGoal()

    // A non-empty deep link command wins; after that comes the people-meditating-today loading
    // screen when its manager asks for it, and otherwise the app. Example: a null command with
    // shouldShowLoadingScreen true gives ToPeopleMeditatingTodayLoadingScreen.
    internal fun goToApp() {
        screenTracer.startChildSpan(HeadspaceSpan.SplashNavigateToApp(rootSpan))
        navigateFromSplash(
            if (!state.deepLinkCommand.isNullOrEmpty()) deepLinkNavigation(state.deepLinkCommand.orEmpty())
            else if (peopleMeditatingTodayManager.shouldShowLoadingScreen()) SplashState.Navigate.ToPeopleMeditatingTodayLoadingScreen
            else SplashState.Navigate.ToApp
        )
    }

    /**
     * The splash branch that a link's command names; the branch reads the link's extras. Commands
     * without a branch of their own open the main screen with the command.
     */
    private fun deepLinkNavigation(command: String): SplashState.Navigate = when (command) {
        // The group meditation link carries its item: it plays at once.
        DeeplinkConstants.Path.GROUP_MEDITATION_APPLINK -> SplashState.Navigate.ToPlayerWithIntent
        // Both content info commands open content info, or play at once under the direct-to-play
        // experiment.
        DeeplinkConstants.Path.CONTENT_INFO,
        DeeplinkConstants.Path.CONTENT_INFO_SLEEP -> SplashState.Navigate.ToContentInfo
        // Mode, sleep, challenge, guided program, favourites and recents commands all rebuild the
        // mode request from the intent's extras.
        DeeplinkConstants.Path.MODE,
        DeeplinkConstants.Path.MODE_CONTENT,
        DeeplinkConstants.Path.MODE_FEATURED,
        DeeplinkConstants.Path.MODE_TOPIC,
        DeeplinkConstants.Path.SLEEP,
        DeeplinkConstants.Path.CHALLENGE,
        DeeplinkConstants.Path.GUIDED_PROGRAMS,
        DeeplinkConstants.Path.FAVORITES,
        DeeplinkConstants.Path.RECENTS -> SplashState.Navigate.ToModes
        // Topic commands open Explore for the topicId extra.
        DeeplinkConstants.Path.EXPLORE_TOPIC,
        DeeplinkConstants.Path.LIBRARY_TOPIC -> SplashState.Navigate.ToTopicId
        // Share links pass the share id on to MainActivity only for a signed-in user.
        DeeplinkConstants.Path.SHARE -> SplashState.Navigate.ToContentShare
        // Takes two steps: the activity calls getGroupMeditation, which then posts the basecamp
        // event.
        DeeplinkConstants.Path.GROUP_MEDITATION_DEEPLINK -> SplashState.Navigate.ToGroupMeditation
        DeeplinkConstants.Path.GROUP_MEDITATION_BASECAMP -> SplashState.Navigate.ToGroupMeditationBasecamp
        DeeplinkConstants.Path.ASSESSMENT -> SplashState.Navigate.ToAssessment
        // The full exercise ends with its survey; the limited one doesn't.
        DeeplinkConstants.Path.BLUE_SKY_FULL -> SplashState.Navigate.ToBlueSky(shouldDisplaySurveyOnCompletion = true)
        DeeplinkConstants.Path.BLUE_SKY_LIMITED -> SplashState.Navigate.ToBlueSky(shouldDisplaySurveyOnCompletion = false)
        // The banner is loaded before the player opens.
        DeeplinkConstants.Path.EDHS -> SplashState.Navigate.ToEdhsBanner
        DeeplinkConstants.Path.SYSTEM_NOTIFICATIONS_SETTINGS -> SplashState.Navigate.ToAppNotificationSettings
        DeeplinkConstants.Path.ONBOARDING_REASON -> SplashState.Navigate.ToOnboardingReason
        DeeplinkConstants.Path.CARE,
        DeeplinkConstants.Path.CARE_DYNAMIC_PATH -> SplashState.Navigate.ToCare
        DeeplinkConstants.Path.UPSELL_COACHING -> SplashState.Navigate.ToUpsellCoaching
        DeeplinkConstants.Path.UPSELL_THERAPY -> SplashState.Navigate.ToUpsellTherapy
        // The retention offer opens over the settings, whose graph holds its global action.
        DeeplinkConstants.Path.DISCOUNT,
        DeeplinkConstants.Path.SETTINGS,
        DeeplinkConstants.Path.NOTIFICATIONS,
        DeeplinkConstants.Path.NOTIFICATIONS_MEDITATION,
        DeeplinkConstants.Path.NOTIFICATIONS_WAKE_UP,
        DeeplinkConstants.Path.NOTIFICATIONS_MINDFUL_MOMENTS,
        DeeplinkConstants.Path.NOTIFICATIONS_RECOMMENDATIONS -> SplashState.Navigate.ToProfileSettings
        // The goal notification opens Profile only while a goal is active.
        DeeplinkConstants.Path.NOTIFICATIONS_GOAL -> SplashState.Navigate.ToGoalSettingNotification
        // These profile-area commands all land on the Profile tab in the activity.
        DeeplinkConstants.Path.DOWNLOADS -> SplashState.Navigate.ToProfileDownloads
        DeeplinkConstants.Path.GDPR -> SplashState.Navigate.ToMyData
        DeeplinkConstants.Path.LANGUAGES -> SplashState.Navigate.ToLanguages
        DeeplinkConstants.Path.LANGUAGES_CARE -> SplashState.Navigate.ToLanguagesCare
        DeeplinkConstants.Path.REFERRAL -> SplashState.Navigate.ToReferrals
        DeeplinkConstants.Path.JOURNEY -> SplashState.Navigate.ToJourney
        DeeplinkConstants.Path.STATS -> SplashState.Navigate.ToStats
        else -> SplashState.Navigate.ToMainActivityWithDeeplink
    }

    /** A shared-content link is opened only for a signed-in user. */
    fun isContentShareEnabled(): Boolean = authRepository.isUserAuthenticated

    /** Any variation other than control of the direct-to-play experiment plays the content at once. */
    fun isDirectToPlayExperimentEnabled(): Boolean =
        (experimenterManager.getExperimentVariable(ExperimentVariation.DirectToPlayVariation)?.variableValue
            ?: ExperimentVariation.CONTROL) != ExperimentVariation.CONTROL

    /** The announcement slug has no use in the helper: the content id alone selects the media. */
    fun fetchMediaAndNavigateToPlayer(contentId: String, announcementSlug: String?, modeInfo: ModeInfo, darkModeEnabled: Boolean) =
        directToPlayHelper.fetchMediaAndNavigateToPlayer(
            contentId = contentId,
            modeInfo = modeInfo,
            isDarkContentInfoTheme = darkModeEnabled
        )

    // Carries on with a command that the helper emitted and the activity passed back.
    fun generateNavDirectionAndLaunchPlayer(command: ContentInfoState.ViewCommand) =
        directToPlayHelper.generateNavDirectionAndLaunchPlayer(command)

    /** Plays the banner's variations (read off the main thread); when the banner can't be read, the error is logged and the app opens. */
    fun getEdhsPlayerInfo() {
        // The coroutine runs on ioDispatcher, so here navigateFromSplash is called off the main
        // thread.
        viewModelScope.launch(ioDispatcher) {
            try {
                // Posts ToPlayerWithContentItem without a slug, so the player metadata from
                // launchPlayer carries a null content slug.
                navigateFromSplash(SplashState.Navigate.ToPlayerWithContentItem(fetchEdhsBanner().toActivityVariations()))
            } catch (error: Exception) {
                edhsPlayerInfoErrorHandler(logger)(error)
                navigateFromSplash(SplashState.Navigate.ToApp)
            }
        }
    }

    /** The basecamp screen joins the live session itself, so the splash only opens it. */
    fun getGroupMeditation() = navigateFromSplash(SplashState.Navigate.ToGroupMeditationBasecamp)
}

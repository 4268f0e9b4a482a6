/*
 * Base for screen view models that sends analytics events through a tracker, posts navigation,
 * error dialog and auth-refresh events for the screen to observe, and reacts to lifecycle
 * callbacks. onStart records the start time and onResume sends the screen view. A screen view is
 * either sent at once or held in screenContract until trackContentView sends it together with a
 * content contract. The companion's lastScreen is shared by every instance, so the previous screen
 * recorded by one view model becomes previousScreen for the next one.
 */
package com.dravivan.android.common.base

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.dravivan.android.R
import com.dravivan.android.common.base.navigation.NavigationCommand
import com.dravivan.android.common.extensions.getErrorMessage
import com.dravivan.android.common.tracking.events.EventName
import com.dravivan.android.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen
import com.dravivan.android.common.tracking.events.contracts.ActivityCompleteSurvey
import com.dravivan.android.common.tracking.events.contracts.ActivityContractObject
import com.dravivan.android.common.tracking.events.contracts.ActivityCta
import com.dravivan.android.common.tracking.events.contracts.ActivityExitSurvey
import com.dravivan.android.common.tracking.events.contracts.ActivityFreeTrialStart
import com.dravivan.android.common.tracking.events.contracts.ActivityImpression
import com.dravivan.android.common.tracking.events.contracts.ActivityOnBoarding
import com.dravivan.android.common.tracking.events.contracts.ActivityStartSurvey
import com.dravivan.android.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.common.tracking.events.contracts.ActivitySurveyQuestion
import com.dravivan.android.common.tracking.events.contracts.ActivityType
import com.dravivan.android.common.tracking.events.contracts.AdjustContractObject
import com.dravivan.android.common.tracking.events.contracts.ContentContractObject
import com.dravivan.android.common.tracking.events.contracts.ContractObject
import com.dravivan.android.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.common.tracking.events.contracts.PlacementContractObject
import com.dravivan.android.common.tracking.events.contracts.PlacementModule
import com.dravivan.android.common.tracking.events.contracts.ScreenContractObject
import com.dravivan.android.common.tracking.events.contracts.SurveyName
import com.dravivan.android.common.tracking.events.contracts.SurveyAnalyticsMetadata
import com.dravivan.android.core.common.exceptions.Auth0AccessDeniedException
import com.calretix.android.logger.Logger
import java.util.UUID

abstract class BaseViewModel(
    private val mindfulTracker: MindfulTracker
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Written on every screen view that is not skipped, with the resolved screen.
     */
    private var screen: Screen? = null
    /**
     * Wall-clock millis from the latest onStart; null until onStart has run, which makes
     * getScreenTime return 0.
     */
    private var screenTime: Long? = null

    val navigationCommands = SingleLiveEvent<NavigationCommand>()

    val errorDialog = SingleLiveEvent<ErrorDialog>()

    val authRefreshError = SingleLiveEvent<Auth0AccessDeniedException>()

    /**
     * Screen view waiting to be sent by trackContentView; null when nothing is pending.
     */
    private var screenContract: ScreenContractObject? = null

    /**
     * Sends a single contract carrying only the user id, named after the enum constant.
     */
    fun fireAdjustEvent(name: EventName, userId: String) {
        val adjustContract = AdjustContractObject(userId)
        mindfulTracker.fireEvent(name.name, adjustContract)
    }

    /**
     * Defaults to the subclass's getScreen(), which is how onResume calls it. Example: with
     * lastScreen Landing and a Home screen whose shouldSendNow is true, "Home screenview" is sent
     * and lastScreen becomes Home, so a second resume on Home is held instead of sent.
     */
    fun fireScreenView(
        screen: Screen = getScreen(),
        isSendImmediately: Boolean = false,
        extraAttributes: Map<String, String> = emptyMap(),
        surveyName: SurveyName? = null,
    ) {
        if (screen is Screen.NotAScreen) {
            // skip firing screenview
            return
        }
        screen.also {
            this.screen = it
        }
        // previousScreen is read before lastScreen is updated below, so it names the screen shown
        // before this one.
        val screenContractObject = ScreenContractObject(
            screen = screen,
            previousScreen = lastScreen,
            surveyName = surveyName,
            additionalProperties = extraAttributes
        )
        // A screen view is sent at once when the caller forces it, or when the screen asks for it
        // and differs from lastScreen. Otherwise the contract is kept so trackContentView can send
        // it together with content.
        if (isSendImmediately || (screen.shouldSendNow && screen != lastScreen)) {
            mindfulTracker.fireEvent("${screen.name} screenview", screenContractObject)
            lastScreen = screen
        } else {
            // Kept until trackContentView sends it; a later deferred screen view replaces it.
            screenContract = screenContractObject
        }
    }

    /**
     * Whole seconds since the latest onStart, truncated by integer division, so 2500 ms gives 2.
     * The return inside let leaves the function, and the elvis gives 0 only when screenTime is
     * null.
     */
    fun getScreenTime(): Int =
        screenTime?.let {
            return ((System.currentTimeMillis() - it) / 1000).toInt()
        } ?: 0

    /**
     * Navigation is posted as a NavigationCommand rather than performed here, since the view model
     * holds no NavController; the observing screen carries it out.
     */
    fun navigate(
        directions: NavDirections,
        extras: Navigator.Extras? = null,
    ) {
        navigationCommands.postValue(NavigationCommand.To(directions, extras))
    }

    fun navigateBack() {
        navigationCommands.postValue(NavigationCommand.Back)
    }

    fun navigateViaUri(uri: String) {
        navigationCommands.postValue(NavigationCommand.ToUri(uri))
    }

    fun navigateWithId(
        destinationId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
    ) {
        navigationCommands.postValue(
            NavigationCommand.ToId(destinationId, args, navOptions)
        )
    }

    /**
     * Only a "refresh_failed" code whose throwable is the access-denied exception is forwarded;
     * any other code, a null throwable or another exception type is ignored.
     */
    fun onAuthUpdated(code: String, throwable: Throwable?) {
        if (code == "refresh_failed" && throwable is Auth0AccessDeniedException) {
            authRefreshError.postValue(throwable)
        }
    }

    /**
     * Records the dismissal on the error modal first, then asks the screen to show authentication.
     */
    fun onAuthUpdatedDialogDismissed(track: Boolean = false) {
        onErrorDialogDismissed(track)
        navigationCommands.postValue(NavigationCommand.ShowAuth)
    }

    /**
     * Final, so subclasses cannot hook into creation or destruction through this observer.
     */
    final override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    final override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    /**
     * track selects the Ok label; otherwise the dismissal is recorded as a modal exit. The screen
     * is always the error modal, not the current screen.
     */
    fun onErrorDialogDismissed(track: Boolean = false) {
        trackActivityCta(
            label = if (track) CtaLabel.Ok else CtaLabel.ModalExit,
            screen = Screen.ErrorModal,
        )
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        // Runs on every resume, so returning to a screen can send or hold a new screen view each
        // time.
        fireScreenView()
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        // Restarts the timer read by getScreenTime on every start, including returns from the
        // background.
        screenTime = System.currentTimeMillis()
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
    }

    /**
     * Supplies the default screen for screen views and most tracking calls; returning
     * Screen.NotAScreen turns off screen views from fireScreenView.
     */
    abstract fun getScreen(): Screen

    fun showErrorDialog(
        error: Throwable,
        @StringRes fallbackTitleResId: Int = R.string.just_so_you_know,
        @StringRes fallbackMessageResId: Int = R.string.error,
    ) {
        // Unlike the navigation events this sets value directly instead of posting, then logs the
        // error with a message built from the concrete subclass name.
        errorDialog.value = ErrorDialog(error, fallbackTitleResId, fallbackMessageResId)
        val logMessage = error.getErrorMessage(javaClass.simpleName)
        Logger.logError(error, logMessage)
    }

    fun trackActivityContractEvent(
        eventName: String,
        activityContractObject: ActivityContractObject
    ) {
        mindfulTracker.fireEvent(eventName, activityContractObject)
    }

    /**
     * Sends an ActivityCta and a placement for the screen and module, plus the content contract
     * when one is given. The status defaults to Complete unless the caller passes null or another
     * status.
     */
    fun trackActivityCta(
        eventName: EventName = EventName.ButtonClickthrough,
        label: CtaLabel? = null,
        module: PlacementModule? = null,
        screen: Screen = getScreen(),
        additionalProperties: Map<String, String>? = null,
        status: ActivityStatus? = ActivityStatus.Complete,
        content: ContentContractObject? = null,
    ) {
        mindfulTracker.fireEvent(
            eventName.name,
            mutableListOf<ContractObject>(
                ActivityCta(
                    label = label,
                    additionalProperties = additionalProperties,
                    status = status,
                ),
                PlacementContractObject(
                    screen = screen,
                    module = module,
                ),
            ).apply {
                content?.let { add(it) }
            }
        )
    }

    fun trackActivityExitSurvey(surveyName: String, destination: String? = null) {
        mindfulTracker.fireEvent(
            eventName = EventName.SurveyExit.name,
            contractObject = ActivityExitSurvey(
                surveyName = surveyName,
                destination = destination,
            )
        )
    }

    /**
     * Each call makes a new random impression id, so two impressions of the same content stay
     * distinct. Position and collection index are sent as decimal strings, e.g. 3 becomes "3", and
     * a null screen name becomes an empty source.
     */
    fun trackActivityImpression(
        module: PlacementModule? = null,
        screen: Screen = getScreen(),
        content: ContentContractObject? = null,
        contentPosition: Int = 0,
        collectionIndex: Int = 0,
        recommendationSource: String = "",
    ) {
        mindfulTracker.fireEvent(
            eventName = EventName.ContentView.name,
            contracts = mutableListOf<ContractObject>(
                ActivityImpression(
                    additionalProperties = mapOf(
                        "impression_name" to "content",
                        "impression_source" to (screen.name ?: ""),
                        "impression_id" to UUID.randomUUID().toString(),
                        "content_position" to "$contentPosition",
                        "collection_index" to "$collectionIndex",
                    )
                ),
                PlacementContractObject(
                    screen = screen,
                    module = module,
                    recommendationSource = recommendationSource,
                ),
            ).apply {
                content?.let { add(it) }
            }
        )
    }

    /**
     * The shape of the event depends on label. With a label, an onboarding contract and a CTA
     * carrying status and type are sent; without one, only the onboarding contract is sent and
     * status and activityType are dropped.
     */
    fun trackActivityOnBoarding(
        eventName: EventName,
        label: CtaLabel? = null,
        additionalProperties: Map<String, String>? = null,
        status: ActivityStatus? = null,
        activityType: ActivityType = ActivityType.Onboarding,
    ) {
        label?.also {
            mindfulTracker.fireEvent(
                eventName.name,
                listOf(
                    ActivityOnBoarding(
                        additionalProperties = additionalProperties,
                    ),
                    ActivityCta(
                        label = label,
                        status = status,
                        type = activityType,
                    )
                )
            )
        } ?: run {
            mindfulTracker.fireEvent(
                eventName.name,
                ActivityOnBoarding(additionalProperties = additionalProperties)
            )
        }
    }

    fun trackActivitySurveyComplete(
        surveyName: String,
        questionId: String? = null,
        answer: String? = null,
    ) {
        mindfulTracker.fireEvent(
            EventName.SurveyComplete.name,
            ActivityCompleteSurvey(
                name = surveyName,
                questionId = questionId,
                answer = answer
            )
        )
    }

    /**
     * Same contract as trackActivitySurveyComplete; only the event name differs.
     */
    fun trackActivitySurveyCompleteComputed(
        surveyName: String,
        questionId: String? = null,
        answer: String? = null,
    ) {
        mindfulTracker.fireEvent(
            EventName.SurveyCompleteComputed.name,
            ActivityCompleteSurvey(
                name = surveyName,
                questionId = questionId,
                answer = answer
            )
        )
    }

    /**
     * listOfNotNull drops a null content, so the event then carries only the survey question
     * contract.
     */
    fun trackActivitySurveyQuestionEvent(
        eventName: EventName = EventName.SurveyQuestionView,
        surveyAnalyticsMetadata: SurveyAnalyticsMetadata,
        content: ContentContractObject? = null,
        activityStatus: ActivityStatus = ActivityStatus.Progress,
    ) {
        mindfulTracker.fireEvent(
            eventName.name,
            listOfNotNull(
                ActivitySurveyQuestion(surveyAnalyticsMetadata, activityStatus),
                content
            )
        )
    }

    fun trackActivitySurveyStart(surveyName: String) {
        mindfulTracker.fireEvent(
            EventName.SurveyStart.name,
            ActivityStartSurvey(surveyName)
        )
    }

    fun trackContentContractEvent(
        eventName: EventName,
        contentContractObject: ContentContractObject
    ) {
        mindfulTracker.fireEvent(eventName.name, contentContractObject)
    }

    /**
     * Placement goes first and the given contract second; unlike trackActivityImpression, no
     * module or impression data is added.
     */
    fun trackContentContractImpression(
        content: ContractObject,
        eventName: EventName,
        screen: Screen = getScreen(),
    ) {
        val placementContractObject = PlacementContractObject(screen = screen)
        mindfulTracker.fireEvent(
            eventName.name,
            listOf(placementContractObject, content)
        )
    }

    /**
     * Sends the content with the screen view held back by fireScreenView. If none is pending, a
     * message is logged and the content is not sent. With no eventName, the event is named after
     * the current screen's screen view.
     */
    fun trackContentView(
        content: ContractObject,
        eventName: EventName? = null,
    ) {
        if (screenContract == null) {
            IllegalStateException(
                "Content needs to be tracked with a screen view. Make sure to use this method" +
                        " with a screen that requires a content contract to be sent with its screen view contract."
            ).also {
                Logger.logMessage(it.localizedMessage ?: "")
            }
            return
        }

        val contracts = listOf<ContractObject>(screenContract!!, content)
        mindfulTracker.fireEvent(eventName?.name ?: "${getScreen().name} screenview", contracts)
        // Records the current getScreen(), not the screen stored in the held contract, and
        // clearing the contract makes a second call for the same view only log.
        lastScreen = getScreen()
        screenContract = null
    }

    fun trackFreeTrialStart(
        voucher: String,
        eventName: EventName = EventName.FreeTrialStart,
        screen: Screen = getScreen(),
    ) {
        mindfulTracker.fireEvent(
            eventName.name,
            mutableListOf<ContractObject>(
                ActivityFreeTrialStart(voucher),
                PlacementContractObject(
                    screen = screen
                ),
            )
        )
    }

    /**
     * Placement carries the module and optional recommendation source; the impression carries only
     * the caller's extra properties, with no generated id.
     */
    fun trackModuleImpression(
        placementModule: PlacementModule,
        eventName: EventName,
        screen: Screen = getScreen(),
        recommendationSource: String? = null,
        additionalProperties: Map<String, String>? = null
    ) {
        mindfulTracker.fireEvent(
            eventName.name,
            mutableListOf<ContractObject>(
                PlacementContractObject(
                    screen = screen,
                    module = placementModule,
                    recommendationSource = recommendationSource
                ),
                ActivityImpression(additionalProperties = additionalProperties)
            )
        )
    }

    /**
     * Inner class, so each instance keeps a reference to the view model that created it. The
     * fallback string resources go with the error for the screen to use.
     */
    inner class ErrorDialog(
        val error: Throwable,
        @StringRes val fallbackTitleResId: Int,
        @StringRes val fallbackMessageResId: Int,
    )

    companion object {
        const val SINGLE_CHOICE = "single_choice"
        const val MULTIPLE_CHOICE = "multiple_choice"
        const val HEADSPACE_PRODUCT = "Headspace"
        const val NONE = "None"
        const val QUESTION_SEQUENCE_NUMBER = 1
        const val RECOMMENDATION_SOURCE = "onboarding feedback survey"
        /**
         * Process-wide and shared by all subclasses; starts at Landing, so the very first screen
         * view reports Landing as its previous screen.
         */
        var lastScreen: Screen = Screen.Landing
        /**
         * Shared by every instance, like lastScreen, and never set or read by the methods of this
         * class.
         */
        var lastPlacementModule: PlacementModule? = null
    }
}

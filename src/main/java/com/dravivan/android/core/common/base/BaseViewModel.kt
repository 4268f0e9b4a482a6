/*
 * Base view model for screens. It turns navigation requests into NavigationCommand values on one
 * stream, and reports error dialogs and auth refresh failures on two others. It also wraps
 * analytics data in contract objects and hands each event to MindfulTracker. As a lifecycle
 * observer it stamps a start time in onStart and fires a screen view in onResume. A screen view is
 * either sent at once or held in screenContract until trackContentView sends it together with a
 * content contract. The companion's lastScreen is shared by every instance and becomes the
 * previous screen in the next screen view contract.
 */
package com.dravivan.android.core.common.base

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.exceptions.Auth0AccessDeniedException
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityCompleteSurvey
import com.dravivan.android.core.common.tracking.events.contracts.ActivityContractObject
import com.dravivan.android.core.common.tracking.events.contracts.ActivityCta
import com.dravivan.android.core.common.tracking.events.contracts.ActivityExitSurvey
import com.dravivan.android.core.common.tracking.events.contracts.ActivityFreeTrialStart
import com.dravivan.android.core.common.tracking.events.contracts.ActivityImpression
import com.dravivan.android.core.common.tracking.events.contracts.ActivityOnBoarding
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStartSurvey
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.ActivitySubscriptionPurchased
import com.dravivan.android.core.common.tracking.events.contracts.ActivitySystemSettingUpdated
import com.dravivan.android.core.common.tracking.events.contracts.ActivityType
import com.dravivan.android.core.common.tracking.events.contracts.AdjustContractObject
import com.dravivan.android.core.common.tracking.events.contracts.ContentContractObject
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.ImpressionSource
import com.dravivan.android.core.common.tracking.events.contracts.PlacementContractObject
import com.dravivan.android.core.common.tracking.events.contracts.PlacementModule
import com.dravivan.android.core.common.tracking.events.contracts.RegistrationContractObject
import com.dravivan.android.core.common.tracking.events.contracts.ScreenContractObject
import com.dravivan.android.core.common.tracking.events.contracts.SurveyName
import java.util.UUID
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDirections as PresenterEvent
import androidx.lifecycle.ViewModel as ViewModelHandle

/**
 * Subclasses must supply screen. onStart and onResume only run once an instance is added as an
 * observer to some lifecycle, so screen timing and automatic screen views depend on that
 * registration.
 */
@Suppress("TooManyFunctions")
abstract class BaseViewModel(private val mindfulTracker: MindfulTracker) : ViewModelHandle(),
    DefaultLifecycleObserver {

    /**
     * Every navigation method writes here with postValue, so it may be called off the main thread
     * and the value is delivered asynchronously.
     */
    val navigationCommands = SingleLiveEvent<NavigationCommand>()
    /**
     * Written by assigning value directly in showErrorDialog, unlike the postValue writes used for
     * navigation and auth errors.
     */
    val errorDialog = SingleLiveEvent<ErrorDialog>()
    /**
     * Receives an exception only from onAuthUpdated, and only for a 403 with an
     * Auth0AccessDeniedException.
     */
    val authRefreshError = SingleLiveEvent<Auth0AccessDeniedException>()

    /**
     * Wall-clock milliseconds from the most recent onStart; while null, screenTime reports 0.
     */
    private var screenStartTime: Long? = null

    /**
     * Screen view held back by fireScreenView instead of being sent; trackContentView sends and
     * clears it, and a later held view overwrites it.
     */
    private var screenContract: ScreenContractObject? = null

    /**
     * Default screen for the tracking methods and for the screen view fired on every resume;
     * Screen.NotAScreen turns that screen view off.
     */
    abstract val screen: Screen

    // Screen of the most recent fireScreenView call.
    private var currentScreen: Screen? = null

    /**
     * Call to navigate to a new content level using a direction that is part of the graph.
     * @param directions The directions that contains the destination information.
     */
    open fun navigateTo(directions: PresenterEvent, extras: Navigator.Extras?) {
        // Overridable entry point that by default posts the same NavigationCommand.To as the
        // non-overridable navigate.
        navigate(directions, extras)
    }

    fun trackActivityOnBoarding(
        eventName: EventName,
        ctaLabel: CtaLabel? = null,
        additionalInfo: Map<String, String>? = null,
        activityStatus: ActivityStatus? = null,
        activityType: ActivityType = ActivityType.Onboarding
    ) {
        // With a CTA label, one event carries both ActivityOnBoarding and ActivityCta contracts.
        // Without one, the event carries only ActivityOnBoarding, so activityStatus and
        // activityType are ignored.
        ctaLabel?.run {
            mindfulTracker.fireEvent(
                eventName.name,
                listOf<ActivityContractObject>(
                    ActivityOnBoarding(additionalInfo),
                    ActivityCta(
                        label = ctaLabel,
                        activityType = activityType,
                        activityStatus = activityStatus
                    )
                )
            )
        } ?: mindfulTracker.fireEvent(eventName.name, ActivityOnBoarding(additionalInfo))
    }

    /**
     * Call to navigate to a new content level using an id that is part of the graph.
     * @param navOptions The navigation options allow style/animation of the view and detailing the back stack.
     */
    fun navigateWithId(id: Int, bundle: Bundle? = null, navOptions: NavOptions? = null) {
        // The bundle and navOptions travel unchanged inside the command; both may be null.
        navigationCommands.postValue(NavigationCommand.ToId(id, bundle, navOptions))
    }

    /**
     * Call to navigate to a new content level using a URI.
     * @param uri A uri mapped to the graph.
     */
    fun navigateViaUri(uri: String) {
        navigationCommands.postValue(NavigationCommand.ToUri(uri))
    }

    /**
     * Call to navigate the user back.
     */
    fun navigateBack() {
        navigationCommands.postValue(NavigationCommand.Back)
    }

    /**
     * Call to navigate the user back.
     */
    open fun onBackClick() {
        // Overridable hook; the default just posts NavigationCommand.Back.
        navigateBack()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs with default arguments on every resume. Returning to a screen that is still
        // lastScreen therefore stores a contract instead of sending a duplicate view.
        fireScreenView()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Restarted on every onStart, so screenTime measures only from the latest start.
        screenStartTime = System.currentTimeMillis()
    }

    // region Start of Auth0 handling

    fun onAuthUpdated(code: Int, error: Throwable?) {
        // Any other combination is ignored; for example, code 401, or code 403 with a different
        // exception type, posts nothing.
        if (code == 403 && error is Auth0AccessDeniedException) {
            authRefreshError.postValue(error)
        }
    }

    fun onAuthUpdatedDialogDismissed(buttonPressed: Boolean = false) {
        // The dismissal is tracked as an error modal CTA first, then the auth screen is requested
        // whichever way the dialog was closed.
        onErrorDialogDismissed(buttonPressed)
        navigationCommands.postValue(NavigationCommand.ShowAuth)
    }

    // endregion End of Auth0 handling

    // region Start of Error handling

    fun showErrorDialog(
        error: Throwable,
        @StringRes fallbackTitleResId: Int = R.string.just_so_you_know,
        @StringRes fallbackMessageResId: Int = R.string.error
    ) {
        // The fallback title and message resource IDs default to this module's just_so_you_know
        // and error strings.
        errorDialog.value = ErrorDialog(error, fallbackTitleResId, fallbackMessageResId)
    }

    fun onErrorDialogDismissed(buttonPressed: Boolean = false) {
        // A pressed button is labelled Ok and any other dismissal ModalExit; the placement is
        // always ErrorModal, not the view model's own screen.
        trackActivityCta(
            ctaLabel = if (buttonPressed) CtaLabel.Ok else CtaLabel.ModalExit,
            screen = Screen.ErrorModal
        )
    }

    // endregion end of Error handling

    // region Start of event tracker

    fun fireAdjustEvent(name: EventName, userId: String) {
        // Sends a single AdjustContractObject built from the user id, under the enum name of the
        // event.
        mindfulTracker.fireEvent(name.name, AdjustContractObject(userId))
    }

    fun trackContentContractImpression(
        content: ContractObject,
        eventName: EventName,
        screen: Screen = this.screen
    ) {
        // The placement contract comes first and the given content second; the screen defaults to
        // this view model's screen.
        mindfulTracker.fireEvent(
            eventName.name, listOf(
                PlacementContractObject(screen),
                content
            )
        )
    }

    fun trackContentContractEvent(
        eventName: EventName,
        contentContractObject: ContentContractObject
    ) {
        mindfulTracker.fireEvent(
            eventName.name,
            contentContractObject
        )
    }

    /**
     * Builds an ActivityCta plus placement and, when given, a content contract. activityStatus
     * defaults to Complete, while passing null explicitly sends the CTA without a status.
     */
    fun trackActivityCta(
        eventName: EventName = EventName.ButtonClickthrough,
        ctaLabel: CtaLabel? = null,
        placementModule: PlacementModule? = null,
        screen: Screen = this.screen,
        additionalInfo: Map<String, String>? = null,
        activityStatus: ActivityStatus? = ActivityStatus.Complete,
        content: ContentContractObject? = null
    ) {
        // Mutable so the optional content contract can be appended as a third element.
        val contracts = mutableListOf<ContractObject>(
            ActivityCta(
                ctaLabel,
                additionalInfo,
                activityStatus
            ),
            PlacementContractObject(screen, placementModule)
        )
        content?.let { contracts.add(it) }
        mindfulTracker.fireEvent(eventName.name, contracts)
    }

    /**
     * A CTA of the current screen, tracked with where the user came from as its impression source.
     */
    fun trackActivityCta(ctaLabel: CtaLabel, impressionSource: ImpressionSource) =
        trackActivityCta(ctaLabel = ctaLabel, additionalInfo = mapOf("impression_source" to impressionSource.value))

    /**
     * Sends a placement contract carrying the optional recommendation source, followed by an
     * ActivityImpression with the extra info.
     */
    fun trackModuleImpression(
        placementModule: PlacementModule? = null,
        eventName: EventName,
        screen: Screen = this.screen,
        recommendationSource: String? = null,
        additionalInfo: Map<String, String>? = null
    ) {
        mindfulTracker.fireEvent(
            eventName.name,
            mutableListOf(
                PlacementContractObject(screen, placementModule, recommendationSource = recommendationSource),
                ActivityImpression(additionalInfo)
            )
        )
    }

    /**
     * Completes a screen view that fireScreenView held back, by sending the stored contract
     * together with the given content. Without a stored contract it only prints a message and
     * sends nothing.
     */
    fun trackContentView(
        content: ContractObject,
        eventName: EventName? = null,
    ) {
        // Warn the dev when no screen view contract has been stored for this content
        if (screenContract == null) {
            // The message is printed and nothing is sent, since no contract has been stored by
            // fireScreenView.
            println(
                IllegalStateException("Content needs to be tracked with a screen view. Make sure to use this method with a screen that requires a content contract to be sent with its screen view contract.").localizedMessage
                    ?: ""
            )
            // Returning here leaves lastScreen and screenContract untouched.
            return
        }
        val contracts = listOf(
            screenContract!!,
            content
        )
        // Without an explicit event name this uses the same format as fireScreenView; for a screen
        // named "Home", the name is "Home screenview".
        val screenEventName = eventName?.name ?: "${screenContract!!.screen.name} screenview"
        mindfulTracker.fireEvent(screenEventName, contracts)
        lastScreen = screenContract!!.screen
        // Clearing the stored contract means a second call without a new held screen view only
        // prints the warning.
        screenContract = null
    }

    /**
     * Tracks one content impression; each call creates a fresh random UUID as impression_id, so
     * two calls for the same item never share an id.
     */
    fun trackActivityImpression(
        placementModule: PlacementModule? = null,
        screen: Screen = this.screen,
        content: ContentContractObject? = null,
        contentPosition: Int = 0,
        collectionIndex: Int = 0,
        recommendationSource: String = "",
        extraAttributes: Map<String, String> = emptyMap(),
        eventName: EventName = EventName.ContentView,
    ) {
        val id = UUID.randomUUID()
        // Numbers are sent as strings; contentPosition 2 and collectionIndex 0 become "2" and "0".
        val attributes = mapOf(
            "impression_name" to "content",
            "impression_source" to (screen.name ?: ""),
            "impression_id" to id.toString(),
            "content_position" to contentPosition.toString(),
            "collection_index" to collectionIndex.toString()
        )
        // With map plus, extraAttributes win on key clashes, so passing an impression_source there
        // replaces the screen name.
        val contracts =
            mutableListOf<ContractObject>(
                ActivityImpression(attributes + extraAttributes),
                PlacementContractObject(
                    screen,
                    placementModule,
                    recommendationSource = recommendationSource
                )
            )
        content?.let { contracts.add(it) }
        mindfulTracker.fireEvent(eventName.name, contracts)
    }

    fun trackActivityContractEvent(
        eventName: String,
        activityContractObject: ActivityContractObject
    ) {
        mindfulTracker.fireEvent(
            eventName,
            activityContractObject
        )
    }

    fun trackRegistrationContractEvent(
        eventName: String,
        registrationContractObject: RegistrationContractObject
    ) {
        mindfulTracker.fireEvent(
            eventName,
            registrationContractObject
        )
    }

    /**
     * The placement always uses this view model's screen, with no way to override it.
     */
    fun trackSubscriptionPurchased(
        type: ActivityType,
        purchaseToken: String?,
        advertisingId: String,
        userId: String
    ) {
        mindfulTracker.fireEvent(
            EventName.SubscriptionPurchased.name,
            mutableListOf(
                ActivitySubscriptionPurchased(type, purchaseToken, advertisingId, userId),
                PlacementContractObject(screen)
            )
        )
    }

    fun trackActivityExitSurvey(
        surveyName: String,
        surveyResult: String? = null,
        additionalInfo: Map<String, String> = emptyMap()
    ) {
        mindfulTracker.fireEvent(
            EventName.SurveyExit.name,
            ActivityExitSurvey(surveyName, surveyResult, additionalInfo)
        )
    }

    fun trackActivitySurveyComplete(
        surveyName: String,
        surveyCadence: String? = null,
        surveyTimePeriod: String? = null,
        additionalInfo: Map<String, String> = emptyMap()
    ) {
        mindfulTracker.fireEvent(
            EventName.SurveyComplete.name,
            ActivityCompleteSurvey(surveyName, surveyCadence, surveyTimePeriod, additionalInfo)
        )
    }

    /**
     * Sent under a separate event name from trackActivitySurveyComplete, and without additional
     * info.
     */
    fun trackActivitySurveyCompleteComputed(
        surveyName: String,
        surveyCadence: String? = null,
        surveyTimePeriod: String? = null
    ) {
        mindfulTracker.fireEvent(
            EventName.SurveyCompleteComputed.name,
            ActivityCompleteSurvey(surveyName, surveyCadence, surveyTimePeriod)
        )
    }

    fun trackActivitySurveyStart(surveyName: String, additionalInfo: Map<String, String> = emptyMap()) {
        mindfulTracker.fireEvent(
            EventName.SurveyStart.name,
            ActivityStartSurvey(surveyName, additionalInfo)
        )
    }

    fun trackFreeTrialStart(
        purchaseToken: String?,
        eventName: EventName = EventName.FreeTrialStart,
        screen: Screen = this.screen
    ) {
        mindfulTracker.fireEvent(
            eventName.name,
            mutableListOf(ActivityFreeTrialStart(purchaseToken), PlacementContractObject(screen))
        )
    }

    fun trackActivitySurveyQuestionEvent(
        eventName: EventName = EventName.SurveyQuestionView,
        contractObject: ContractObject,
        contentContractObject: ContentContractObject? = null
    ) {
        // listOfNotNull drops a null content contract, so the event then carries just the one
        // contract.
        val contracts = listOfNotNull(contractObject, contentContractObject)
        mindfulTracker.fireEvent(eventName.name, contracts)
    }

    fun trackSystemSettingsUpdatedEvent(
        isNotificationPermissionGranted: Boolean,
        screenviewSource: String
    ) {
        mindfulTracker.fireEvent(
            EventName.SystemSettingsUpdated.name,
            ActivitySystemSettingUpdated(
                isNotificationPermissionGranted,
                screenviewSource
            )
        )
    }

    /**
     * Non-overridable form used by navigateTo; extras default to null.
     */
    fun navigate(
        directions: PresenterEvent,
        extras: Navigator.Extras? = null,
    ) {
        navigationCommands.postValue(NavigationCommand.To(directions, extras))
    }

    // endregion End Of Event Tracker

    // region Start of Method for Data Tracking

    /**
     * Fires a screen view tracking event, or stores the screen contract when the event is not sent.
     * @param screen Optional for cases in which we need to specify the screen
     * @param shouldForceTheEvent Optional also for cases in which we need to force the event
     */
    fun fireScreenView(
        screen: Screen = this.screen,
        shouldForceTheEvent: Boolean = false,
        extraAttributes: Map<String, String> = mapOf(),
        surveyName: SurveyName? = null
    ) {
        // When NotAScreen is passed, the view model don't track anything.
        if (screen is Screen.NotAScreen) return
        // Recorded before the send-or-store decision, so it is updated even when the view is only
        // stored.
        currentScreen = screen
        val screenEventName = "${screen.name} screenview"
        val attributes = extraAttributes.toMutableMap()
        // A survey name is written after the extra attributes are copied, so it overrides any
        // survey_name key passed in.
        surveyName?.value?.let {
            attributes["survey_name"] = it
        }
        // The current lastScreen is captured as the previous screen when the contract is created,
        // before lastScreen changes below.
        ScreenContractObject(screen, lastScreen, attributes)
            .let { screenObject ->
                if (!shouldForceTheEvent && (!screen.shouldSendNow || screen == lastScreen)) {
                    screenContract = screenObject
                } else {
                    mindfulTracker.fireEvent(screenEventName, screenObject)
                    lastScreen = screen
                }

            }

    }

    /**
     * Returns the number of seconds elapsed since the [onStart] was called from the fragment view.
     * @return Number of seconds in [Int]
     */
    val screenTime: Int
        get() {
            // Integer division truncates, so 2999 ms elapsed reports 2 seconds.
            return if (screenStartTime != null) {
                val screenEndTime = System.currentTimeMillis()
                ((screenEndTime - screenStartTime!!) / 1000).toInt()
            } else 0
        }

    /**
     * Being an inner class, each instance also holds a reference to the view model that created
     * it.
     */
    inner class ErrorDialog(val error: Throwable, val fallbackTitleResId: Int, val fallbackMessageResId: Int)

    /**
     * The vars here are process-wide and shared by every BaseViewModel instance; lastScreen starts
     * at Landing and is changed by fireScreenView and trackContentView.
     */
    companion object {
        const val MULTIPLE_CHOICE = "multiple_choice"
        const val NONE = "None"
        const val SINGLE_CHOICE = "single_choice"
        const val RECOMMENDATION_SOURCE = "onboarding feedback survey"
        const val QUESTION_SEQUENCE_NUMBER = 1
        var lastPlacementModule: PlacementModule? = null
        var lastScreen: Screen = Screen.Landing
    }
}

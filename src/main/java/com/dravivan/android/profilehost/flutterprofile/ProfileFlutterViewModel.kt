/*
 * Drives the profile Flutter screen. On creation it sets up listeners and acts on the initial
 * redirection from ProfileFlutterState, navigating to an assessment survey, to referrals or to a
 * settings page. Arguments such as the deeplink command, the new email and the My Data tab are
 * carried into the settings navigation. The Flutter PROFILE feature is loaded with the stored
 * feature args, and it is loaded again on resume whenever the feature manager currently holds a
 * different feature.
 */
package com.dravivan.android.profilehost.flutterprofile

import androidx.lifecycle.LifecycleOwner
import com.dravivan.android.core.common.flutter.FlutterInitializationServiceHelper
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.interfaces.FlutterEngineManager
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.interfaces.settings.SettingsRedirection
import com.dravivan.android.flutter.BaseFlutterViewModel
import com.dravivan.android.flutter.FlutterFeatureManager
import com.dravivan.android.flutter.pigeon.HSFeatures
import com.dravivan.android.main.MainEvent
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.profilehost.profile.ProfileRedirection
import com.dravivan.android.survey.ui.SurveyType

class ProfileFlutterViewModel(
    val state: ProfileFlutterState,
    val flutterEngineManager: FlutterEngineManager,
    private val flutterFeatureLoaderService: FlutterFeatureManager,
    flutterInitializer: FlutterInitializationServiceHelper,
    mindfulTracker: MindfulTracker,
    logger: Logger
) : BaseFlutterViewModel(
    flutterInitializer,
    logger,
    mindfulTracker
) {

    /**
     * Runs once, when the view model is constructed, so the initial redirection is acted on at
     * that point and not on later view loads.
     */
    init {
        setupListener()
        handleRedirection()
    }

    override val screen: Screen = Screen.ProfileHome

    private fun handleRedirection() {
        when (val redirection = state.redirection.andReset) {
            ProfileRedirection.REFLECT -> navigateToAssessmentScreen()
            ProfileRedirection.REFERRALS -> navigateToReferrals()
            else -> handleSettingsRedirection(redirection)
        }
    }

    private fun handleSettingsRedirection(profileRedirection: ProfileRedirection?) {
        // SETTINGS opens the settings host with no sub-page; any value not listed here, including
        // null, maps to null and causes no navigation.
        val redirectionScreen = when (profileRedirection) {
            ProfileRedirection.SETTINGS -> SettingsRedirection.NO_REDIRECTION
            ProfileRedirection.MY_DATA -> SettingsRedirection.MY_DATA
            ProfileRedirection.DOWNLOADS -> SettingsRedirection.DOWNLOADS
            ProfileRedirection.LANGUAGES -> SettingsRedirection.LANGUAGES
            ProfileRedirection.LANGUAGES_CARE -> SettingsRedirection.LANGUAGES_CARE
            ProfileRedirection.NOTIFICATIONS -> SettingsRedirection.NOTIFICATIONS
            ProfileRedirection.ACCOUNT -> SettingsRedirection.ACCOUNT
            else -> null
        }
        if (redirectionScreen != null) {
            navigateToSettingsPage(redirectionScreen)
        }
    }

    private fun navigateToAssessmentScreen(
        assessmentId: String? = state.deeplinkAssessmentId,
        assessmentType: Metric? = state.deeplinkAssessmentMetric
    ) {
        // Navigation happens only when both an id and a metric are present; for example, a
        // deeplink with an assessmentId for which fromApiName yields a null Metric does nothing.
        if (assessmentId != null && assessmentType != null) {
            val direction = ProfileFlutterFragmentDirections.actionProfileFlutterFragmentToSurveyFragment(
                assessmentId,
                SurveyType.MEMBER_OUTCOMES,
                assessmentType
            )
            navigate(direction)
        }
    }

    private fun navigateToSettingsPage(settingRedirection: SettingsRedirection) {
        // The deeplink command, the new email and the My Data tab travel with the action even when
        // they are null.
        val action = ProfileFlutterFragmentDirections.actionProfileFlutterFragmentToSettingsHostActivity(
            settingRedirection,
            state.deeplinkCommand,
            state.newEmail,
            state.myDataTab
        )
        navigate(action)
    }

    private fun navigateToReferrals() {
        val action = ProfileFlutterFragmentDirections.actionProfileFlutterFragmentToReferralsFragment()
        navigate(action)
    }

    /**
     * Names this screen's Flutter feature, which is used both when loading and in the resume
     * check.
     */
    override fun feature() = HSFeatures.PROFILE

    fun handleAssessmentEvent(assessmentEvent: MainEvent.Assessment) {
        navigateToAssessmentScreen(null, Metric.fromApiName(null))
    }

    override fun loadFeature() {
        // The Flutter side receives the flutterFeatureArgs map from the navigation arguments, or
        // null when none were passed.
        flutterFeatureLoaderService.load(feature(), state.flutterFeatureArgs)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Loading only when the manager's current feature is not PROFILE avoids a reload on every
        // resume; if another feature was loaded in the meantime, PROFILE is loaded again with the
        // same args.
        if (flutterFeatureLoaderService.currentFeature != feature()) {
            loadFeature()
        }
    }
}

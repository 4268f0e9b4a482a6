/*
 * Runs the modular profile screen. On creation it fills the user part of the shared state holder
 * (name, join year, B2B flag, avatar) and acts on any pending redirection by opening referrals, an
 * assessment survey or a settings page. After that it answers clicks: a history entry opens either
 * through the direct-to-play helper behind a loading dialog or as a content deeplink, and the
 * settings and welcome clicks navigate. Results reach the view in two ways: BaseViewModel's
 * navigate, and one-off ViewCommand values on viewCommandStream, which the helper also feeds
 * through the two launch callbacks given to it.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.experimenter.LayerParameter
import com.dravivan.android.core.common.experimenter.helpers.LayerExperimenter
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.locale.Language
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.DataDiscrepancyContractObject
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.interfaces.settings.SettingsRedirection
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.profilehost.profile.ProfileRedirection
import com.dravivan.android.profilehost.profilemodular.ProfileModularFragmentDirections
import com.dravivan.android.profilehost.profilemodular.data.domain.ActivityHistoryEntry
import com.dravivan.android.survey.ui.SurveyType
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * directToPlayHelperFactory is not kept as a property; it is only used once, in the last init
 * block, to build directToPlayHelper.
 */
class ProfileModularViewModel(
    val stateHolder: ProfileModularStateHolder,
    private val mindfulTracker: MindfulTracker,
    private val userRepository: UserRepository,
    private val timeUtils: TimeUtils,
    private val stringProvider: StringProvider,
    directToPlayHelperFactory: DirectToPlayHelper.Factory,
    private val logger: Logger,
    private val experimenterManager: ExperimenterManager,
    private val layerExperimenter: LayerExperimenter
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen.ProfileHome
        get() = Screen.ProfileHome

    val viewCommandStream = SingleLiveEvent<ViewCommand>()

    /**
     * Init blocks and property initializers run in declaration order, so this block sees the
     * constructor properties but not directToPlayHelper or languageRepository, which are set
     * further down.
     */
    init {
        setAvatar()
        updateUserState()
        handleRedirection()
    }

    /**
     * Has no initializer here; it is assigned in the init block at the end of the class.
     */
    private val directToPlayHelper: DirectToPlayHelper

    private val languageRepository = UserLanguageRepository()

    /**
     * English users get topic "56"; any other language gets "194".
     */
    private fun getBeginningMeditationTopicID() = when (languageRepository.userLanguage) {
        Language.English -> BEGINNING_MEDITATION_DEFAULT_TOPIC_ID
        else -> BEGINNING_MEDITATION_TOPIC_ID
    }

    /**
     * REFERRALS and REFLECT have their own destinations; every other value, null included, goes to
     * the settings mapping, which does nothing for values it does not map.
     */
    private fun handleRedirection() {
        when (val redirection = stateHolder.redirection.andReset) {
            ProfileRedirection.REFERRALS -> navigateToReferrals()
            ProfileRedirection.REFLECT -> navigateToAssessment()
            else -> handleSettingsNavigation(redirection)
        }
    }

    /** An assessment link's survey; without both its id and its metric, nothing opens. */
    private fun navigateToAssessment() {
        val surveyId = stateHolder.deeplinkAssessmentId ?: return
        val metric = stateHolder.deeplinkAssessmentMetric ?: return
        navigate(ProfileModularFragmentDirections.actionProfileFragmentModularToSurveyFragment(surveyId, SurveyType.MEMBER_OUTCOMES, metric))
    }

    private fun handleSettingsNavigation(redirection: ProfileRedirection?) {
        // SETTINGS opens settings at its top level (NO_REDIRECTION); for example, MY_DATA opens
        // settings on MY_DATA, and an unmapped value gives null and no navigation.
        val settingsRedirection = when (redirection) {
            ProfileRedirection.SETTINGS -> SettingsRedirection.NO_REDIRECTION
            ProfileRedirection.MY_DATA -> SettingsRedirection.MY_DATA
            ProfileRedirection.DOWNLOADS -> SettingsRedirection.DOWNLOADS
            ProfileRedirection.LANGUAGES -> SettingsRedirection.LANGUAGES
            ProfileRedirection.LANGUAGES_CARE -> SettingsRedirection.LANGUAGES_CARE
            ProfileRedirection.NOTIFICATIONS -> SettingsRedirection.NOTIFICATIONS
            ProfileRedirection.ACCOUNT -> SettingsRedirection.ACCOUNT
            else -> null
        }

        settingsRedirection?.let { navigateToSettings(it) }
    }

    /**
     * The locally stored avatar wins; the suspending remote fetch happens only when it is empty,
     * and its result may itself be empty.
     */
    private suspend fun loadAvatar(): String {
        val localUserAvatar = userRepository.userAvatar
        if (localUserAvatar.isNotEmpty()) {
            return localUserAvatar
        }
        return userRepository.getUserAvatars().myAvatar
    }

    private fun navigateToReferrals() {
        ProfileModularFragmentDirections.actionProfileFragmentModularToReferralsFragment()
            .also { navigate(it) }
    }

    /**
     * The state holder's deeplinkCommand and newEmail are passed along on every settings
     * navigation, including the one from onSettingsClick.
     */
    private fun navigateToSettings(settingsRedirection: SettingsRedirection) {
        ProfileModularFragmentDirections.actionProfileFragmentModularToSettingsHostActivity(
            settingsRedirection,
            stateHolder.deeplinkCommand,
            stateHolder.newEmail
        ).also { navigate(it) }
    }

    /**
     * Runs as a coroutine in viewModelScope, so the avatar may arrive after construction; an empty
     * result leaves the current avatarContentId unchanged.
     */
    private fun setAvatar() = safeLaunchLogError(viewModelScope, logger) {
        val avatar = loadAvatar()
        if (avatar.isNotEmpty()) {
            stateHolder.updateState {
                it.copy(user = it.user.copy(avatarContentId = avatar))
            }
        }
    }

    private fun updateUserState() {
        // Only the year of the creation date is used, formatted into the joined_in string.
        val date = Date(userRepository.getCreationDate())
        val year = timeUtils.getFieldFromDate(date, Calendar.YEAR)
        // Blank name parts are dropped before joining, so first "Ana" with a blank last name gives
        // "Ana", and two blank parts give an empty name.
        stateHolder.updateState { state ->
            state.copy(
                user = state.user.copy(
                    userName = listOf(userRepository.firstName, userRepository.lastName).filter { it.isNotBlank() }.joinToString(" "),
                    joinDate = stringProvider.withArgs(R.string.joined_in, year),
                    isB2B = userRepository.isB2BUser()
                )
            )
        }
    }

    fun generateNavDirectionAndLaunchPlayer(viewCommand: ContentInfoState.ViewCommand) =
        directToPlayHelper.generateNavDirectionAndLaunchPlayer(viewCommand)

    fun getDirectToPlayViewCommandsLiveData() =
        directToPlayHelper.viewCommandsLiveData

    /**
     * This method and launchPlayerWithBundle are the callbacks handed to the helper; both emit
     * DismissLoadingDialog before the launch command, closing the dialog that onContentClick
     * shows.
     */
    fun launchContentInfoWithBundle(bundle: Bundle) {
        viewCommandStream.value = ViewCommand.DismissLoadingDialog
        viewCommandStream.value = ViewCommand.LaunchContentInfoWithBundle(bundle)
    }

    fun launchPlayerWithBundle(navDirections: NavDirections) {
        viewCommandStream.value = ViewCommand.DismissLoadingDialog
        // The player receives only the arguments Bundle of the directions, not the directions
        // object.
        viewCommandStream.value = ViewCommand.LaunchPlayerWithBundle(navDirections.arguments)
    }

    fun onContentClick(entry: ActivityHistoryEntry) {
        // Ids of zero or below are only logged as errors, and nothing opens.
        if (entry.contentId > 0) {
            // The tile display type derived from the entry's contentType decides whether the
            // helper's direct-to-play path is used.
            if (directToPlayHelper.isExperimentEnabled(ContentTileMapper.ContentTileDisplayTypes.getContentTileDisplayType(entry.contentType))) {
                viewCommandStream.value = ViewCommand.ShowLoadingDialog
                directToPlayHelper.fetchMediaAndNavigateToPlayer(entry.contentId.toString(), modeInfo = ModeInfo(null, MODE_PROFILE, MODE_PROFILE))
            } else {
                // Unlike the synchronous value sets elsewhere, postValue hands the command to the
                // main thread, so it is delivered later.
                viewCommandStream.postValue(ViewCommand.NavigateToContentDeeplink(entry.contentId.toString()))
            }
        } else {
            logger.error("ActivityHistoryEntry contains incorrect content id, entry: $entry")
        }

    }

    fun onSettingsClick() {
        navigateToSettings(SettingsRedirection.NO_REDIRECTION)
    }

    /**
     * Opens the topic activity in profile mode with the language-dependent beginning-meditation
     * topic id.
     */
    fun onWelcomeClick() {
        navigate(
            ProfileModularFragmentDirections.actionProfileFragmentModularToTopicActivity(ModeInfo(null, MODE_PROFILE, MODE_PROFILE))
                .setTopicId(getBeginningMeditationTopicID())
        )
    }

    companion object {
        /**
         * Used for both string fields of every ModeInfo this class builds.
         */
        const val MODE_PROFILE = "profile"
        const val BEGINNING_MEDITATION_TOPIC_ID = "194"
        const val BEGINNING_MEDITATION_DEFAULT_TOPIC_ID = "56"
    }

    fun triggerDataDiscrepancyLogs() {
        // Does nothing unless the feature is enabled; each call creates a new random session id,
        // so events from separate calls never share one.
        if (experimenterManager.getFeatureState(Feature.DataDiscrepancyTracking)) {
            layerExperimenter.getBooleanParameterResult(LayerParameter.DataDiscrepancyTrigger)
            val sessionId = UUID.randomUUID()
            val dataDiscrepancyContractObject = DataDiscrepancyContractObject(sessionId)
            mindfulTracker.fireEvent(EventName.DataDiscrepancy.name, dataDiscrepancyContractObject)
        }
    }

    init {
        // The callbacks are bound as function references to this instance, so the helper's results
        // come back through viewCommandStream.
        directToPlayHelper =
            directToPlayHelperFactory.create(viewModelScope, ::launchPlayerWithBundle, ::launchContentInfoWithBundle)
    }
}

/*
 * Holds the mode screen's state. Navigation values are read once from a SavedStateHandle, and each
 * key falls back to a default when it is missing. Observable holders cover loading, visibility,
 * alpha, scroll, tooltip and module lists. CancellationState lists the one-shot commands sent
 * through events, and ModeTooltip says which toolbar icon tooltip to show, if any, with its text
 * either given as strings or as string resources.
 */
package com.dravivan.android.mode

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.goal.data.GoalHostRepository
import com.dravivan.android.goal.goalreflection.data.GoalSettingsReflectionArguments
import com.dravivan.android.guidedprogram.data.GuidedProgramDeeplinkData
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.mode.modules.dynamicplaylists.ui.DynamicPlaylistSectionItemViewItem
import com.dravivan.android.mode.modules.edhs.ui.EdhsViewItem
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingContentModel
import com.dravivan.android.topic.ui.models.Topic
import kotlinx.coroutines.flow.MutableStateFlow
import com.dravivan.android.core.common.base.MutableEventLiveData

/**
 * Every saved-state read happens during construction, so later changes to the handle do not reach
 * these properties.
 */
class ModeState(
    savedStateHandle: SavedStateHandle,
) {
    val events = SingleLiveEvent<CancellationState>()
    val modules = MutableEventLiveData<List<ModeItem>>(listOf())
    val isLoading = MutableEventLiveData(false)
    val initialIndex: String? = savedStateHandle["navArgUrl"]
    val theme: String? = savedStateHandle["navArgTheme"]
    /**
     * Only the exact string "DARK" gives true; null, "dark" or any other value gives false.
     */
    val isDarkTheme = theme == "DARK"
    val modeId: String? = savedStateHandle["navArgModeId"]
    /** The mode an Explore topic opens (its name and slug), under the key Explore's directions use. */
    val modeInfo: ModeInfo? = savedStateHandle["title"]
    /**
     * Example: with no navArgModeName and a modeInfo whose modeName is set, that name is used;
     * with neither, the value is "None".
     */
    val modeName: String = savedStateHandle["navArgModeName"] ?: modeInfo?.modeName ?: "None"
    val navigateToFeatured: Boolean = savedStateHandle["navigateToFeatured"] ?: false
    /**
     * An empty string, not null, means no challenge slug was passed.
     */
    val navigateToChallengeSlug: String = savedStateHandle["navigateToChallengeSlug"] ?: ""
    /**
     * The topicId key takes priority; otherwise the id of a Topic stored under "topic" is used,
     * and with both missing it stays null.
     */
    var topicId: String? = savedStateHandle["topicId"] ?: savedStateHandle.get<Topic>("topic")?.id
    val contentId: String? = savedStateHandle["contentId"]
    /**
     * These flags are vars, so after being seeded from arguments they can be changed in place.
     */
    var showSetGoalDialog: Boolean = savedStateHandle["showSetGoalDialog"] ?: false
    var showStartReflectionDialog: Boolean = savedStateHandle["showStartReflectionDialog"] ?: false
    var shouldShowDiscountOffer: Boolean = savedStateHandle["shouldShowDiscountOffer"] ?: false
    var shouldShowFavoritesScreen: Boolean = savedStateHandle["shouldShowFavoritesScreen"] ?: false
    var shouldShowRecentScreen: Boolean = savedStateHandle["shouldShowRecentScreen"] ?: false
    val shouldShowInteractiveJournaling: Boolean =
        savedStateHandle["shouldShowInteractiveJournaling"] ?: false
    /**
     * The key is spelled guidedProgramsDeeplinkData, with Programs plural, unlike the property
     * name.
     */
    var guidedProgramDeeplinkData: GuidedProgramDeeplinkData? =
        savedStateHandle["guidedProgramsDeeplinkData"]
    /**
     * Not read from arguments; it starts null.
     */
    var edhsItem: EdhsViewItem? = null
    val isBackVisible = MutableEventLiveData(false)
    val isCloseVisible = MutableEventLiveData(false)
    val isShareVisible = MutableEventLiveData(false)
    val pendingItems = arrayListOf<Any>()
    /**
     * topAlpha starts at 255 and bottomAlpha at 0, the two ends of the 0 to 255 alpha range.
     */
    val topAlpha = MutableEventLiveData(255)
    val bottomAlpha = MutableEventLiveData(0)
    val isHeaderVisible = MutableEventLiveData(false)
    /**
     * Null until a scroll state is first set.
     */
    val scrollState = MutableStateFlow<ScrollViewState?>(null)
    val tooltip = MutableEventLiveData<ModeTooltip>(ModeTooltip.None)
    val isOffline = MutableEventLiveData(false)
    var selectedPosition = 0
    val isError = MutableEventLiveData(false)
    /**
     * As a StateFlow it always holds a value and does not re-emit a value equal to the current
     * one.
     */
    val isToolbarVisible = MutableStateFlow(true)
    val isSearchVisible = MutableEventLiveData(false)
    /** Shown once the notification inbox has unread messages. */
    val notificationIconVisible = MutableEventLiveData(false)
    /** The topic sections of the mode, appended in the order they load. */
    val topics = MutableEventLiveData<List<ModeModule>>(listOf())

    /**
     * Objects carry no data. Only OpenGingerApp, OpenOptionsDrawer, ShowShareSheet and
     * UpdateFavoriteStatus are data classes, so only they compare by value.
     */
    sealed class CancellationState {
        class OpenBundle(val bundle: Bundle) : CancellationState()
        data class OpenGingerApp(val uri: String) : CancellationState()
        // Despite its name, uri holds a playlist item view object, not a string.
        data class OpenOptionsDrawer(
            val uri: DynamicPlaylistSectionItemViewItem,
            val isFavorite: Boolean
        ) : CancellationState()

        // label defaults to null, but extra has no default and must be passed, even as null.
        class OpenContent(
            val contentId: String,
            val isFavorite: Boolean,
            val info: ModeInfo?,
            val label: String? = null,
            val extra: Pair<String, String>?
        ) : CancellationState()

        object OpenSleepAssessment : CancellationState()
        object AccountDetails : CancellationState()
        object OpenProfile : CancellationState()
        object OpenSettings : CancellationState()
        object OpenSearch : CancellationState()
        object OpenSearchResults : CancellationState()
        object OpenStore : CancellationState()
        object OpenWellbeing : CancellationState()
        class ScheduleReminder(val nextEventReminderTime: String) : CancellationState()
        object OpenPaywall : CancellationState()
        object OpenMoodCheck : CancellationState()
        object OpenStressOverview : CancellationState()
        class SelectTab(val index: Int) : CancellationState()
        object ShowLoading : CancellationState()
        object HideLoading : CancellationState()
        object Close : CancellationState()
        object Back : CancellationState()
        object Dismiss : CancellationState()
        // onError is a lambda, so two instances are equal only when they hold the same lambda
        // object.
        data class ShowShareSheet(
            val uri: String,
            val onError: (Throwable) -> Unit
        ) : CancellationState()

        class OpenGoalReflection(
            val arguments: GoalSettingsReflectionArguments?
        ) : CancellationState()

        // Pairs are keyed by string with values typed Any, and the array itself may be null.
        class NavigateWithArgs(val args: Array<Pair<String, Any>>?) : CancellationState()
        data class UpdateFavoriteStatus(val favorited: Boolean) : CancellationState()
        // dialogData may be null, but contentData is always required.
        class ShowGoalSetting(
            val dialogData: GoalHostRepository.GoalSettingsProgressDialogData?,
            val contentData: GoalSettingContentModel
        ) : CancellationState()
    }

    sealed class ActivityDetails {
        object Default : ActivityDetails()
    }

    /**
     * None means no tooltip; the two data classes differ only in whether the text is given as
     * strings or as string resource ids.
     */
    sealed interface ModeTooltip {
        object None : ModeTooltip

        data class BackendTextTooltip(
            val target: ToolbarIconTarget,
            val message: String,
            val title: String? = null,
        ) : ModeTooltip

        data class StringResTooltip(
            val target: ToolbarIconTarget,
            @StringRes val messageRes: Int,
            @StringRes val titleRes: Int? = null,
        ) : ModeTooltip

        /**
         * A tooltip points at one of these four toolbar icons.
         */
        enum class ToolbarIconTarget {
            FAVORITES,
            RECENT,
            GINGER_SIDE_DOOR,
            INTERACTIVE_JOURNALING
        }
    }
}

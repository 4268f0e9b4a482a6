/*
 * Drives the settings screen by loading the visible setting rows, appending a user metadata row
 * with email, app version and an optional care module version, and publishing the list into the
 * shared SettingsState. Once the load is launched, any pending redirection is replayed as if its
 * row had been tapped. Row taps go through onSettingClicked, which navigates or posts an Event and
 * then records a CTA tracking event for that row. Logout takes two steps: onLogoutClicked asks for
 * a confirmation dialog, and onLogoutConfirmed performs the logout and posts LoggedOut.
 */
package com.dravivan.android.settingshost.settings

import androidx.lifecycle.viewModelScope
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.playservices.google.GooglePlayServicesManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.PlacementModule
import com.dravivan.android.core.common.tracking.tracing.errorreporting.SentryWrapper
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.web.WebPage
import com.dravivan.android.core.common.widget.toolbar.ToolbarHandler
import com.dravivan.android.core.interfaces.FlutterEngineManager
import com.dravivan.android.core.interfaces.settings.SettingsDestination
import com.dravivan.android.core.interfaces.settings.SettingsRedirection
import com.dravivan.android.feature.settings.SettingItem
import com.dravivan.android.feature.settings.data.SettingsRepository
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import com.dravivan.android.flutter.pigeon.ModulePackageInfoService
import com.dravivan.android.settingshost.settings.SettingsState.Event

/**
 * Acts as the adapter's click and dialog handler and as the toolbar handler. Results reach the
 * view only through the mutable values in state: settingItems for the rows and event for one-off
 * actions.
 */
class SettingsViewModel(
    val state: SettingsState,
    private val settingsRepository: SettingsRepository,
    val userRepository: UserRepository,
    private val playServicesManager: GooglePlayServicesManager,
    private val experimenterManager: ExperimenterManager,
    val stringProvider: StringProvider,
    private val modulePackageInfoService: ModulePackageInfoService,
    private val flutterEngineManager: FlutterEngineManager,
    mindfulTracker: MindfulTracker,
    appInfoProvide: AppInfoProvider,
    private val sentryWrapper: SentryWrapper
) : BaseViewModel(
    mindfulTracker
), SettingsAdapter.SettingClickHandler, SettingsAdapter.DialogHandler, ToolbarHandler {

    /**
     * The item list is loaded in a coroutine, but the redirection below runs in the same init
     * block without waiting for that load to finish.
     */
    init {
        viewModelScope.launch {
            // The care module version can only be queried while the Flutter engine is running
            val metadata = if (flutterEngineManager.isInitialized()) {
                // suspendCoroutine turns the callback-based package info call into a suspending
                // one. The coroutine resumes from inside the callback with the finished version
                // text.
                suspendCoroutine { continuation ->
                    modulePackageInfoService.getPackageInfo { returnValue: Result<Map<String, String>> ->
                        val metadata: Map<String, String> = returnValue.getOrDefault(mapOf())
                        val version = metadata["module_version"] ?: ""
                        // For example, module_version "2.3" gives "+ 2.3". A missing or empty
                        // entry gives "".
                        if(version.isNotEmpty()) continuation.resume("+ $version") else continuation.resume("")
                    }
                }
            } else {
                ""
            }

            val items = getAllItems()
            val appInfo = appInfoProvide()
            // The metadata row is always added after the filtered settings, so it is the last item
            // in the list.
            state.settingItems.value = items + SettingItem.UserMetadata(
                email = userRepository.email,
                versionName = appInfo?.versionName,
                versionCode = appInfo?.versionCode,
                careVersionText = metadata
            )
        }
        val settingsRedirection = state.redirection.andReset
        // Each listed redirection maps to the row it would open and goes through onSettingClicked,
        // so it is tracked exactly like a tap. Any other value falls into the else branch and does
        // nothing.
        when (settingsRedirection) {
            SettingsRedirection.MY_DATA -> onSettingClicked(SettingItem.MyData)
            SettingsRedirection.NOTIFICATIONS -> onSettingClicked(SettingItem.Notifications)
            SettingsRedirection.LANGUAGES -> onSettingClicked(SettingItem.Language)
            SettingsRedirection.LANGUAGES_CARE -> onSettingClicked(SettingItem.LanguageCare)
            SettingsRedirection.DOWNLOADS -> onSettingClicked(SettingItem.Downloads)
            SettingsRedirection.ACCOUNT -> onSettingClicked(SettingItem.AccountSubscriptionDetails)
            SettingsRedirection.PAYMENT_METHOD -> onSettingClicked(SettingItem.PaymentMethod)
            SettingsRedirection.PERSONAL_DETAILS -> onSettingClicked(SettingItem.PersonalDetails)
            else -> Unit
        }
    }

    fun onLogoutConfirmed() {
        viewModelScope.launch {
            try {
                // offline = false asks for a full logout rather than a local-only one.
                settingsRepository.authRepository.logOut(
                    offline = false
                )
                // LoggedOut is posted only after logOut returns without throwing.
                state.event.value = Event.LoggedOut
            } catch (exception: Exception) {
                // On failure the exception is reported and no event is posted, so the state keeps
                // whatever event it already had.
                sentryWrapper.captureException(exception) { }
            }
        }
    }

    /**
     * Rows from the repository are filtered here. GoogleFit stays only when Google Play services
     * are available, Accessibility stays only when the AudioDescriptions feature is on, and every
     * other row is kept.
     */
    private suspend fun getAllItems(): List<SettingItem> =
        settingsRepository.fetchSettings()
            .filter { settingItems ->
                when (settingItems) {
                    is SettingItem.GoogleFit -> playServicesManager.isGmsAvailable()
                    is SettingItem.Accessibility -> experimenterManager.getFeatureState(Feature.AudioDescriptions)
                    else -> true
                }
            }

    /** The logout button asks for confirmation first; onLogoutConfirmed then logs out. */
    override fun onLogoutClicked() {
        state.event.value = Event.ShowLogoutDialog
    }

    override fun resetDialogState() {
        // Clears the pending event so a handled dialog or event is not acted on again.
        state.event.value = Event.Idle
    }

    override val screen: Screen
        get() = Screen.Settings

    override fun onSettingClicked(settingItem: SettingItem) {
        // The when expression yields the CTA label for tracking, and each branch performs its
        // navigation or event as a side effect. The three account rows share the AccountDetails
        // label and differ only in destination.
        val ctaLabel = when (settingItem) {
            SettingItem.AccountSubscriptionDetails -> {
                navigateToSettingDestination(settingItem, SettingsDestination.ACCOUNT_SUBSCRIPTION_DETAILS)
                CtaLabel.AccountDetails
            }
            SettingItem.AccountDetails -> {
                navigateToSettingDestination(settingItem, SettingsDestination.ACCOUNT_DETAILS)
                CtaLabel.AccountDetails
            }
            SettingItem.AccountDetailsCoaching -> {
                navigateToSettingDestination(settingItem, SettingsDestination.ACCOUNT_DETAILS_COACHING)
                CtaLabel.AccountDetails
            }
            SettingItem.Notifications -> {
                // The notifications screen receives the source held in state, not a fixed value.
                val destination = state.notificationsSource
                navigate(
                    NotificationsDirection(
                        destination = destination
                    )
                )
                CtaLabel.Notifications
            }
            SettingItem.Language -> {
                navigate(
                    LanguageDirection(
                        isFromCare = false
                    )
                )
                CtaLabel.Language
            }
            SettingItem.LanguageCare -> {
                navigate(
                    LanguageDirection(
                        isFromCare = true
                    )
                )
                CtaLabel.Language
            }
            SettingItem.Downloads -> {
                navigate(SettingsActionDirection(R.id.action_settingFragment_to_downloadsFragment))
                CtaLabel.Downloads
            }
            SettingItem.Accessibility -> {
                navigate(AccessibilityDirection(destination = SettingsDestination.ACCESSIBILITY))
                CtaLabel.Accessibility
            }
            SettingItem.Support -> {
                // The support link is resolved from a string resource at click time and passed to
                // the direction.
                navigate(SupportDirection(stringProvider(com.dravivan.android.core.common.R.string.support_url)))
                CtaLabel.Support
            }
            SettingItem.TermsAndConditions -> {
                navigate(WebPageDirection(WebPage.TermsAndConditions))
                CtaLabel.TermsAndConditions
            }
            SettingItem.PrivacyPolicy -> {
                // Privacy policy is the one row that posts an event instead of navigating, so the
                // view must observe state.event to open it.
                state.event.value = Event.PrivacyPolicy
                CtaLabel.PrivacyPolicy
            }
            SettingItem.MyData -> {
                navigate(WebPageDirection(WebPage.MyData))
                CtaLabel.MyData
            }
            SettingItem.GoogleFit -> {
                navigate(SettingsActionDirection(R.id.action_settingFragment_to_googleFitFragment))
                CtaLabel.GoogleFit
            }
            SettingItem.PaymentMethod -> {
                navigate(SettingsDestinationDirection(destination = SettingsDestination.PAYMENT_METHOD))
                CtaLabel.PaymentMethod
            }
            SettingItem.PersonalDetails -> {
                navigate(SettingsDestinationDirection(destination = SettingsDestination.PERSONAL_DETAILS))
                CtaLabel.PersonalDetails
            }
            is SettingItem.UserMetadata -> {
                // error throws IllegalStateException, so this row is never tracked and must not be
                // wired to a click.
                error("Not clickable on UI")
            }
        }

        // Tracking runs only after the branch above has finished, so it is skipped whenever that
        // branch throws.
        trackActivityCta(
            ctaLabel = ctaLabel,
            placementModule = PlacementModule.Settings
        )
    }

    /**
     * Shared by the three account rows. The title comes from the item's value, and the coach
     * question label is shown only for AccountDetailsCoaching. The invocation source is read from
     * state through andReset.
     */
    private fun navigateToSettingDestination(item: SettingItem, destination: SettingsDestination) {
        navigate(
            AccountDetailsDirection(
                invocationSource = state.invocationSource.andReset,
                destination = destination,
                title = item.value,
                isCoachQuestionLabelVisible = item is SettingItem.AccountDetailsCoaching
            )
        )
    }
}

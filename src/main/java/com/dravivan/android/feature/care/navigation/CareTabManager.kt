package com.dravivan.android.feature.care.navigation

import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.experimenter.LayerParameter
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.care.CareOnboardingCompleteCommand
import com.dravivan.android.core.interfaces.care.CareTabManagerSettings
import com.dravivan.android.core.interfaces.care.CareTabTooltipManager
import com.dravivan.android.feature.care.network.CareRepository
import com.dravivan.android.feature.care.network.datasource.GingerStatus
import unnamed.Experimenter

/**
 * A manager class for the Care tab
 */
class CareTabManager(
    private val careRepository: CareRepository,
    private val experimenter: Experimenter,
    private val userRepository: UserRepository,
) : CareTabManagerSettings, CareTabTooltipManager {

    var onboardingSource: String? = null

    /**
     * Fetches and stores the Ginger subscription status if it isn't known yet.
     *
     * Returns true if the user is not a Ginger user or is a D2C care user.
     */
    suspend fun checkGingerUserStatus(source: String): Boolean {
        // A known status is reused without a network call, while NOT_SET_OR_ERROR triggers a fetch
        // on every call until a status is stored.
        if (careRepository.getGingerStatus() == GingerStatus.NOT_SET_OR_ERROR) {
            val email = userRepository.getEmail()
            careRepository.fetchAndSaveGingerSubscriptionStatus(email, source)
        }
        // Read again after the fetch so a newly stored status counts. True only for
        // NOT_A_GINGER_USER or D2C_CARE_USER; any other status gives false, including
        // NOT_SET_OR_ERROR left after a failed fetch.
        val isGingerUser = careRepository.getGingerStatus() == GingerStatus.NOT_A_GINGER_USER ||
            careRepository.getGingerStatus() == GingerStatus.D2C_CARE_USER
        return isGingerUser
    }

    /**
     * Returns a boolean indicating if the Care tab in the app should be visible (i.e. for a B2B or
     * D2C user) or not. This method is synchronous so reads the value from shared preferences.
     */
    fun isCareTabVisible(): Boolean =
        careRepository.prefsDataSource.read(Preferences.IsCareTabVisible)

    /**
     * Checks if the Care tab should be shown. Updates the shared preference.
     *
     * Returns a boolean indicating if the Care tab in the app should be visible (i.e. for a B2B or
     * D2C user) or not.
     */
    suspend fun shouldShowCareTab(source: String): Boolean {
        // Order matters: being screened out overrides the B2BCare feature, and the Ginger status
        // is fetched only when B2BCare is off and CareTabEnabled is on.
        val showCareTab = when {
            careRepository.isScreenedOutForCare() -> false
            experimenter.featureManager.getFeatureState(Feature.B2BCare) -> true
            experimenter.parameterManager.getBooleanParameterResult(LayerParameter.CareTabEnabled) -> checkGingerUserStatus(
                source
            )
            else -> false
        }
        // Written on every call, false included, so isCareTabVisible reflects the latest result.
        careRepository.prefsDataSource.write(Preferences.IsCareTabVisible, showCareTab)
        return showCareTab
    }

    /**
     * Handles what action to take when returning from the care onboarding webview. The returned
     * enum type indicates which action to take and which destination to move to.
     */
    override fun onCareOnboardingComplete(d2cState: String): CareOnboardingCompleteCommand {
        onboardingSource = d2cState
        return when {
            // Screen-out is checked before the cached flag, so a screened-out user gets
            // REFRESH_APP even after a purchase.
            careRepository.isScreenedOutForCare() -> CareOnboardingCompleteCommand.REFRESH_APP
            careRepository.cached -> CareOnboardingCompleteCommand.NAVIGATE_TO_FUSION
            else -> CareOnboardingCompleteCommand.CLOSE_WEBVIEW
        }
    }

    /**
     * Sets the marker in shared preferences that the tooltip has been seen by the user.
     */
    override fun onCareTabTooltipClicked() =
        careRepository.prefsDataSource.write(Preferences.IsCareTooltipSeen, true)

    /**
     * Sets the cached flag once the coaching subscription has been purchased.
     */
    override fun setCoachingPurchaseComplete() {
        // onCareOnboardingComplete reads this flag to return NAVIGATE_TO_FUSION.
        careRepository.cached = true
    }

    /**
     * Sets the screened out for care flag.
     */
    override fun setGingerUserScreenedOut() {
        careRepository.prefsDataSource.write(Preferences.IsScreenedOutForCare, true)
    }

    /**
     * Returns a boolean indicating if the care tab tooltip should be shown or not.
     * The tooltip is only shown until the user has seen it.
     */
    override fun shouldShowCareTabTooltip() =
        !careRepository.prefsDataSource.read<Boolean>(Preferences.IsCareTooltipSeen)
}

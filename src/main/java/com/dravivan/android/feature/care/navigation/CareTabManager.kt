package com.dravivan.android.feature.care.navigation

import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.playservices.MobileServicesManager
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.care.CareOnboardingCompleteCommand
import com.dravivan.android.core.interfaces.care.CareTabManagerSettings
import com.dravivan.android.core.interfaces.care.CareTabTooltipManager
import com.dravivan.android.core.interfaces.care.CareTabVisibilityStatus
import com.dravivan.android.feature.care.network.CareRepositoryImpl
import com.dravivan.android.feature.care.network.datasource.GingerStatus

/**
 * A manager class for the Care tab
 */
class CareTabManager(
    private val careRepository: CareRepositoryImpl,
    val careExperimentHelper: CareExperimentHelper,
    private val userRepository: UserRepository,
    private val mobileServicesManager: MobileServicesManager,
) : CareTabManagerSettings, CareTabTooltipManager {

    // The error that the care onboarding returned with; the care landing shows it until dismissed.
    var screenName: String? = null

    /**
     * Fetches and stores the Ginger subscription status if it isn't known yet.
     *
     * Returns true if the user is not a Ginger user or is a D2C care user.
     */
    suspend fun checkGingerUserStatus(sapiToken: String?): Boolean {
        // A known status is reused without a network call, while NOT_SET_OR_ERROR triggers a fetch
        // on every call until a status is stored.
        if (careRepository.getGingerStatus() == GingerStatus.NOT_SET_OR_ERROR) {
            careRepository.fetchAndSaveGingerSubscriptionStatus(userRepository.userId, sapiToken)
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
    fun isCareTabVisible(): Boolean = careTabVisibilityStatus() == CareTabVisibilityStatus.VISIBLE

    fun careTabVisibilityStatus(): CareTabVisibilityStatus = careRepository.careTabVisibilityStatus()

    /**
     * Checks if the Care tab that the layout service sent (hasCareTab) should be shown. Updates
     * the shared preference.
     *
     * Returns a boolean indicating if the Care tab in the app should be visible (i.e. for a B2B or
     * D2C user) or not.
     */
    suspend fun updateCareState(sapiToken: String?, isUpsell: Boolean, hasCareTab: Boolean): Boolean {
        // Order matters: being screened out overrides the B2BCare feature and the upsell tab, and
        // the Ginger status is fetched only when neither applies.
        val status = when {
            !hasCareTab -> CareTabVisibilityStatus.NOT_RECEIVED_FROM_SERVER
            careRepository.isScreenedOutForCare() -> CareTabVisibilityStatus.NOT_VISIBLE
            careExperimentHelper.experimenterManager.getFeatureState(Feature.B2BCare) || isUpsell ->
                CareTabVisibilityStatus.VISIBLE
            checkGingerUserStatus(sapiToken) -> CareTabVisibilityStatus.VISIBLE
            else -> CareTabVisibilityStatus.NOT_VISIBLE
        }
        // Written on every call so isCareTabVisible reflects the latest result.
        careRepository.prefsDataSource.write(Preferences.IsCareTabVisible, status.statusCode)
        return status == CareTabVisibilityStatus.VISIBLE
    }

    /**
     * Handles what action to take when returning from the care onboarding webview. The returned
     * enum type indicates which action to take and which destination to move to.
     */
    override fun onCareOnboardingComplete(error: String?): CareOnboardingCompleteCommand {
        screenName = error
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

/*
 * Decides at startup whether the user must update before going on, and reports the outcome through
 * the injected PlayerStatsState as a loading flag plus one event. Amazon services are checked
 * first and lead straight to Continue. Otherwise, if Play services exist, the Play app-update info
 * is fetched asynchronously and its listeners pick the event. With neither, an error event carries
 * the connection result. The upgrade button calls upgradeDialog, which emits a Finish event naming
 * a store URI and a package.
 */
package com.dravivan.android.forceupgrade

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.playservices.MobileServicesManager
import com.dravivan.android.core.common.playservices.google.GooglePlayServicesManager
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.forceupgrade.PlayerStatsState.PlayerStatsEvent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class ForceUpgradeViewModel(
    mindfulTracker: MindfulTracker,
    val uiState: PlayerStatsState,
    private val playServicesManager: GooglePlayServicesManager,
    private val mobileServicesManager: MobileServicesManager
) : BaseViewModel(mindfulTracker) {

    /**
     * Loading is set true before any branch runs, and every path then clears it, including the
     * second safeLaunch block.
     */
    init {
        viewModelScope.safeLaunch({
            uiState.loading.value = true
            if (mobileServicesManager.isAmazonServiceAvailable()) {
                uiState.loading.value = false
                uiState.event.value = PlayerStatsEvent.Continue
            } else if (playServicesManager.isGmsAvailable()) {
                val appUpdateManager = playServicesManager.getAppUpdateManager()
                // The task finishes after init returns, so loading stays true until the complete
                // listener below runs.
                val appUpdateInfoTask = appUpdateManager.appUpdateInfo
                // This listener runs when the Play task completes.
                appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                    val isUpdateAvailable =
                        appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                    // Example: UPDATE_AVAILABLE with IMMEDIATE not allowed makes the value above
                    // false, so only an update already in progress leads to NavigateToHome;
                    // anything else gives Continue.
                    val isUpdateInProgress =
                        appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                    if (isUpdateAvailable || isUpdateInProgress) {
                        uiState.event.value = PlayerStatsEvent.NavigateToHome(appUpdateInfo)
                    } else {
                        uiState.event.value = PlayerStatsEvent.Continue
                    }
                }
                // A failed lookup does not hold the user back; the flow carries on.
                appUpdateInfoTask.addOnFailureListener {
                    uiState.event.value = PlayerStatsEvent.Continue
                }
                appUpdateInfoTask.addOnCompleteListener {
                    uiState.loading.value = false
                }
            } else {
                uiState.loading.value = false
                // Neither store's services are present, so the error event carries the Play
                // services connection result.
                uiState.event.value = PlayerStatsEvent.ShowError(playServicesManager.getConnectionResult())
            }
        }, {
            // This second safeLaunch block clears loading and continues, the same outcome as a
            // failed Play lookup.
            uiState.loading.value = false
            uiState.event.value = PlayerStatsEvent.Continue
        })
    }

    /**
     * The upgrade dialog's button: opens this app's page in the device's store app, Amazon's where
     * its services are, else Play.
     */
    fun upgradeDialog() {
        val applicationId = mobileServicesManager.applicationId
        uiState.event.value = if (mobileServicesManager.isAmazonServiceAvailable()) {
            PlayerStatsEvent.Finish("amzn://apps/android?p=$applicationId", "com.amazon.venezia")
        } else {
            PlayerStatsEvent.Finish("market://details?id=$applicationId", "com.android.vending")
        }
    }

    override val screen: Screen = Screen.NotAScreen
}

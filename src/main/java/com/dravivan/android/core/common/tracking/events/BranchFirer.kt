package com.dravivan.android.core.common.tracking.events

import android.content.Context
import android.os.Build
import com.dravivan.android.core.common.extensions.isDeviceDarkTheme
import com.dravivan.android.core.common.tracking.DeviceInfoUtils
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.core.interfaces.Logger
import io.branch.referral.Branch
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent

class BranchFirer(
    private val appContext: Context,
    private val deviceInfoUtils: DeviceInfoUtils,
    private val logger: Logger
) : MindfulFirer {
  /**
   * This is set only when initialize gets past the null check. While it is false, each fire
   * retries initialize.
   */
  private var isInitDone = false

  override fun initialize() {
    val branch = Branch.getInstance()
    if (branch == null) {
      logger.warning("initialize: Branch instance is null")
      return
    }
    branch.setRequestMetadata("device_type", Build.MANUFACTURER)
    branch.setRequestMetadata("device_name", Build.MODEL)
    branch.setRequestMetadata("network_type", deviceInfoUtils.networkType)
    branch.setRequestMetadata("screen_size", deviceInfoUtils.screenSize)
    branch.setRequestMetadata("os_version", Build.VERSION.SDK_INT.toString())
    branch.setRequestMetadata("os_name", "android")
    branch.setRequestMetadata("app_version", deviceInfoUtils.getAppVersionName())
    branch.setRequestMetadata("accessibility", deviceInfoUtils.getAccessibilitySettings())
    branch.setRequestMetadata("platform_type", "mobile")
    branch.setRequestMetadata("dark_mode_enabled", appContext.isDeviceDarkTheme().toString())
    // This runs after the device fields, so an attribute sharing a key, e.g. "device_type", is
    // passed to setRequestMetadata later.
    updateUserData(branch)
    isInitDone = true
  }

  override fun updateSessionData() {
    val branch = Branch.getInstance()
    if (branch == null) {
      logger.warning("updateSessionData: Branch instance is null")
      return
    }
    // initialize already calls updateUserData, so user data is applied twice in a row.
    initialize()
    updateUserData(branch)
  }

  private fun updateUserData(branch: Branch) {
    deviceInfoUtils.getTrackingAttributes().getAttributesMap().forEach {
      // user_id is kept apart from the other attributes. It becomes the Branch identity rather
      // than request metadata; Branch keeps it only when it differs from the saved one.
      if (it.key == "user_id") {
        branch.setIdentity(it.value.toString())
      } else {
        branch.setRequestMetadata(it.key, it.value.toString())
      }
    }
  }

  override fun fire(eventName: String, events: List<ContractObject>) {
                if (!isInitDone) initialize()
                // The interface default handles the list after initialization has been attempted.
                super<MindfulFirer>.fire(eventName, events)
  }

  override fun fire(eventName: String, event: ContractObject) {
    if (!isInitDone) initialize()
    // A name equal to some BRANCH_STANDARD_EVENT's getName() selects TrackStandardEvent. Any other
    // name selects TrackCustomEvent. The event's trackingMap goes in as custom data.
    val eventObj = getBranchEvent(eventName, BRANCH_STANDARD_EVENT.values())
    val branchEvent = if (eventObj != null) BranchEvent(eventObj) else BranchEvent(eventName)
    event.trackingMap.entries.forEach { (key, value) -> branchEvent.addCustomDataProperty(key, value) }
    // If Branch.getInstance() is null, the event is dropped without logging, even after
    // initialize ran.
    branchEvent.logEvent(appContext)
  }

  private fun getBranchEvent(eventName: String, branchEvent: Array<BRANCH_STANDARD_EVENT>)
          : BRANCH_STANDARD_EVENT? =
          branchEvent.find { it.getName() == eventName }
}

package com.dravivan.android.core.common.tracking.events

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.dravivan.android.core.common.extensions.isDeviceDarkTheme
import com.dravivan.android.core.common.tracking.DeviceInfoUtils
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.core.interfaces.Logger
import io.branch.referral.Branch
import io.branch.referral.BranchLogger
import io.branch.referral.Defines
import io.branch.referral.ServerRequest
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import org.json.JSONException
import org.json.JSONObject
import unnamed.pt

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
    val branch = Branch.i()
    if (branch == null) {
      logger.warning("initialize: Branch instance is null")
      return
    }
    branch.p("device_type", Build.MANUFACTURER)
    branch.p("device_name", Build.MODEL)
    branch.p("network_type", deviceInfoUtils.networkType)
    branch.p("screen_size", deviceInfoUtils.screenSize)
    branch.p("os_version", Build.VERSION.SDK_INT.toString())
    branch.p("os_name", "android")
    branch.p("app_version", deviceInfoUtils.getAppVersionName())
    branch.p("accessibility", deviceInfoUtils.getAccessibilitySettings())
    branch.p("platform_type", "mobile")
    branch.p("dark_mode_enabled", appContext.isDeviceDarkTheme().toString())
    // This runs after the device fields, so an attribute sharing a key, e.g. "device_type", is
    // passed to branch.p later.
    updateUserData(branch)
    isInitDone = true
  }

  override fun updateSessionData() {
    val branch = Branch.i()
    if (branch == null) {
      logger.warning("updateSessionData: Branch instance is null")
      return
    }
    // initialize already calls updateUserData, so user data is applied twice in a row.
    initialize()
    updateUserData(branch)
  }

  private fun updateUserData(branch: Branch) {
    deviceInfoUtils.getTrackingAttributes().attributesMap.forEach {
      // user_id is kept apart from the other attributes. It is written under "bnc_identity" rather
      // than passed to branch.p.
      if (it.key == "user_id") {
        val idString = it.value.toString()
        // Store the identity only when it differs from the saved one
        val prefHelper = branch.b
        if (idString != prefHelper.j("bnc_identity")) {
          Branch.u = idString
          prefHelper.r("bnc_identity", idString)
        }
      } else {
        branch.p(it.key, it.value.toString())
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
    // contentItems and params stay empty, so only metaData carries the event's trackingMap.
    val contentItems = HashMap<String, String>()
    val params = JSONObject()
    val metaData = JSONObject()
    // A name equal to some BRANCH_STANDARD_EVENT's getName() selects TrackStandardEvent. Any other
    // name selects TrackCustomEvent.
    val eventObj = getBranchEvent(eventName, BRANCH_STANDARD_EVENT.values())

    val callbacks = ArrayList<ServerRequest.PROCESS_WAIT_LOCK>()
    event.trackingMap.entries.forEach { (key, value) ->
      try {
        // An entry JSONObject rejects, such as a NaN double, is skipped with a stack trace, and
        // the remaining keys are still sent.
        metaData.put(key, value)
      } catch (e: JSONException) {
        e.printStackTrace()
      }
    }
    val path = if (eventObj != null) {
      Defines.RequestPath.TrackStandardEvent
    } else {
      Defines.RequestPath.TrackCustomEvent
    }
    // If Branch.i() is null, the event is dropped without logging, even after initialize ran.
    if (Branch.i() != null) {
      val request = pt(appContext, path, eventName, contentItems, params, metaData, callbacks)
      BranchLogger.e("Preparing V2 event, user agent is " + Branch.p)
      // Without a user agent yet, the request waits for it before being processed
      if (TextUtils.isEmpty(Branch.p)) {
        BranchLogger.e("handleNewRequest adding process wait lock USER_AGENT_STRING_LOCK")
        request.g.add(ServerRequest.PROCESS_WAIT_LOCK.USER_AGENT_STRING_LOCK)
      }
      Branch.i().e.f(request)
    }
  }

  private fun getBranchEvent(eventName: String, branchEvent: Array<BRANCH_STANDARD_EVENT>)
          : BRANCH_STANDARD_EVENT? =
          branchEvent.find { it.getName() == eventName }
}

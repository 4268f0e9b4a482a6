/*
 * Tracks the Health Connect write permission for mindfulness sessions. The plugin assigns
 * permissionLauncher. onPermissionResult completes a set resultCallback once, with whether the
 * granted set contains WRITE_PERMISSION. hasWritePermission instead queries the permissions
 * granted right now.
 */
package com.dravivan.hs_healthkit

import androidx.activity.result.ActivityResultLauncher
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.MindfulnessSessionRecord

internal class MindfulnessPermissionController(val client: HealthConnectClientHolder) {
  var permissionLauncher: ActivityResultLauncher<Set<String>>? = null
  var resultCallback: ((Result<Boolean>) -> Unit)? = null

  fun onPermissionResult(result: Set<String?>) {
    // An empty result set yields false. Clearing the callback afterwards turns any later result
    // into a no-op.
    resultCallback?.invoke(Result.success(result.containsAll(setOf(WRITE_PERMISSION))))
    resultCallback = null
  }

  suspend fun hasWritePermission(): Boolean {
    val set = client.healthConnectClient().permissionController
    return set.getGrantedPermissions().contains(WRITE_PERMISSION)
  }

  companion object {
    val WRITE_PERMISSION: String

    init {
      // Write permission name for the mindfulness session record type
      val recordType = MindfulnessSessionRecord::class
      @Suppress("UNCHECKED_CAST")
      val recordTypeNames = HealthPermission.RECORD_TYPE_TO_PERMISSION as Map<Any?, Any?>
      // This runs in the companion's init, so a missing mapping makes the first use of the class
      // fail.
      if (recordTypeNames[recordType] == null) {
        throw IllegalArgumentException("Given recordType is not valid : ${recordType.simpleName}")
      }
      WRITE_PERMISSION = "android.permission.health.WRITE_" + recordTypeNames.getOrDefault(recordType, "") as String
    }
  }
}

package com.dravivan.hs_healthkit

import androidx.activity.result.ActivityResultLauncher
import com.android.billingclient.api.O
import i2.z

internal class MindfulnessPermissionController(val client: O) {
  var permissionLauncher: ActivityResultLauncher<Set<String>>? = null
  var resultCallback: Dd.c? = null

  fun onPermissionResult(result: Set<String?>) {
    // Granted only if the result contains the write permission; clearing the callback means each
    // request is answered once.
    resultCallback?.invoke(Result.success(result.containsAll(setOf(writePermission))))
    resultCallback = null
  }

  suspend fun hasWritePermission(): Boolean {
    val set = client.v().d()
    return set.a().contains(writePermission)
  }

  companion object {
    private val writePermission: String

    /**
     * Runs once, when the class is first used; an unknown record type throws here and fails class
     * initialization.
     */
    init {
      // Write permission name for the mindfulness session record type
      val recordType = z::class
      @Suppress("UNCHECKED_CAST")
      val recordTypeNames = g2.a_2.a as Map<Any?, Any?>
      if (recordTypeNames[recordType] == null) {
        throw IllegalArgumentException("Given recordType is not valid : $recordType.simpleName")
      }
      // The permission is "WRITE_" followed by the record type's mapped name.
      writePermission = "android.permission.health.WRITE_" + recordTypeNames.getOrDefault(recordType, "") as String
    }
  }
}

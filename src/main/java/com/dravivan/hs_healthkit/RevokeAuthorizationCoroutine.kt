/*
 * Revokes all Health Connect permissions this app holds, then reports success, or any thrown
 * error, through the callback.
 */
package com.dravivan.hs_healthkit

internal class RevokeAuthorizationCoroutine(
  private val service: HealthKitService,
  private val callback: (Result<Unit>) -> Unit,
) {
  suspend fun run() {
    try {
      service.permissionController.client.healthConnectClient().permissionController.revokeAllPermissions()
      callback(Result.success(Unit))
    } catch (e: Throwable) {
      callback(Result.failure(e))
    }
  }
}

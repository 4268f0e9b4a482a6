/*
 * Answers the Flutter side's authorization-status query for mindfulness sessions. It checks that
 * Health Connect is available, asks the permission controller whether the write permission is
 * held, and passes a HealthAuthorizationStatus or the thrown error to the callback given at
 * construction. run is a suspend function, so the caller must launch it in a coroutine.
 */
package com.dravivan.hs_healthkit

import androidx.health.connect.client.HealthConnectClient
import com.dravivan.hs_accessibility.pigeon.FlutterError
import com.dravivan.hs_healthkit.pigeon.HealthAuthorizationState
import app.health.HealthAuthorizationStatus

internal class AuthorizationStatusCoroutine(
  private val service: HealthKitService,
  private val callback: (Result<HealthAuthorizationStatus>) -> Unit,
) {
  suspend fun run() {
    // Any failure, including the FlutterError thrown below for an unavailable SDK, goes to
    // callback as Result.failure instead of escaping run.
    try {
      val status = when (HealthConnectClient.getSdkStatus(service.client.context, "com.google.android.apps.healthdata")) {
        // 3: Health Connect SDK available
        3 -> {
          if (service.permissionController.hasWritePermission()) {
            HealthAuthorizationState.AUTHORIZED
          } else {
            HealthAuthorizationState.NOT_DETERMINED
          }
        }
        else -> throw FlutterError("healthConnectUnavailable", "Google Health Connect is not available on this device.")
      }

      // Both flags are always true here; only mindfulSessionWriteAuthorized varies, between
      // AUTHORIZED and NOT_DETERMINED.
      callback(
        Result.success(
          HealthAuthorizationStatus(
            consentFlowCompleted = true,
            healthKitAvailable = true,
            mindfulSessionWriteAuthorized = status
          )
        )
      )
    } catch (e: Throwable) {
      callback(Result.failure(e))
    }
  }
}

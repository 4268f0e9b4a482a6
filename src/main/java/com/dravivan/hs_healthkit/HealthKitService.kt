package com.dravivan.hs_healthkit

import android.content.Context
import app.health.HealthAuthorizationStatus
import app.health.HealthKitHostApi
import com.dravivan.hs_accessibility.pigeon.FlutterError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The health plugin's host API on Android: mindful sessions go to Health Connect; the HealthKit
 * calls of the interface answer an iOS-only error (see HealthMessageHandler). Each Health Connect
 * call runs as a coroutine on the main thread and answers its callback once.
 */
internal class HealthKitService(
    val context: Context,
    val client: HealthConnectClientHolder,
    val permissionController: MindfulnessPermissionController,
    val sessionWriter: MindfulnessSessionWriter,
    val logger: HealthKitLogger,
) : HealthKitHostApi {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun fetchStatus(callback: (Result<HealthAuthorizationStatus>) -> Any?) {
        scope.launch { AuthorizationStatusCoroutine(this@HealthKitService) { callback(it) }.run() }
    }

    fun writeSession(start: Long, end: Long, sourceContentId: String, callback: (Result<Boolean>) -> Any?) {
        scope.launch { WriteMindfulSessionCoroutine(this@HealthKitService, start, end, sourceContentId) { callback(it) }.run() }
    }

    /** Revokes every Health Connect permission of the app. */
    fun fetchDetails(callback: (Result<Unit>) -> Any?) {
        scope.launch { RevokeAuthorizationCoroutine(this@HealthKitService) { callback(it) }.run() }
    }

    companion object {
        @JvmStatic
        fun iosOnlyError(message: String): Throwable = FlutterError("iosOnly", message, null)
    }
}

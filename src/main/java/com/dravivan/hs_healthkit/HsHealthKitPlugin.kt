/*
 * Connects the Health Connect services to a Flutter engine and its activity. Engine attach builds
 * the client holder, permission controller, session writer and logger, wires them into a
 * HealthKitService and registers it as the host API handler. Activity attach then gives the
 * permission controller a launcher for the permission request screen. The two full detach
 * callbacks answer any pending permission request with false and clear the launcher.
 */
package com.dravivan.hs_healthkit

import app.health.HealthKitHostApi
import app.health.HealthKitHostApiSetup
import androidx.activity.ComponentActivity
import androidx.health.connect.client.PermissionController
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding

/** HsHealthKitPlugin */
class HsHealthKitPlugin : FlutterPlugin, ActivityAware {
  private var permissionController: MindfulnessPermissionController? = null
  private var hostApi: HealthKitService? = null

  override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    val context = binding.applicationContext
    val client = HealthConnectClientHolder(context, 3)

    val permissionController = MindfulnessPermissionController(client)
    val sessionWriter = MindfulnessSessionWriter(context, client)
    val logger = HealthKitLogger(context, false)

    this.permissionController = permissionController
    this.hostApi = HealthKitService(
      context = context,
      client = client,
      permissionController = permissionController,
      sessionWriter = sessionWriter,
      logger = logger
    )

    HealthKitHostApiSetup.setUp(HealthKitHostApi.instance, binding.binaryMessenger, hostApi)
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    // Returns early when the engine is not attached, because the controller exists only between
    // onAttachedToEngine and onDetachedFromEngine.
    val permissionController = permissionController ?: return

    // Only a ComponentActivity can register; otherwise the launcher keeps its previous value, which is
    // null after a detach.
    val resultLauncher = (binding.activity as? ComponentActivity)
      ?.registerForActivityResult(
        PermissionController.createRequestPermissionResultContract("com.google.android.apps.healthdata"),
        permissionController::onPermissionResult
      ) ?: return

    permissionController.permissionLauncher = resultLauncher
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    onAttachedToActivity(binding)
  }

  override fun onDetachedFromActivityForConfigChanges() {
    // Only the launcher is dropped here, so a pending resultCallback survives and can still be
    // completed after the activity is reattached.
    permissionController?.permissionLauncher = null
  }

  override fun onDetachedFromActivity() {
    permissionController?.let { controller ->
      controller.resultCallback?.invoke(Result.success(false))
      controller.resultCallback = null
      controller.permissionLauncher = null
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    HealthKitHostApiSetup.setUp(HealthKitHostApi.instance, binding.binaryMessenger, null)
    permissionController?.let { controller ->
      controller.resultCallback?.invoke(Result.success(false))
      controller.resultCallback = null
      controller.permissionLauncher = null
    }
    permissionController = null
    hostApi = null
  }
}

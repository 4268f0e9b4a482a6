package com.dravivan.android.core.common.compose.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.LaunchedEffect
import androidx.core.content.ContextCompat as ContextColorCompat
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission

/**
 * Composable that requests approval from the user to the permissions being passed
 * if they are not already granted
 *
 * @param permission The permission that will be requested from the user
 * @param onPermissionGranted Called when the permission is granted or already exists
 * @param onPermissionDenied Called when the permission fails to be granted
 */
@Composable
fun PermissionRequest(
    permission: String,
    onPermissionGranted: (Context) -> Unit,
    onPermissionDenied: () -> Unit
) {
    val context = LocalContext.current
    // Registered unconditionally on every composition, so the launcher exists whenever the request
    // branch below needs it.
    val requestPermissionLauncher =
        rememberLauncherForActivityResult(
            RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                onPermissionGranted(context)
            } else {
                onPermissionDenied()
            }
        }

    // This check runs once per permission while this composable stays in composition, so
    // onPermissionGranted is not repeated on recomposition.
    LaunchedEffect(permission) {
        when (ContextColorCompat.checkSelfPermission(context, permission)) {
            PackageManager.PERMISSION_GRANTED -> {
                onPermissionGranted(context)
            }
            else -> {
                // The launch waits until composition succeeds and runs once while the permission
                // is missing.
                requestPermissionLauncher.launch(permission)
            }
        }
    }
}

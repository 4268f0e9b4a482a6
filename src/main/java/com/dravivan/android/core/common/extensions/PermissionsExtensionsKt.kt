package com.dravivan.android.core.common.extensions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Used to verify if all the permissions from a list are granted.
 * @return True If all the permissions are granted. False if at least one permission not granted
 */
fun Context.allPermissionsGranted(permissions: List<String>) =
    permissions.all {
        // An empty list yields true; checking stops at the first permission not granted.
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

/*
 * Opens the downloads screen from a given Activity.
 */
package com.dravivan.android.core.interfaces.main

import android.app.Activity

interface MainNavigation {
    fun navigateToDownloads(sourceActivity: Activity)
}

/*
 * Application class that Hilt marks as the root of the app's dependency graph.
 */
package com.dravivan.android.common

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class HiltApp : Hilt_HiltApp()

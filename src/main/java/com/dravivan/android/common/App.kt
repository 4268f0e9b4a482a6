package com.dravivan.android.common

import android.app.Application

/**
 * The application base that Hilt_HiltApp extends. Its instance is reachable statically as
 * App.app (App.getApp() from Java) once onCreate has run.
 */
open class App : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        registerActivityLifecycleCallbacks(LoggerActivityLifecycleCallbacks())
    }

    companion object {
        @JvmStatic
        lateinit var app: App
    }
}

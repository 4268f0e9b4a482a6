package com.dravivan.android.common.extensions

import android.app.Application
import com.dravivan.android.common.di.AppComponent
import dagger.hilt.android.EntryPointAccessors

/**
 * The app-level objects of the application's singleton component (AppComponent is its entry
 * point). A null application (a fragment with no activity) throws.
 */
fun Application?.getComponent(): AppComponent =
    EntryPointAccessors.fromApplication(requireNotNull(this), AppComponent::class.java)

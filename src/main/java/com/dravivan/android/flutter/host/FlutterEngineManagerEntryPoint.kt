/*
 * Lets classes that Hilt does not inject read three bindings of the singleton graph: each
 * companion function looks up the entry point from the application component and returns one
 * property, so the lookup repeats on every call.
 */
package com.dravivan.android.flutter.host

import android.content.Context
import com.dravivan.android.flutter.FlutterFeatureManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import unnamed.PurchaseViewModel

/**
 * What the Flutter hosts, which Hilt does not inject, take from the singleton graph.
 */
@InstallIn(SingletonComponent::class)
@EntryPoint
interface FlutterEngineManagerEntryPoint {
    val flutterFeatureManager: FlutterFeatureManager
    val purchaseViewModel: PurchaseViewModel
    /**
     * Same type as purchaseViewModel with no qualifier, so both properties resolve through the
     * same binding.
     */
    val upgradeViewModel: PurchaseViewModel

    companion object {
        private fun get(context: Context) =
            EntryPointAccessors.fromApplication(context, FlutterEngineManagerEntryPoint::class.java)

        fun flutterFeatureManager(context: Context) = get(context).flutterFeatureManager

        fun purchaseViewModel(context: Context) = get(context).purchaseViewModel

        fun upgradeViewModel(context: Context) = get(context).upgradeViewModel
    }
}

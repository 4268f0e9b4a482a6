/*
 * Contract for setting up, clearing and checking a Flutter engine, and reporting its cached id.
 */
package com.dravivan.android.core.interfaces

interface FlutterEngineManager {
    fun initialize()
    fun getCachedEngineId(): String
    fun clear()
    fun isInitialized(): Boolean
}

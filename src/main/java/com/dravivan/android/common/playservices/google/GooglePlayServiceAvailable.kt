/*
 * Single-method contract that GooglePlayServicesManager fulfils by answering isGmsAvailable.
 */
package com.dravivan.android.common.playservices.google

interface GooglePlayServiceAvailable {
    fun isGmsAvailable(): Boolean
}

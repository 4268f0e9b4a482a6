/*
 * Analytics operations that report their outcome asynchronously through a Result callback instead
 * of a return value, covering events and setting, unsetting or clearing user properties.
 */
package com.dravivan.android.core.common.flutter

interface ModuleAnalyticsServiceHelper {
    fun trackEvent(eventNameArg: String, eventPropertiesArg: Map<String, Any>, callback: (Result<Unit>) -> Unit)
    fun setUserProperty(keyArg: String, valueArg: String, callback: (Result<Unit>) -> Unit)
    fun setUserProperties(propertiesArg: Map<String, Any>, callback: (Result<Unit>) -> Unit)
    fun unsetUserProperty(keyArg: String, callback: (Result<Unit>) -> Unit)
    fun removeAllUserProperties(callback: (Result<Unit>) -> Unit)
}

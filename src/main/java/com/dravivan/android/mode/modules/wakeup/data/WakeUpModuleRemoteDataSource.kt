/*
 * Forwards the finished URL unchanged to the Retrofit API.
 */
package com.dravivan.android.mode.modules.wakeup.data

class WakeUpModuleRemoteDataSource(private val wakeUpModuleApi: WakeUpModuleApi) {
    suspend fun getWakeUp(url: String): WakeUpNetwork = wakeUpModuleApi.getWakeUp(url)
}

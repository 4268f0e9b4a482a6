package io.fenteno.managers

import android.content.Context
import io.fenteno.internal.contracts.NetworkConfigurationPort
import io.fenteno.internal.contracts.PortHolder

/** The SDK's state that its helpers read: the host's context and network settings once they are wired. */
internal object PLYManager {
    val configuration: NetworkConfigurationPort get() = PortHolder.networkConfiguration

    fun getSafeContext(): Context? = PortHolder.context

    fun isConfigured(): Boolean = PLYStorageDependencies.isConfigured

    suspend fun configure(): Boolean = PLYStorageDependencies.configure()
}

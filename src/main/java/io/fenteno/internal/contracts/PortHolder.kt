package io.fenteno.internal.contracts

import android.content.Context

/**
 * Process-wide holder for the injected ports. Each port starts as a no-op
 * fallback until the real implementation is wired in.
 */
object PortHolder {
    /**
     * Volatile so a port swapped in on one thread is seen by readers on other threads; each starts
     * as a no-op.
     */
    @Volatile var loggerPort: LoggerPort = LoggerPort.noOp
    @Volatile var networkConfiguration: NetworkConfigurationPort = NetworkConfigurationPort.noOp
    @Volatile var storageDependencies: StorageDependenciesPort = StorageDependenciesPort.NoOp

    /** The host's [Context], or null until set. */
    @Volatile var context: Context? = null
}

package io.fenteno.internal.contracts

/**
 * Network settings the HTTP layer reads, injected via the [PortHolder].
 */
interface NetworkConfigurationPort {
    /** Timeout of one call, in seconds. */
    val networkTimeOut: Long

    /** Least time, in milliseconds, between two calls to one restricted URL. */
    val requestLimitationThreshold: Double

    /** Whether a flow may show the presentation debug button; off unless a configuration turns it on. */
    val presentationDebugFeatureEnabled: Boolean get() = false

    companion object {
        /** Default before wiring: the SDK's standard timeout. */
        val noOp: NetworkConfigurationPort = object : NetworkConfigurationPort {
            override val networkTimeOut: Long
                get() { warnPortAccessedBeforeWiring("networkConfiguration.networkTimeOut"); return 30L }
            override val requestLimitationThreshold: Double
                get() { warnPortAccessedBeforeWiring("networkConfiguration.requestLimitationThreshold"); return 1.0 }
        }
    }
}

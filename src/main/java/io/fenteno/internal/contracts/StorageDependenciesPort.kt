package io.fenteno.internal.contracts

import android.content.Context

/**
 * Storage capability the billing gateway uses, injected via the [PortHolder].
 */
interface StorageDependenciesPort {
    /**
     * Configures the storage layer. Returns `true` on success, `false` on failure.
     */
    suspend fun configure(): Boolean

    /** Identifiers of the current plans and their offers. */
    suspend fun planIdentifiers(force: Boolean): List<PlanIdentifiers>
    /**
     * Whether storage is initialized, reported separately from isConfigured.
     */
    val isInitialized: Boolean

    /** Whether the storage has been configured. */
    val isConfigured: Boolean

    /** The privacy gate in use. */
    val privacyGates: PrivacyGates

    /** Number of host app sessions. */
    val numberOfAppSessions: Int

    /** Offering max-number config. */
    val offeringMaxNumber: Int

    /** The host application context, or null if unavailable. */
    fun getSafeContext(): Context?

    /**
     * Fallback used before a real implementation is wired: returns defaults
     * and a fail-closed privacy gate.
     */
    object NoOp : StorageDependenciesPort {
        // Reports failure, so callers see unwired storage as not configured.
        override suspend fun configure(): Boolean {
            warnPortAccessedBeforeWiring("storageDependencies.configure")
            return false
        }

        override val isInitialized: Boolean
            get() { warnPortAccessedBeforeWiring("storageDependencies.isInitialized"); return false }

        override val isConfigured: Boolean
            get() { warnPortAccessedBeforeWiring("storageDependencies.isConfigured"); return false }

        // Fail-closed: before wiring, every privacy query blocks identification, user attributes,
        // campaigns, placements and screens.
        override val privacyGates: PrivacyGates = FailClosedPrivacyGates

        // Returns 0 before wiring; callers must tolerate a zero count.
        override val numberOfAppSessions: Int
            get() { warnPortAccessedBeforeWiring("storageDependencies.numberOfAppSessions"); return 0 }

        override val offeringMaxNumber: Int
            get() { warnPortAccessedBeforeWiring("storageDependencies.offeringMaxNumber"); return 0 }

        // Returns no plans before wiring, whether or not fetch is set.
        override suspend fun planIdentifiers(fetch: Boolean): List<PlanIdentifiers> {
            warnPortAccessedBeforeWiring("storageDependencies.planIdentifiers")
            return emptyList()
        }

        // No context before wiring; callers must handle null.
        override fun getSafeContext(): Context? {
            warnPortAccessedBeforeWiring("storageDependencies.getSafeContext")
            return null
        }
    }
}

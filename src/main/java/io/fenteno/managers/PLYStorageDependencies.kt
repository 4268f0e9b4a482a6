package io.fenteno.managers

import android.content.Context
import io.fenteno.internal.contracts.PlanIdentifiers
import io.fenteno.internal.contracts.PortHolder
import io.fenteno.internal.contracts.PrivacyGates
import io.fenteno.internal.contracts.StorageDependenciesPort
import io.fenteno.storage.userData.loadUserData

/**
 * The storage port the SDK wires in when it starts: configuring it loads the stored user data
 * once, and it counts the app sessions, one per start.
 */
internal object PLYStorageDependencies : StorageDependenciesPort {
    private const val PREFERENCES = "fenteno"
    private const val APP_SESSIONS = "app_sessions"

    /** Most dynamic offerings kept at once. */
    private const val OFFERING_MAX_NUMBER = 10

    @Volatile override var isConfigured: Boolean = false
        private set

    override val isInitialized: Boolean
        get() = PortHolder.context != null

    @Volatile override var privacyGates: PrivacyGates = PLYPrivacyGates()

    override val numberOfAppSessions: Int
        get() = PortHolder.context?.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)?.getInt(APP_SESSIONS, 0) ?: 0

    override val offeringMaxNumber: Int = OFFERING_MAX_NUMBER

    override suspend fun configure(): Boolean {
        if (!isInitialized) return false
        if (!isConfigured) {
            loadUserData()
            isConfigured = true
        }
        return true
    }

    /** The plans come with the SDK's remote configuration; none is known without it. */
    override suspend fun planIdentifiers(force: Boolean): List<PlanIdentifiers> = emptyList()

    override fun getSafeContext(): Context? = PortHolder.context

    fun countAppSession() {
        val preferences = PortHolder.context?.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE) ?: return
        preferences.edit().putInt(APP_SESSIONS, preferences.getInt(APP_SESSIONS, 0) + 1).apply()
    }
}

package io.fenteno.ext

import android.content.Context
import android.net.Uri
import io.fenteno.billing.Store
import io.fenteno.common.fentenoScope
import io.fenteno.internal.contracts.PortHolder
import io.fenteno.managers.PLYStorageDependencies
import io.fenteno.models.PLYError
import io.fenteno.views.presentation.PLYThemeMode
import kotlinx.coroutines.launch

/**
 * The SDK's entry point: [Builder] sets it up, [start] wires the logger and the storage and
 * reports through its callback whether the SDK is ready.
 */
object Fenteno {
    var runningMode: PLYRunningMode = PLYRunningMode.Full
        internal set
    var allowCampaigns: Boolean = true
        internal set
    internal var apiKey: String? = null
    internal var vendorUserId: String? = null
    internal var stores: List<Store> = emptyList()
    internal var themeMode: PLYThemeMode = PLYThemeMode.SYSTEM
    internal var allowDeeplink: Boolean = true
    internal var automaticDeeplinkHandling: Boolean = true
    internal var deeplinkUri: Uri? = null
    private var context: Context? = null
    /** The SDK's version: written nowhere in the tree. */
    val sdkVersion: String? = null

    /** The id the SDK knows the user by while no vendor user id is set. */
    val anonymousUserId: String by lazy { java.util.UUID.randomUUID().toString() }
    internal var actionsInterceptor: ((PLYPresentation?, PLYPresentationAction, PLYPresentationActionParameters, (Boolean) -> Unit) -> Unit)? = null

    class Builder(private val context: Context) {
        private var apiKey: String? = null
        private var userId: String? = null
        private var stores: List<Store> = emptyList()
        private var logLevel: LogLevel = LogLevel.ERROR
        private var logcatEnabled: Boolean = true
        private var allowDeeplink: Boolean = true
        private var allowCampaigns: Boolean = true
        private var automaticDeeplinkHandling: Boolean = true
        private var deeplinkUri: Uri? = null
        private var themeMode: PLYThemeMode = PLYThemeMode.SYSTEM
        private var runningMode: PLYRunningMode = PLYRunningMode.Full

        fun apiKey(apiKey: String) = apply { this.apiKey = apiKey }
        fun userId(userId: String?) = apply { this.userId = userId }
        fun stores(stores: List<Store>) = apply { this.stores = stores }
        fun logLevel(logLevel: LogLevel) = apply { this.logLevel = logLevel }
        fun logcatEnabled(enabled: Boolean) = apply { this.logcatEnabled = enabled }
        fun allowDeeplink(allow: Boolean) = apply { this.allowDeeplink = allow }
        fun allowCampaigns(allow: Boolean) = apply { this.allowCampaigns = allow }
        fun automaticDeeplinkHandling(enabled: Boolean) = apply { this.automaticDeeplinkHandling = enabled }
        fun handleDeeplink(uri: Uri?) = apply { this.deeplinkUri = uri }
        fun themeMode(mode: PLYThemeMode) = apply { this.themeMode = mode }
        fun runningMode(mode: PLYRunningMode) = apply { this.runningMode = mode }

        /** Hands this configuration to the SDK; [start] then runs with it. */
        fun build() {
            Fenteno.context = context.applicationContext ?: context
            Fenteno.apiKey = apiKey
            Fenteno.vendorUserId = userId
            Fenteno.stores = stores
            Fenteno.allowDeeplink = allowDeeplink
            Fenteno.allowCampaigns = allowCampaigns
            Fenteno.automaticDeeplinkHandling = automaticDeeplinkHandling
            Fenteno.deeplinkUri = deeplinkUri
            Fenteno.themeMode = themeMode
            Fenteno.runningMode = runningMode
            PLYLogger.logLevel = logLevel
            PLYLogger.logcatEnabled = logcatEnabled
        }
    }

    /**
     * Starts the SDK with the built configuration. Without a context or an API key it reports
     * [PLYError.Configuration]; otherwise it reports null once the stored user data is loaded.
     */
    fun start(onInitialized: ((PLYError?) -> Unit)? = null) {
        val context = context
        if (context == null || apiKey.isNullOrBlank()) {
            PLYLogger.e("Fenteno SDK cannot start: ${PLYError.Configuration.message}")
            onInitialized?.invoke(PLYError.Configuration)
            return
        }
        PortHolder.context = context
        PortHolder.loggerPort = PLYLogger
        PortHolder.storageDependencies = PLYStorageDependencies
        PLYStorageDependencies.countAppSession()
        fentenoScope.launch {
            val configured = PLYStorageDependencies.configure()
            onInitialized?.invoke(if (configured) null else PLYError.Configuration)
        }
    }

    /** Starts the SDK and reports whether it is configured, with the error when it is not. */
    fun start(onConfigured: (Boolean, PLYError?) -> Unit) = start { error: PLYError? -> onConfigured(error == null, error) }

    /**
     * Fetches the paywall shown for [placementId]. The presentation service can't be reached
     * (no paywall service): it answers with no presentation and [PLYError.NoService].
     */
    fun fetchPresentationForPlacement(placementId: String, onFetched: (PLYPresentation?, PLYError?) -> Unit) {
        PLYLogger.e("No presentation for placement $placementId: ${PLYError.NoService.message}")
        onFetched(null, PLYError.NoService)
    }

    /** The SDK's user becomes [userId]; [userLogout] makes it anonymous again. */
    fun userLogin(userId: String) {
        vendorUserId = userId
    }

    fun userLogout() {
        vendorUserId = null
    }

    /** Keeps [interceptor], which decides through its last argument whether an action of a paywall goes on. */
    fun setPaywallActionsInterceptor(interceptor: (PLYPresentation?, PLYPresentationAction, PLYPresentationActionParameters, (Boolean) -> Unit) -> Unit) {
        actionsInterceptor = interceptor
    }

    /** Sends the store's purchases to the paywall service, which can't be reached: nothing is sent or granted. */
    fun synchronize() {
        PLYLogger.e("Purchases not synchronized: ${PLYError.NoService.message}")
    }

    /** Closes every screen of the running paywall flow. */
    fun closeAllScreens() {
        io.fenteno.views.presentation.PLYPresentationViewController.flowListener?.onCloseRequested(true)
    }

    /** The host app has shown its own screen for a client presentation. */
    internal fun clientPresentationDisplayed(presentation: io.fenteno.ext.presentation.PLYPresentationBase.Loaded) {
        presentation.emitState(io.fenteno.ext.presentation.PLYPresentationState.Displayed)
    }
}

package io.fenteno.ext

import android.content.Context
import android.net.Uri
import io.fenteno.billing.Store
import io.fenteno.models.PLYError
import io.fenteno.views.presentation.PLYThemeMode

/**
 * Builder used by the `Fenteno { }` DSL to configure and start the SDK.
 */
@FentenoDsl
class FentenoBuilder internal constructor() {
    private var context: Context? = null
    private var apiKey: String? = null
    private var userId: String? = null
    private var stores: List<Store> = emptyList()
    private var logLevel: LogLevel = LogLevel.ERROR
    private var logcatEnabled: Boolean = true
    private var allowDeeplink: Boolean = true
    private var allowCampaigns: Boolean = true
    private var automaticDeeplinkHandling: Boolean = true
    private var deeplinkUri: Uri? = null
    private var themeMode: PLYThemeMode? = null
    /**
     * Placeholder only: it is forwarded just when runningModeExplicitlySet is true, so the native
     * builder's own default otherwise stays in place.
     */
    private var runningMode: PLYRunningMode = PLYRunningMode.Observer
    /**
     * Tracks whether runningMode() was called, so an explicit Observer is still forwarded.
     */
    private var runningModeExplicitlySet: Boolean = false
    private var onInitialized: ((PLYError?) -> Unit)? = null

    /**
     * Set the application context. Required: without it `start()` logs an
     * error and reports a configuration error to `onInitialized`.
     */
    fun context(context: Context): FentenoBuilder {
        this.context = context
        return this
    }

    /** Fenteno application API key. */
    fun apiKey(apiKey: String): FentenoBuilder {
        this.apiKey = apiKey
        return this
    }

    /** The app user ID, forwarded to the SDK as supplied. */
    fun userId(id: String?): FentenoBuilder {
        this.userId = id
        return this
    }

    /** The billing stores to enable. */
    fun stores(list: List<Store>): FentenoBuilder {
        this.stores = list
        return this
    }

    /**
     * Defaults to LogLevel.ERROR when never called.
     */
    fun logLevel(level: LogLevel): FentenoBuilder {
        this.logLevel = level
        return this
    }

    /** Enable or disable Fenteno's Logcat output. */
    fun logcatEnabled(enabled: Boolean): FentenoBuilder {
        this.logcatEnabled = enabled
        return this
    }

    /** Whether Fenteno should handle deeplinks. Defaults to `true`. */
    fun allowDeeplink(allow: Boolean): FentenoBuilder {
        this.allowDeeplink = allow
        return this
    }

    /** Whether Fenteno should handle campaigns. Defaults to `true`. */
    fun allowCampaigns(allow: Boolean): FentenoBuilder {
        this.allowCampaigns = allow
        return this
    }

    /** Whether Fenteno should handle deep links automatically. Defaults to `true`. */
    fun automaticDeeplinkHandling(enabled: Boolean): FentenoBuilder {
        this.automaticDeeplinkHandling = enabled
        return this
    }

    /** Deeplink URI forwarded to the native `handleDeeplink(Uri)` builder setter. */
    fun handleDeeplink(uri: Uri?): FentenoBuilder {
        this.deeplinkUri = uri
        return this
    }

    /** Theme mode; only forwarded to the native builder when set. */
    fun themeMode(mode: PLYThemeMode): FentenoBuilder {
        this.themeMode = mode
        return this
    }

    /** Running mode; only forwarded to the native builder when set explicitly. */
    fun runningMode(mode: PLYRunningMode): FentenoBuilder {
        this.runningMode = mode
        this.runningModeExplicitlySet = true
        return this
    }

    /** Callback invoked once the SDK has started, with an error if it failed. */
    fun onInitialized(handler: ((PLYError?) -> Unit)?): FentenoBuilder {
        this.onInitialized = handler
        return this
    }

    /**
     * Always returns the Fenteno object, even when the context is missing and nothing was
     * started.
     */
    internal fun start(): Fenteno {
        val ctx = context ?: run {
            // Without a context the SDK cannot start: log and report through the callback instead of throwing.
            PLYLogger.e("Fenteno SDK cannot start: context is required. Call context(applicationContext) inside the Fenteno { } block.")
            // Only the callback hears about the failure; build() and start() are skipped entirely.
            onInitialized?.invoke(PLYError.Configuration)
            return Fenteno
        }

        // A missing API key is passed as an empty string instead of failing here.
        val builder = Fenteno.Builder(ctx)
            .apiKey(apiKey.orEmpty())
            .userId(userId)
            .stores(stores)
            .logLevel(logLevel)
            .logcatEnabled(logcatEnabled)
            .allowDeeplink(allowDeeplink)
            .allowCampaigns(allowCampaigns)
            .automaticDeeplinkHandling(automaticDeeplinkHandling)
            .handleDeeplink(deeplinkUri)
        // Left unset, the native builder keeps its own theme default.
        themeMode?.let { builder.themeMode(it) }
        if (runningModeExplicitlySet) {
            builder.runningMode(runningMode)
        }
        // build() runs before start() so the SDK starts with this configuration.
        builder.build()

        Fenteno.start(onInitialized = onInitialized)
        return Fenteno
    }
}

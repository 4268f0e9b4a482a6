/*
 * Runs the SDK's one-time startup. configure launches a lazy coroutine that runs init and
 * fetchProducts on the IO dispatcher, records the outcome in PLYSessionManager and reports it once
 * to a stored callback. The job is kept, so a later configure call either waits on a run in
 * progress, for up to 20 seconds, or replaces a finished one. If the application is not visible,
 * the job is left unstarted and waitingToConfigure is set, so startConfiguration must be called
 * later to launch it. init checks store availability and the API key, fetches the configuration,
 * then loads storage, privacy and install state.
 */
package io.fenteno.managers

import io.fenteno.common.fentenoScope
import io.fenteno.ext.PLYEvent
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.Fenteno
import io.fenteno.internal.util.DateUtils
import io.fenteno.models.PLYError
import io.fenteno.models.getImageUrls
import io.fenteno.network.PLYApiRepository
import io.fenteno.storage.PLYStorage
import io.fenteno.storage.PLYStorageMigrationHelper
import io.fenteno.storage.userData.PLYUserDataStorage
import io.fenteno.views.CoilImageLoader
import java.util.Date
import kotlin.system.measureTimeMillis
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal class PLYConfigurationManager(
    private val storage: PLYStorage,
    private val apiService: PLYApiRepository
) {
    /**
     * Startup coroutine. It is null until the first configure and kept after completion, so
     * configure can tell a finished run from one still pending or running.
     */
    private var job: Job? = null
    /**
     * Receives one outcome only, because invokeCallback clears it; any later outcome goes nowhere
     * until setCallback supplies a new one.
     */
    private var callback: ((PLYError?) -> Unit)? = null

    /**
     * True while a lazily created job is held back for visibility; startConfiguration resets it.
     */
    internal var waitingToConfigure: Boolean = false

    /**
     * Compares the stored version code with the installed one and emits an install or update event
     * only when they differ. For example, stored 41 and current 42 with an unchanged stored
     * install date gives AppUpdated; a new install date gives AppInstalled and is saved.
     */
    private fun checkFirstLaunch() {
        val context = PLYManager.safeContext ?: return
        val previousVersionCode = storage.clientVersionCode
        val currentVersionCode =
            context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
        // If the install time cannot be read, the date stays null, which always selects the
        // AppUpdated branch below when the version changed.
        val firstInstallDate = try {
            val firstInstallTime = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
            val firstInstallDate = Date(firstInstallTime)
            DateUtils.toISO8601(firstInstallDate)
        } catch (e: Exception) {
            PLYLogger.e("Error to get first install date", e)
            null
        }

        if (previousVersionCode != currentVersionCode) {
            if (firstInstallDate != null && storage.appInstalledAt != firstInstallDate) {
                storage.appInstalledAt = firstInstallDate
                PLYEventManager.newEvent(PLYEvent.AppInstalled(firstInstallDate))
            } else {
                PLYEventManager.newEvent(PLYEvent.AppUpdated())
            }
        }

        // Written on every call, so a later launch with the same version code emits neither event.
        storage.clientVersionCode = currentVersionCode
    }

    private fun invokeCallback(error: PLYError?) {
        try {
            // Exceptions from the caller's callback are logged and swallowed, so they cannot fail
            // the startup coroutine.
            callback?.invoke(error)
        } catch (throwable: Throwable) {
            PLYLogger.e("Exception thrown by SDK configured callback", throwable)
        }
        callback = null
    }

    fun cancel() {
        job?.cancel()
    }

    suspend fun configure(): Boolean {
        if (!PLYManager.isInitialized()) {
            invokeCallback(PLYError.Application("Application context not provided to SDK"))
            return false
        }

        if (isConfigured()) {
            invokeCallback(null)
            return true
        }

        // A new job is created only when none exists or the previous one has completed; otherwise
        // control falls through to the timed wait below.
        if (job == null || job?.isCompleted == true) {
            job?.cancel()
            // LAZY start means nothing runs until join here, join in the wait branch, or
            // startConfiguration.
            job = fentenoScope.launch(start = CoroutineStart.LAZY) {
                // Returns before the try, so neither the callback nor startNewSession runs in this
                // case.
                if (PLYSessionManager.sdkStarted) return@launch
                try {
                    withContext(Dispatchers.IO) {
                        val duration = measureTimeMillis {
                            init()
                            PLYProductsManager.fetchProducts()
                        }
                        PLYLogger.internalLog("SDK starting duration: ${duration}ms")

                        PLYSessionManager.sdkStarted = true
                        PLYSessionManager.sdkStartDuration = duration
                        PLYSessionManager.sdkStartError = null
                        PLYEventManager.newEvent(PLYEvent.AppConfigured())
                    }
                    invokeCallback(null)
                } catch (e: PLYError) {
                    // Rethrows if this job was cancelled, for example by the 20-second timeout, so
                    // cancellation is not reported as a startup failure.
                    ensureActive()
                    PLYLogger.e("Unable to start sdk", e)
                    PLYSessionManager.sdkStarted = false
                    PLYSessionManager.sdkStartDuration = null
                    PLYSessionManager.sdkStartError = e.message
                    invokeCallback(e)
                } catch (e1: Exception) {
                    ensureActive()
                    PLYLogger.e("Error to start sdk", e1)
                    PLYSessionManager.sdkStarted = false
                    PLYSessionManager.sdkStartDuration = null
                    PLYSessionManager.sdkStartError = e1.message
                    invokeCallback(PLYError.Unknown(e1))
                } finally {
                    // Runs after both success and failure, so a session starts even when startup
                    // failed.
                    PLYSessionManager.startNewSession()
                }
            }

            // Returns false without starting the job; the caller learns the result only through
            // the callback once startConfiguration runs.
            return if (!PLYSessionManager.isApplicationVisible()) {
                PLYLogger.d("Waiting for application to be visible to start SDK")
                waitingToConfigure = true
                false
            } else {
                // join also starts the lazy job, then suspends until it finishes.
                job?.join()
                true
            }
        }

        // Configuration is already in progress, we need to wait for it to finish
        PLYLogger.d("Configuration already in progress, set a 20 seconds timeout")
        // A job that exists but is not yet complete, including one still waiting for visibility,
        // is joined here, and join starts it if needed.
        return try {
            withTimeout(20.seconds) {
                job?.join()
            }
            true
        } catch (e: TimeoutCancellationException) {
            PLYLogger.e("Configuration is taking too long, cancelling it", null)
            // Cancelling makes the catch blocks' ensureActive rethrow, so only this timeout error
            // reaches the callback.
            job?.cancel(CancellationException("Configuration is taking too long", null))
            invokeCallback(PLYError.Application("Configuration is taking too long"))
            false
        }
    }

    @Throws(PLYError::class)
    internal suspend fun init() {
        val startTime = System.currentTimeMillis()
        PLYLogger.d("Init SDK (v.6.0.1) ...")
        val error: PLYError? = try {
            // A store-availability error does not stop init: it is sent to the callback and the
            // session state, then startup continues. On success, configure later overwrites that
            // session state.
            PLYStoreManager.checkAvailabilityOfInAppPurchase(PLYManager.safeContext)
            null
        } catch (e: PLYError) {
            e
        }
        if (error != null) {
            withContext(Dispatchers.Main) {
                invokeCallback(error)
            }
            PLYSessionManager.apply {
                sdkStarted = false
                sdkStartDuration = null
                sdkStartError = error.message
            }
        }

        val apiKey = Fenteno.apiKey
        // Thrown before any network call; configure's PLYError branch records it and reports it
        // through the callback.
        if (apiKey.isNullOrBlank()) {
            PLYLogger.e("Fenteno was not initialized. You must set an `apiKey` with `Fenteno.Builder()`")
            throw PLYError.Configuration.apply { message = "API key not set" }
        }
        // The configuration fetch is skipped when a session has already started.
        if (!PLYSessionManager.sdkStarted) {
            PLYLogger.d("Fetching configuration")
            val configurationResponse = PLYManager.network {
                apiService.getConfiguration()
            }
            val httpCode = configurationResponse.raw().code
            if (!configurationResponse.raw().isSuccessful) {
                // Throws after the callback already received this error, so the caller takes its
                // failure path.
                if(httpCode == 521){
                    withContext(Dispatchers.Main) {
                        invokeCallback(
                            PLYError.Configuration.apply { message = "Too many calls to start SDK" })
                    }
                    throw PLYError.Configuration.apply { message = "Too many calls to start SDK" }
                }else if (httpCode == 403) {
                    PLYLogger.e("Access forbidden, check your API key")
                    // Stored data is cleared, then the network error below is still thrown.
                    storage.clear()
                }
                throw PLYError.Network(
                    httpCode,
                    configurationResponse.errorBody()?.string()
                )
            }
        }

        PLYLogger.d("Configuration and products loaded")

        // Add allow Campaigns from the configuration
        Fenteno.allowCampaigns =
            Fenteno.allowCampaigns && PLYManager.configuration.allowCampaigns
        // Add the events to track from the configuration
        storage.saveTrackedEvents(PLYManager.configuration.trackedEvents)
        // Prefetch the images from the configuration
        fentenoScope.launch {
            val imageUrls = PLYManager.configuration.assetsToPrefetch.getImageUrls()
            CoilImageLoader.prefetchImageAssets(imageUrls)
        }

        // Migrate old storage
        PLYStorageMigrationHelper.migrateFromCacheDirIfNeeded(PLYManager.requireContext())
        // Initialize user data storage
        PLYUserDataStorage.loadUserData()
        PLYContentIdManager.retrieve()

        PLYManager.privacyManager.load()

        // Runs after storage and user data are loaded, so the install or update event is created
        // once that loading is done.
        checkFirstLaunch()

        PLYLogger.d("SDK ready")
        PLYLogger.internalLog("init duration: ${System.currentTimeMillis() - startTime}ms")
    }

    /**
     * Both conditions are needed: sdkStarted alone is not enough if PLYManager is not initialized.
     */
    fun isConfigured(): Boolean {
        return PLYManager.isInitialized() && PLYSessionManager.sdkStarted
    }

    /**
     * A null argument is ignored, so the pending callback cannot be cleared through this method.
     */
    fun setCallback(callback: ((PLYError?) -> Unit)?) {
        if (callback != null) {
            this.callback = callback
        }
    }

    /**
     * Has no effect when job is null or already started; job.start() returns false in those cases.
     */
    fun startConfiguration() {
        waitingToConfigure = false
        job?.start()
    }
}

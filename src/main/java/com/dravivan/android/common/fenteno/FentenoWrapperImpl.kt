/*
 * Wraps the Fenteno SDK for the app. initialize() builds and starts the SDK in paywall observer
 * mode with the Google store and the stored user id. fetch() turns the placement callback into
 * either a presentation or a logged error. The interceptor sends PURCHASE taps to the app's
 * ProductSelectionCallbacks. Calls to login, logout and synchronize pass straight through. The
 * other calls are expected to follow initialize(), because that is where the SDK gets configured.
 */
package com.dravivan.android.common.fenteno

import android.content.Context

import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger

import io.fenteno.ext.LogLevel
import io.fenteno.ext.PLYPresentation
import io.fenteno.ext.PLYPresentationAction
import io.fenteno.ext.presentation.PLYPresentationType
import io.fenteno.ext.PLYRunningMode
import io.fenteno.ext.Fenteno
import io.fenteno.google.GoogleStore

import unnamed.ProductSelectionCallbacks

private const val FENTENO_API_KEY = "YOUR_FENTENO_API_KEY"

class FentenoWrapperImpl(
    private val context: Context,
    private val userRepository: UserRepository,
    private val logger: Logger,
) : FentenoWrapper {

    /**
     * This getter returns WARN on every read, so the SDK log level is the same in every build.
     */
    private val logLevel: LogLevel
        get() {
            return LogLevel.WARN
        }

    /**
     * Logs the message first and then runs the caller's callback, so each failure path in fetch is
     * recorded before control goes back to the caller.
     */
    private fun handleError(message: String, onError: () -> Unit) {
        logger.error(message)
        onError()
    }

    override fun fetch(onPresentationFetched: (PLYPresentation) -> Unit, onError: () -> Unit) {
        // Each time this callback runs, it calls exactly one of onPresentationFetched or onError.
        // A non-null error wins over any presentation that comes with it, and the early return
        // stops the checks that follow.
        Fenteno.fetchPresentationForPlacement(PLACEMENT_ID) { presentation, errorMessage ->
            if (errorMessage != null) {
                handleError(
                    "fetch: error fetching fenteno screen: ${errorMessage.message}",
                    onError
                )
                return@fetchPresentationForPlacement
            }

            if (presentation == null) {
                handleError("fetch: fenteno presentation is null", onError)
            } else if (presentation.type == PLYPresentationType.DEACTIVATED) {
                handleError("fetch: deactivated presentation", onError)
            } else {
                onPresentationFetched.invoke(presentation)
            }
        }
    }

    override fun initialize() {
        val builder = Fenteno.Builder(context)
        builder.apiKey(FENTENO_API_KEY)
        builder.logLevel(logLevel)
        // In observer mode Fenteno doesn't run purchases itself. This matches the interceptor
        // below, which routes PURCHASE to the app's handler.
        builder.runningMode(PLYRunningMode.PaywallObserver)

        val store = listOf(
            GoogleStore()
        )
        builder.stores(store)

        // The user id is read at call time. An empty id is not passed in, which leaves the SDK
        // without a user id.
        val userId = userRepository.userId

        if (userId.isNotEmpty()) {
            builder.userId(userId)
        }

        // The builder has to be fully set up before build(), and build() has to run before
        // start(). Options set after build() would not be part of this configuration.
        builder.build()

        // The success log and the error log are separate checks, not if/else, so a callback that
        // reports both writes both lines.
        Fenteno.start { isConfigured, error ->
            if (isConfigured) {
                logger.debug("Fenteno configured successfully")
            }
            error?.let {
                logger.error("Fenteno configuration error: $it")
            }
        }
    }

    override fun login() {
        // The repository is read again on every login, so whatever id is current at that moment is
        // sent. Nothing here checks for an empty value.
        val userId = userRepository.userId
        Fenteno.userLogin(userId)
    }

    override fun logout() {
        Fenteno.userLogout()
    }

    override fun setupPaywallActionsInterceptor(fentenoBillingHandler: ProductSelectionCallbacks) {
        Fenteno.setPaywallActionsInterceptor { _, action, parameters, processAction ->
            when (action) {
                PLYPresentationAction.PURCHASE -> {
                    // Purchases are handled by the app's own billing flow instead of Fenteno
                    val subscriptionId = parameters.subscriptionOffer?.subscriptionId
                    fentenoBillingHandler.onProductSelected(subscriptionId)
                    // false tells Fenteno not to continue its own purchase. Every other action
                    // goes ahead with its default handling.
                    processAction(false)
                }
                else -> {
                    processAction(true)
                }
            }
        }
    }

    override fun synchronize() {
        Fenteno.synchronize()
    }
}

/*
 * Runs the actions that presentation UI emits, one at a time and in arrival order, through an
 * unbounded channel read by one consumer coroutine on the main dispatcher. `enqueue` and `post`
 * wrap an action in a `Job`, and the consumer passes each job to `process`. `process` runs the
 * interceptor first, then either records an outcome, fails the job, or falls through to `execute`,
 * which dispatches on the action type. Purchase, restore and web checkout return a deferred
 * completion that the consumer awaits, so later jobs wait for those flows to finish. Opening
 * presentations and placements is launched separately on `fentenoScope`, and navigation helpers
 * start intents through `launchIntent`.
 */
package io.fenteno.common

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.net.toUri

import io.fenteno.ext.LogLevel
import io.fenteno.ext.PLYEvent
import io.fenteno.ext.PLYInterceptResult
import io.fenteno.ext.PLYInterceptorInfo
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.PLYRunningMode
import io.fenteno.ext.Fenteno
import io.fenteno.ext.State
import io.fenteno.ext.presentation.PLYPresentationAction
import io.fenteno.ext.presentation.PLYPresentationOutcome
import io.fenteno.ext.presentation.PLYPurchaseResult
import io.fenteno.managers.PLYEventManager
import io.fenteno.managers.PLYManager
import io.fenteno.managers.PLYStoreManager
import io.fenteno.managers.presentation.fetchAsyncPresentationInternal
import io.fenteno.models.PLYPlan
import io.fenteno.models.PLYPromoOffer
import io.fenteno.models.PLYWebCheckoutProvider
import io.fenteno.models.presentation.PLYPresentationRequest
import io.fenteno.views.PLYTVLinkActivity
import io.fenteno.views.PLYWebViewActivity
import io.fenteno.views.presentation.PLYPresentationViewController
import io.fenteno.views.presentation.PresentationProperties
import io.fenteno.views.presentation.models.PLYTransition

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coordinates execution of [PLYPresentationAction]s coming from the UI.
 */
internal object ActionsOrchestrator {

    /**
     * Enqueue [action] and suspend until its outcome is resolved.
     *
     * - For most actions this is immediate.
     * - For [PLYPresentationAction.Purchase] / [PLYPresentationAction.Restore] the call
     *   suspends until the purchase or restore flow completes.
     *
     * The interceptor (if one is registered for [action]) is invoked before the default
     * handler and may resolve the action without reaching it. [skipInterceptor] bypasses
     * the interceptor.
     */
    internal suspend fun enqueue(action: PLYPresentationAction, properties: PresentationProperties?, skipInterceptor: Boolean = false) {
        // The job carries its own `CompletableDeferred`, which only the consumer loop completes.
        // The caller resumes when it is completed, and `await` rethrows if the job was failed or
        // cancelled, so an interceptor failure reaches the caller as `ActionFailedException`.
        val job = Job(action, properties, skipInterceptor)
        // The channel is unbounded, so `send` never waits for room; only the following `await`
        // suspends.
        actionQueue.send(job)
        job.completion.await()
    }

    /**
     * Runs on the main thread because every branch touches the view controller or activities.
     * `Immediate` means the work is done or handed off. `Deferred` makes the consumer loop hold
     * the queue until the flow signals completion.
     */
    suspend fun execute(action: PLYPresentationAction, properties: PresentationProperties?): ActionCompletion = withContext(Dispatchers.Main) {
        when (action) {
            is PLYPresentationAction.Purchase -> purchase(action.plan, action.offer, properties)
            is PLYPresentationAction.Restore -> restore(properties)
            is PLYPresentationAction.OpenPresentation -> {
                PLYPresentationViewController.notifyOpenPresentation()
                openPresentation(action.presentationId, action.flowTransition, properties)
                ActionCompletion.Immediate
            }
            is PLYPresentationAction.OpenPlacement -> {
                PLYPresentationViewController.notifyOpenPlacement()
                openPlacement(action.placementId, action.flowTransition, properties)
                ActionCompletion.Immediate
            }
            is PLYPresentationAction.Navigate -> {
                navigate(action.title, action.url)
                ActionCompletion.Immediate
            }
            is PLYPresentationAction.Close -> {
                // An outcome with the close reason is recorded only while a presentation is shown,
                // but `selfClose` is called either way; `Close` passes false here and `CloseAll`
                // passes true.
                if (PLYPresentationViewController.current != null) {
                    PLYPresentationViewController.updateOutcome(PLYPresentationOutcome(closeReason = action.closeReason))
                }
                PLYPresentationViewController.selfClose(false)
                ActionCompletion.Immediate
            }
            is PLYPresentationAction.CloseAll -> {
                if (PLYPresentationViewController.current != null) {
                    PLYPresentationViewController.updateOutcome(PLYPresentationOutcome(closeReason = action.closeReason))
                }
                PLYPresentationViewController.selfClose(true)
                ActionCompletion.Immediate
            }
            is PLYPresentationAction.PromoCode -> {
                openPromoCode()
                ActionCompletion.Immediate
            }
            is PLYPresentationAction.Login -> {
                login()
                ActionCompletion.Immediate
            }
            is PLYPresentationAction.OpenFlowStep -> {
                openNextFlowStep(action.flowActionId, action.isConditionalFlowAction, action.flowTransition)
                ActionCompletion.Immediate
            }
            is PLYPresentationAction.WebCheckout -> openWebCheckout(action.url, action.clientReferenceId, action.queryParameterKey, action.webCheckoutProvider)
        }
    }

    /**
     * Starts an intent and catches every throwable, including `ActivityNotFoundException`, logging
     * it with `errorInfo`, so callers never see a failure from here.
     */
    fun launchIntent(intent: Intent, errorInfo: String? = null) {
        try {
            // Always prefer using the current Activity
            PLYPresentationViewController.currentActivity?.let { activity ->
                activity.startActivity(intent)
                // Returns from `launchIntent` itself, since `let` is inline, so the
                // application-context fallback below runs only when no activity is current.
                return
            }
            
            // Fall back to the application context
            val context = PLYManager.requireContext()
            
            // When using application context, we MUST add NEW_TASK flag
            intent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
            
            // Starting an activity from a non-activity context without `FLAG_ACTIVITY_NEW_TASK`
            // makes Android throw; the assignment above replaces any flags the caller had set
            // rather than adding to them.
            context.startActivity(intent)
            
        } catch (e: Throwable) {
            PLYLogger.e("Unable to open $errorInfo", e)
        }
    }

    fun login() {
        // The login handler reported success, but the SDK still sees an anonymous user, so the
        // screen is left as it is and an error is logged; otherwise the screen is refreshed for
        // the logged-in user.
        if (Fenteno.isAnonymous()) {
            PLYLogger.e("Your loginTappedHandler returned that you loggedIn your user but Fenteno is still in anonymous mode. Make sure you called `Fenteno.userLogin()` before calling back the handler.")
        } else {
            PLYPresentationViewController.refreshScreen()
        }
    }

    fun navigate(title: String?, url: Uri) {
        // Uses the current activity when there is one, otherwise the application context.
        val context = PLYPresentationViewController.currentActivity ?: PLYManager.requireContext()
        if (url.path?.endsWith(".pdf", ignoreCase = true) == true) {
            context.openPDFUrl(url.toString())
        } else if (url.toString().startsWith("http")) {
            openWebView(context, title, url.toString())
        } else {
            val intent = Intent(Intent.ACTION_VIEW, url.toString().toUri())
            launchIntent(intent, url.toString())
        }
    }

    fun openNextFlowStep(actionId: String, isConditional: Boolean, transition: PLYTransition?) {
        PLYPresentationViewController.onNextFlowStepRequested(actionId, isConditional, transition)
    }

    /**
     * Logs the placement event and notifies the controller synchronously, then fetches and
     * displays the placement's presentation in the background, passing the transition type as the
     * display mode.
     */
    fun openPlacement(id: String, transition: PLYTransition? = null, properties: PresentationProperties?) {
        PLYEventManager.newEvent(PLYEvent.PlacementOpened(id))
        PLYPresentationViewController.notifyOpenPlacement()
        // Fire-and-forget: launched directly on fentenoScope instead of going through
        // the `actionQueue` channel, whose consumer waits on each job's `completion`.
        fentenoScope.launch {
            val request = PLYPresentationRequest(
                placementId = id,
                backgroundColor = properties?.presentation?.backgroundColor(),
                closeButtonColor = properties?.presentation?.closeButtonColor(),
                presentation = properties?.presentation?.toPublic(),
                displayMode = transition?.type?.value
            )
            // Network fetches can take a while, so they run outside the queue to keep later
            // actions moving.
            try {
                val loadedPresentation = Fenteno.fetchAsyncPresentationInternal(
                    request = request
                )

                // UI state is reset on both success and failure, so a loading state does not
                // outlive the request.
                PLYPresentationViewController.resetToNormalState(properties)

                // Use the current activity, or the application context, for displaying the presentation
                val activity = PLYPresentationViewController.currentActivity ?: PLYManager.requireContext()
                loadedPresentation.display(
                    activity = activity,
                    transition = transition,
                )
            } catch (ce: CancellationException) {
                // Cancellation is rethrown before the general catch so a cancelled coroutine ends
                // quietly instead of being logged as a fetch error.
                throw ce
            } catch (e: Throwable) {
                PLYPresentationViewController.resetToNormalState(properties)
                PLYLogger.e("Error fetching presentation for openPlacement action", e)
            }
        }
    }

    /**
     * Same flow as `openPlacement`, but keyed by presentation id, with no display mode and no
     * `resetToNormalState` on either path.
     */
    fun openPresentation(id: String, transition: PLYTransition? = null, properties: PresentationProperties?) {
        PLYEventManager.newEvent(PLYEvent.PresentationOpened(id))
        PLYPresentationViewController.notifyOpenPresentation()
        fentenoScope.launch {
            try {
                val loadedPresentation = Fenteno.fetchAsyncPresentationInternal(
                    request = PLYPresentationRequest(
                        presentationId = id,
                        backgroundColor = properties?.presentation?.backgroundColor(),
                        closeButtonColor = properties?.presentation?.closeButtonColor(),
                        presentation = properties?.presentation?.toPublic()
                    )
                )

                val activity = PLYPresentationViewController.currentActivity ?: PLYManager.requireContext()
                loadedPresentation.display(
                    activity = activity,
                    transition = transition,
                )
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Throwable) {
                PLYLogger.e("Error displaying presentation $id", e)
            }
        }
    }

    fun openPromoCode() {
        // Sends the user to the store URL given by `PLYStoreManager.promoCodeUrl`; if nothing can
        // handle it, `launchIntent` logs "store for promo code".
        val intent = Intent(Intent.ACTION_VIEW, PLYStoreManager.promoCodeUrl.toUri())
        launchIntent(intent, "store for promo code")
    }

    fun openWebCheckout(
        url: Uri,
        clientReferenceId: String,
        queryParameterKey: String,
        provider: PLYWebCheckoutProvider
    ): ActionCompletion {
        // Unsupported providers are logged and resolved at once, so the queue is not held.
        if (!provider.isSupported()) {
            PLYLogger.log("Web checkout provider is not Stripe, cannot proceed with web checkout action", level = LogLevel.ERROR)
            return ActionCompletion.Immediate
        }

        // Adds `client_reference_id` to the URL and keeps the original URL if the extension
        // returns null. Only the state update below receives this parameterised URL; the action
        // passed to the controller keeps the original `url`.
        val urlWithQueryParams = url
            .toString()
            .toUri("client_reference_id" to clientReferenceId)
            ?: url

        // The state change and the start of polling happen before the controller is told, so
        // checkout is already being tracked when the UI opens it.
        PLYStoreManager.updateState(
            State.WebCheckoutStarted(
                provider = provider.value,
                clientReferenceId = clientReferenceId,
                url = urlWithQueryParams.toString()
            )
        )
        PLYManager.webCheckoutManager.startPolling()

        val action = ExecutableAction(
            PLYPresentationAction.WebCheckout(url, clientReferenceId, queryParameterKey, provider)
        )
        PLYPresentationViewController.onWebCheckout(action)
        // The consumer loop waits on this completion until the controller or polling finishes the
        // checkout.
        return ActionCompletion.Deferred(action.completion)
    }

    /**
     * Play Store links are tried as an external `ACTION_VIEW`. Other URLs open in a TV link
     * activity on TV devices and in the in-app web view elsewhere.
     */
    fun openWebView(context: Context, title: String?, url: String) {
        try {
            // Handle Google Play URLs specially: use WebView fallback if no Play Store app available
            if (url.startsWith("https://play.google.com")) {
                try {
                    // Try to open in external app first
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = url.toUri()
                    launchIntent(intent)
                } catch (e: android.content.ActivityNotFoundException) {
                    // No Play Store app available, use WebView
                    // Log the original exception to preserve error context
                    try {
                        PLYLogger.e("No activity found to handle url: $url", e)
                        var webTitle = title
                        if (webTitle == null) {
                            webTitle = url.toUri().host ?: ""
                        }
                        launchIntent(PLYWebViewActivity.newIntent(context, url, webTitle), url)
                    } catch (webviewEx: android.content.ActivityNotFoundException) {
                        // WebView also failed
                        PLYLogger.e("Unable to display $url", webviewEx)
                    }
                }
            } else {
                // Non-Play Store URLs: use default behavior
                if (context.isTV()) {
                    var linkTitle = title
                    if (linkTitle == null) {
                        linkTitle = url.toUri().host ?: ""
                    }
                    launchIntent(PLYTVLinkActivity.newIntent(context, url, linkTitle), url)
                } else {
                    var webTitle = title
                    if (webTitle == null) {
                        webTitle = url.toUri().host ?: ""
                    }
                    launchIntent(PLYWebViewActivity.newIntent(context, url, webTitle), url)
                }
            }
        } catch (e: android.content.ActivityNotFoundException) {
            PLYLogger.e("Unable to display $url", e)
        }
    }

    // ---------------------------------------------------------------------
    // Queue-based processing: interceptor lives here (single place)
    // ---------------------------------------------------------------------

    data class Job(
        val action: PLYPresentationAction,
        val properties: PresentationProperties?,
        val skipInterceptor: Boolean = false,
        val completion: CompletableDeferred<Unit> = CompletableDeferred()
    )

    /**
     * The only reader is the consumer loop below, so jobs are processed strictly one after another
     * in the order they were sent.
     */
    val actionQueue = Channel<Job>(capacity = Channel.UNLIMITED)

    // consumer loop
    init {
        /**
         * Because this sits in the object's `init`, the consumer starts on the first access to
         * `ActionsOrchestrator`. `Main.immediate` lets a job sent from the main thread start
         * without waiting for another dispatch.
         */
        fentenoScope.launch(Dispatchers.Main.immediate) {
            for (job in actionQueue) {
                try {
                    // `process` can suspend for a whole purchase or checkout, and the loop takes
                    // the next job only after it returns.
                    process(job)
                    job.completion.complete(Unit)
                } catch (ce: CancellationException) {
                    // preserve semantics: cancel then rethrow
                    job.completion.cancel()
                    // The job's waiter is cancelled, and rethrowing leaves the `for` loop, so this
                    // consumer takes no further jobs.
                    throw ce
                } catch (t: Throwable) {
                    // Any other failure, such as an interceptor `FAILED`, goes to the job's
                    // waiter, and the loop carries on with the next job.
                    job.completion.completeExceptionally(t)
                }
            }
        }
    }

    // non-suspending enqueue API
    internal fun post(action: PLYPresentationAction, properties: PresentationProperties?) {
        // Fire-and-forget form of `enqueue`: the interceptor still runs because `skipInterceptor`
        // keeps its default false, but nothing awaits the job's completion.
        actionQueue.trySend(Job(action, properties))
    }

    /**
     * Process a single [Job]:
     * 1. Run the interceptor unless [Job.skipInterceptor] is set.
     * 2. [PLYInterceptResult.SUCCESS] → hide progress and call [recordHandledPurchaseOutcome],
     *    NOT call [execute].
     * 3. [PLYInterceptResult.FAILED] → hide progress and throw [ActionFailedException],
     *    NOT call [execute].
     * 4. [PLYInterceptResult.NOT_HANDLED] / no interceptor → [execute]; [ActionCompletion.Deferred]
     *    suspends here (inside the Channel consumer) until its signal completes.
     *
     * `synchronize()` is fired only on a successful observer-handled Purchase/Restore.
     */
    @Throws(ActionFailedException::class)
    suspend fun process(job: Job) {
        // `skipInterceptor` is treated exactly like having no interceptor registered.
        val interceptResult = if (job.skipInterceptor) PLYInterceptResult.NOT_HANDLED
            else runInterceptor(job.action, job.properties)
        when (interceptResult) {
            PLYInterceptResult.SUCCESS -> {
                // The interceptor owned the flow, so the progress shown for the action is hidden
                // here, because `execute` will not run.
                PLYPresentationViewController.hideProgress()
                recordHandledPurchaseOutcome(job.action)
            }
            PLYInterceptResult.FAILED -> {
                PLYPresentationViewController.hideProgress()
                // The consumer loop turns this into an exceptional completion of the job.
                throw ActionFailedException("Action ${job.action.value} failed in interceptor")
            }

            // For a `Deferred` completion this await keeps the single consumer busy, so later
            // actions wait until the purchase, restore or checkout signals.
            PLYInterceptResult.NOT_HANDLED ->
                execute(job.action, job.properties).let { completion ->
                    if (completion is ActionCompletion.Deferred) completion.signal.await()
                }
        }

        // A resync runs only when the app's interceptor handled a purchase or restore in observer
        // mode. In full mode, or when `execute` ran, no sync is started here.
        if (interceptResult == PLYInterceptResult.SUCCESS &&
            Fenteno.runningMode == PLYRunningMode.Observer &&
            (job.action is PLYPresentationAction.Purchase || job.action is PLYPresentationAction.Restore)
        ) {
            Fenteno.synchronize()
        }
    }

    fun purchase(plan: PLYPlan, offer: PLYPromoOffer?, properties: PresentationProperties?): ActionCompletion {
        // If the running mode cannot validate transactions and no interceptor took the purchase,
        // nothing is bought: the UI is reset and the action resolves at once.
        if (!Fenteno.runningMode.checkCanValidateTransaction()) {
            PLYLogger.e(
                "You are currently in ${Fenteno.runningMode.name} mode that doesn't handle transactions " +
                        "and you don't listen to purchase action using the purchase interceptor.\n" +
                        "You should do one of the following:\n" +
                        "- use the interceptor and handle the purchase actions\n" +
                        "- set Fenteno to handle transactions by using .runningMode(PLYRunningMode.Full) in Fenteno.Builder"
            )
            PLYPresentationViewController.resetToNormalState(properties)
            return ActionCompletion.Immediate
        } else {
            // The action records only the plan; the offer goes to the controller separately, and
            // the controller completes the action's signal when the purchase ends.
            val action = ExecutableAction(PLYPresentationAction.Purchase(plan))
            PLYPresentationViewController.purchase(plan, offer, action)
            return ActionCompletion.Deferred(action.completion)
        }
    }

    /**
     * Called from [process] after a [PLYInterceptResult.SUCCESS] interceptor result.
     * Records a purchased outcome for [PLYPresentationAction.Purchase] and a restored outcome
     * for [PLYPresentationAction.Restore] when a presentation is currently shown.
     */
    fun recordHandledPurchaseOutcome(action: PLYPresentationAction) {
        // Without a shown presentation there is no outcome to update, so nothing is recorded.
        if (PLYPresentationViewController.current == null) return
        when (action) {
            is PLYPresentationAction.Purchase -> {
                PLYPresentationViewController.updateOutcome(
                    PLYPresentationOutcome(
                        result = PLYPurchaseResult.PURCHASED,
                        publicPlan = action.plan
                    )
                )
            }
            // `Restore` is matched by equality rather than `is`, so it is an object. The existing
            // outcome is cleared first so the restored result replaces it.
            PLYPresentationAction.Restore -> {
                PLYPresentationViewController.clearOutcome()
                PLYPresentationViewController.updateOutcome(
                    PLYPresentationOutcome(
                        result = PLYPurchaseResult.RESTORED
                    )
                )
            }
            else -> Unit // Other actions leave the outcome unchanged
        }
    }

    /**
     * Mirrors `purchase`, including the early reset, but logs nothing when the running mode cannot
     * validate transactions.
     */
    fun restore(properties: PresentationProperties?): ActionCompletion {
        if (!Fenteno.runningMode.checkCanValidateTransaction()) {
            PLYPresentationViewController.resetToNormalState(properties)
            return ActionCompletion.Immediate
        } else {
            val action = ExecutableAction(PLYPresentationAction.Restore)
            PLYPresentationViewController.restore(action)
            return ActionCompletion.Deferred(action.completion)
        }
    }

    /**
     * Runs the registered interceptor for [action], if any.
     *
     * Returns [PLYInterceptResult.NOT_HANDLED] when no interceptor is registered and
     * [PLYInterceptResult.FAILED] when the interceptor throws an exception.
     */
    suspend fun runInterceptor(action: PLYPresentationAction, properties: PresentationProperties?): PLYInterceptResult {
        // The controller chooses the interceptor for each action; a null result means the action
        // goes to `execute`.
        val interceptor = PLYPresentationViewController.getInterceptor(action) ?: return PLYInterceptResult.NOT_HANDLED
        val info = PLYInterceptorInfo(
            activity = PLYPresentationViewController.currentActivity,
            contentId = PLYStoreManager.contentId,
            presentation = properties?.presentation?.toPublic(),
        )
        return try {
            interceptor(
                info,
                action
            )
        } catch (ce: CancellationException) {
            // `CancellationException` is an `Exception`, so without this earlier catch a
            // cancellation would be turned into `FAILED`.
            throw ce
        } catch (e: Exception) {
            // Only `Exception`s become `FAILED`; other `Throwable`s pass through to the consumer
            // loop, which fails the job with them.
            PLYLogger.e("Interceptor for ${action.value} threw exception: ${e.message}")
            PLYInterceptResult.FAILED
        }
    }
}

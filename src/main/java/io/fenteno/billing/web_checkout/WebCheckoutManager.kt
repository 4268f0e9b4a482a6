/*
 * Runs the web checkout receipt flow: getClientReferenceId sends a receipt request carrying
 * attribution from the last purchased action presentation, returns the receipt id and prepares a
 * lazy polling job that startPolling later starts. That job calls checkReceipt at a configured
 * interval, suspending while the app is in the background, and hands each receipt to
 * verifyReceiptStatus. verifyReceiptStatus turns the status into store state updates and events,
 * and every final outcome goes through cancelProcess. pollingJob and pollingContinuation are the
 * shared state: the first is set by prepareReceiptPolling, the second by awaitForegroundIfNeeded,
 * and both are cleared by cancelProcess.
 */
package io.fenteno.billing.web_checkout

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import io.fenteno.common.PLYCoroutineScope
import io.fenteno.ext.PLYEvent
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.PLYReceiptStatus
import io.fenteno.ext.Fenteno
import io.fenteno.ext.State
import io.fenteno.internal.util.DateUtils
import io.fenteno.managers.PLYEventManager
import io.fenteno.managers.PLYManager
import io.fenteno.managers.PLYSessionManager
import io.fenteno.managers.PLYStoreManager
import io.fenteno.models.PLYApiErrorResponse
import io.fenteno.models.PLYError
import io.fenteno.models.PLYPurchaseResponse
import io.fenteno.models.PLYReceipt
import io.fenteno.models.PLYReceiptResponse
import io.fenteno.models.PLYWebCheckoutProvider
import io.fenteno.models.PLYWebCheckoutReceiptBody
import io.fenteno.models.toExpiredSubscriptionData
import io.fenteno.models.toSubscriptionData
import io.fenteno.network.PLYApiRepository
import io.fenteno.storage.userData.PLYUserDataStorage
import io.fenteno.storage.userSubscriptions.PLYUserSubscriptionsStorage
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import retrofit2.Response

internal class WebCheckoutManager(
    private val apiService: PLYApiRepository,
) : PLYCoroutineScope, DefaultLifecycleObserver {

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling its siblings.
     */
    override val job: Job = SupervisorJob()
    /**
     * Lifecycle observers must be added and removed on the main thread, so every add and remove is
     * posted through this handler, whatever thread the caller is on.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Null until getClientReferenceId prepares polling, and reset to null by cancelProcess.
     */
    private var pollingJob: Job? = null
    /**
     * Holds the continuation of a poll that is waiting for the foreground. Because both onStart
     * and cancelProcess take it with getAndSet(null), only one of them acts on a given
     * continuation.
     */
    private val pollingContinuation = AtomicReference<CancellableContinuation<Unit>?>(null)

    /**
     * Returns at once if the app is visible. Otherwise it suspends until onStart resumes the
     * stored continuation, for at most 20 minutes.
     */
    private suspend fun awaitForegroundIfNeeded() {
        if (isAppInForeground()) return
        try {
            withTimeout(20.minutes) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    pollingContinuation.set(continuation)
                    mainHandler.post {
                        ProcessLifecycleOwner.get().lifecycle.addObserver(this@WebCheckoutManager)
                    }
                    // Covers both the timeout and cancelProcess, so the observer does not outlive
                    // a wait that was abandoned.
                    continuation.invokeOnCancellation {
                        mainHandler.post {
                            ProcessLifecycleOwner.get().lifecycle.removeObserver(this@WebCheckoutManager)
                        }
                    }
                }
            }
        } catch (e: TimeoutCancellationException) {
            // The only caller is the polling job, and cancelProcess cancels that job. The polling
            // loop then stops at its next cancellable suspension instead of making another check.
            cancelProcess()
        }
    }

    /**
     * Every attribution field is null when there is no last presentation, except contentId, which
     * falls back to PLYEvent.contentId.
     */
    private suspend fun sendReceipt(webCheckoutProvider: PLYWebCheckoutProvider): Response<PLYReceiptResponse?> {
        val lastPresentation = PLYSessionManager.lastPurchasedActionPresentation
        val abTestId = lastPresentation?.internalAbTestId
        val abTestVariantId = lastPresentation?.internalAbTestVariantId
        val hash = lastPresentation?.internalId
        val placementId = lastPresentation?.internalPlacementId
        val campaignId = lastPresentation?.internalCampaignId
        val flowId = lastPresentation?.flow?.id
        val screenId = lastPresentation?.flow?.stepId
        val contentId = lastPresentation?.contentId ?: PLYEvent.contentId
        val audienceId = lastPresentation?.internalAudienceId

        val body = PLYWebCheckoutReceiptBody(
            abTestId = abTestId,
            abTestVariantId = abTestVariantId,
            hash = hash,
            placementId = placementId,
            campaignId = campaignId,
            flowId = flowId,
            screenId = screenId,
            contentId = contentId,
            audienceId = audienceId,
        )

        // provider.value selects the provider in the request, and the response is returned
        // unchecked so the caller can read its status code and error body.
        val data = PLYManager.network { apiService.verifyWebCheckout(webCheckoutProvider.value, body) }
        return data
    }

    /**
     * Runs on the main thread. Only COMPLETED falls through to the success steps after the when.
     * VERIFYING and TRANSMITTING return without cancelling, so polling goes on. FAILED, PENDING,
     * any other status and any thrown error all report a failure and stop the process.
     */
    suspend fun verifyReceiptStatus(
        receipt: PLYReceipt,
        purchases: PLYPurchaseResponse?,
        provider: PLYWebCheckoutProvider,
        webCheckoutUrl: String?,
    ) = withContext(Dispatchers.Main) {

        try {
            when (receipt.validationStatus) {
                PLYReceiptStatus.COMPLETED -> {
                    // Clears the pending purchase data and tells the waiting purchase callback
                    // that there is no error.
                    Fenteno.mutableDataPurchase.postValue(null)
                    PLYStoreManager.purchaseResultHandler?.invoke(null)

                    PLYManager.storage.hasPurchased = true
                    PLYSessionManager.clearStorage()
                    // && binds tighter than ||, so this is true when purchases is null or all
                    // three lists are empty. For example, one expired subscription with no active
                    // ones goes to the else branch and is stored directly.
                    if (purchases == null ||
                        purchases.subscriptions.isEmpty() &&
                        purchases.nonConsumables.isEmpty() &&
                        purchases.expiredSubscriptions.isEmpty()
                    ) {
                        // This is a child of the withContext scope, so verifyReceiptStatus does
                        // not return until the subscription refresh finishes.
                        launch {
                            Fenteno.userSubscriptions(true)
                        }
                    } else {
                        val subscriptionData = purchases.toSubscriptionData()
                        val expiredSubscriptionData = purchases.toExpiredSubscriptionData()

                        PLYUserSubscriptionsStorage.setActiveSubscriptions(subscriptionData)
                        PLYUserSubscriptionsStorage.setExpiredSubscriptions(
                            expiredSubscriptionData
                        )
                    }
                }

                PLYReceiptStatus.FAILED -> {
                    // Uses the server's error message when there is one, otherwise the error's
                    // default message.
                    val error = PLYError.ValidationFailed().apply {
                        message = receipt.errorMessage ?: message
                    }

                    PLYEventManager.newEvent(
                        PLYEvent.ReceiptFailed(
                            error,
                            campaign = null,
                            purchasedAction = PLYSessionManager.lastPurchasedActionPresentation,
                        )
                    )
                    // Cleared only after the event above has read it.
                    PLYSessionManager.clearLastPurchasedActionPresentation()
                    PLYLogger.w("Receipt verification failed ${error.message}")
                    webCheckoutFailed(provider, webCheckoutUrl)
                    cancelProcess()
                    return@withContext
                }

                PLYReceiptStatus.VERIFYING -> {
                    // do nothing
                    return@withContext
                }

                // Updates the state but leaves polling running.
                PLYReceiptStatus.TRANSMITTING -> {
                    return@withContext PLYStoreManager.updateState(State.WebCheckoutTransmitting)
                }

                // A pending receipt is treated as a failure and ends polling.
                PLYReceiptStatus.PENDING -> {
                    webCheckoutFailed(provider, webCheckoutUrl)
                    cancelProcess()
                    return@withContext
                }

                else -> {
                    PLYSessionManager.clearLastPurchasedActionPresentation()
                    PLYLogger.w("No receipt found")
                    webCheckoutFailed(provider, webCheckoutUrl)
                    cancelProcess()
                    return@withContext
                }
            }

            // Reached only for COMPLETED, because every other branch returns early.
            PLYEventManager.newEvent(
                PLYEvent.ReceiptValidated(
                    campaign = null,
                    plan = null,
                    purchasedAction = PLYSessionManager.lastPurchasedActionPresentation,
                )
            )

            // The converted screen is recorded only when the presentation has an internalId.
            PLYSessionManager.lastPurchasedActionPresentation?.let {
                val hash = it.internalId
                if (hash != null) {
                    PLYUserDataStorage.updateConvertedScreenEntity(
                        hash = hash,
                        placementId = it.internalPlacementId,
                        currentDate = DateUtils.getCurrentDate(),
                    )
                }
            }
            PLYStoreManager.updateState(State.PurchaseComplete(plan = null))

            // Reset so that later events do not carry this purchase's content id.
            PLYEvent.contentId = null
            PLYSessionManager.clearLastPurchasedActionPresentation()
            cancelProcess()
        } catch (e: Throwable) {
            webCheckoutFailed(provider, webCheckoutUrl)
            cancelProcess()
        }
    }

    /**
     * Whatever the cause, this sets PurchaseFailed with a ValidationFailed error and sends a
     * WebCheckoutError event carrying the AbsentReceipt message.
     */
    fun webCheckoutFailed(provider: PLYWebCheckoutProvider, webCheckoutUrl: String?) {
        PLYStoreManager.updateState(
            State.PurchaseFailed.apply { error = PLYError.ValidationFailed() }
        )
        PLYEventManager.newEvent(
            event = PLYEvent.WebCheckoutError(
                provider.name,
                webCheckoutUrl,
                PLYError.AbsentReceipt.message,
            ),
        )
    }

    /**
     * Cancels any earlier polling job. The new job is LAZY, so nothing runs until startPolling.
     * The timeout setting counts checks, not seconds: with a frequency of 5 and a timeout of 60,
     * it makes up to 60 checks 5 seconds apart, plus any time spent waiting for the foreground.
     */
    private fun prepareReceiptPolling(
        receiptResponse: PLYReceipt,
        provider: PLYWebCheckoutProvider,
        webCheckoutUrl: String?
    ) {
        pollingJob?.cancel()
        pollingJob = launch(Dispatchers.IO, start = CoroutineStart.LAZY) {
            PLYEventManager.newEvent(
                PLYEvent.ReceiptCreated(
                    campaign = null,
                    plan = null,
                    purchasedAction = PLYSessionManager.lastPurchasedActionPresentation,
                )
            )
            val configuration = PLYManager.configuration

            val frequency = configuration.webCheckoutReceiptStatusPollingFrequency
            var iteration = configuration.webCheckoutReceiptValidationTimeout

            // isActive becomes false once cancelProcess cancels this job, which happens as soon as
            // a status ends the process.
            while (isActive && iteration > 0) {
                delay(TimeUnit.SECONDS.toMillis(frequency.toLong()))
                // The counter drops before the foreground wait and the network call, so every pass
                // counts toward the limit.
                iteration--
                awaitForegroundIfNeeded()

                val response = PLYManager.network {
                    PLYManager.apiService.checkReceipt(receiptResponse.id, provider.value)
                }

                // Only the processing of the response runs on the main thread
                withContext(Dispatchers.Main) {
                    val data = response.body()
                    // An unsuccessful response or a missing receipt is ignored, and the next pass
                    // tries again.
                    if (response.isSuccessful && data?.receipt != null) {
                        verifyReceiptStatus(data.receipt, data.purchases, provider, webCheckoutUrl)
                    }
                }
            }

            // Reaching zero means every allowed check ran without ending the process, so this is
            // reported as a timeout.
            if (iteration == 0L) {
                withContext(Dispatchers.Main) {
                    PLYLogger.w("Receipt validation timeout")
                    val receiptError = PLYError.ReceiptValidationTimeOut
                    PLYEventManager.newEvent(
                        PLYEvent.ReceiptFailed(
                            receiptError,
                            campaign = null,
                            purchasedAction = PLYSessionManager.lastPurchasedActionPresentation,
                        )
                    )
                    PLYStoreManager.updateState(
                        State.PurchaseFailed.apply { error = receiptError }
                    )
                    PLYEventManager.newEvent(
                        PLYEvent.WebCheckoutTimedOut(
                            webCheckoutProvider = provider.name,
                            webCheckoutUrl = webCheckoutUrl,
                            errorMessage = "Receipt validation timeout"
                        )
                    )
                }
                // Cancels this job from inside itself once the timeout has been reported.
                cancel()
            }
        }
    }

    /**
     * Can be called repeatedly and from inside the polling job. Cancelling a stored continuation
     * also triggers its invokeOnCancellation removal, and removing an observer that is not
     * registered has no effect.
     */
    fun cancelProcess() {
        pollingJob?.cancel()
        pollingJob = null
        pollingContinuation.getAndSet(null)?.cancel()
        mainHandler.post {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(this@WebCheckoutManager)
        }
    }

    /**
     * Fails the purchase and returns null for a blank URL. A failed request throws only for
     * supported providers, and unsupported providers get null. A receipt that is already COMPLETED
     * sets PurchaseComplete and then throws. Otherwise it returns the receipt id, with polling
     * prepared but not yet started.
     */
    suspend fun getClientReferenceId(
        provider: PLYWebCheckoutProvider,
        webCheckoutUrl: String?
    ): String? {
        if (webCheckoutUrl.isNullOrBlank()) {
            PLYStoreManager.updateState(
                State.PurchaseFailed.apply {
                    error = PLYError.Unknown().apply {
                        message = "Web URL is null or blank"
                    }
                }
            )
            return null
        }

        val sendReceiptResponse = sendReceipt(provider)
        var receiptResponse: PLYReceipt? = null

        if (sendReceiptResponse.isSuccessful) {
            receiptResponse = sendReceiptResponse.body()?.receipt
        } else {
            PLYLogger.d("Network Error $sendReceiptResponse")
            val errorString = getErrorMessage(sendReceiptResponse)
            val code = sendReceiptResponse.code()
            val error = PLYError.Network(
                code = code,
                message = PLYApiErrorResponse.parseError(errorString)?.format(),
            )
            PLYLogger.w("Send receipt error $error")

            if (provider.isSupported) {
                webCheckoutFailed(provider, webCheckoutUrl)
                throw error
            }
        }

        // The receipt was already validated when it was created, so there is nothing to poll.
        if (receiptResponse?.validationStatus == PLYReceiptStatus.COMPLETED) {
            PLYStoreManager.updateState(State.PurchaseComplete(plan = null))
            throw IllegalStateException("Web checkout receipt ${receiptResponse.id} is already completed with (status=${receiptResponse.validationStatus})")
        }

        val receiptId = receiptResponse?.id

        // Polling is prepared only for supported providers that received a receipt.
        if (receiptResponse != null && provider.isSupported) {
            prepareReceiptPolling(receiptResponse, provider, webCheckoutUrl)
        }

        // Return to the client the ID of the checkout transaction
        return receiptId
    }

    // Polling will start when:
    // - The user is back to the application (to avoid network call when the application is in background)
    // - The app will start polling only if a receipt has been created
    // - If the process reach 20 minutes, end the process
    override fun onStart(owner: LifecycleOwner) {
        // The observer stays registered after a resume, so later onStart calls find the reference
        // empty and do nothing until another wait stores a continuation.
        super.onStart(owner)

        val continuation = pollingContinuation.getAndSet(null)
        if (continuation?.isActive == true) {
            continuation.resume(Unit)
        }
    }

    /**
     * Does nothing if no job has been prepared or the job has already started.
     */
    fun startPolling() {
        pollingJob?.start()
    }

    /**
     * Reading errorBody().string() is blocking I/O, so it runs on Dispatchers.Default. If reading
     * fails with an IOException, it returns null.
     */
    private suspend fun getErrorMessage(response: Response<PLYReceiptResponse?>?): String? {
        return try {
            return withContext(Dispatchers.Default) {
                val responseError = response?.errorBody()?.string()
                PLYLogger.d("Network Error $responseError")
                responseError
            }
        } catch (e: IOException) {
            PLYLogger.d("Error parsing error", e)
            null
        }
    }

    /**
     * Visibility is read from PLYSessionManager, not from the lifecycle.
     */
    private fun isAppInForeground(): Boolean {
        return PLYSessionManager.isApplicationVisible
    }
}

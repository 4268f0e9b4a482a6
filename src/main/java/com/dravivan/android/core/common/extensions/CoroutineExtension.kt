/*
 * Provides coroutine helpers: a timed Flow of integers, launch wrappers that send uncaught
 * exceptions to a callback or a Logger, and a suspend bridge to an RxJava Single. Every launch
 * wrapper ends in safeLaunch, which installs the exception handler.
 */
package com.dravivan.android.core.common.extensions

import com.dravivan.android.core.interfaces.Logger

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Emits each value from start up to and including count; for example, start 2 and count 4 gives 2,
 * 3, 4. The period delay also runs after the last value.
 */
fun intervalRangeFlow(
    start: Int,
    count: Int,
    initialDelay: Long,
    period: Long
): Flow<Int> = flow {
    delay(initialDelay)
    for (i in start..count) {
        emit(i)
        delay(period)
    }
}

/**
 * Extension function designed to wrap a coroutine
 * scope.launch operation in an exception handler so that
 * uncaught coroutine exceptions are passed to errorBody.
 **/
fun CoroutineScope.safeLaunch(launchBody: suspend CoroutineScope.() -> Unit, errorBody: (Throwable) -> Unit): Job {
    // Cancellation exceptions do not reach the handler, so a cancelled job never calls errorBody.
    return launch(
        CoroutineExceptionHandler { _, throwable ->
            errorBody(throwable)
        }
    ) {
        launchBody()
    }
}

/**
 * Inside the callback, this is the scope, so the message gets the scope's class simple name.
 */
fun CoroutineScope.safeLaunchLogError(logger: Logger, launchBody: suspend CoroutineScope.() -> Unit) =
    safeLaunch(launchBody) { throwable ->
        logger.error(throwable, throwable.getErrorMessage(this.javaClass.simpleName))
    }

/**
 * The JVM name keeps this overload from clashing with the extension above, which compiles to the
 * same static signature.
 */
@JvmName("safeLaunchLogErrorIn")
fun safeLaunchLogError(scope: CoroutineScope, logger: Logger, launchBody: suspend CoroutineScope.() -> Unit) =
    scope.safeLaunchLogError(logger, launchBody)

fun CoroutineScope.safeLaunchLogErrorOnDispatcher(
    coroutineDispatcher: CoroutineDispatcher,
    logger: Logger,
    launchBody: suspend CoroutineScope.() -> Unit
) = safeLaunchLogError(logger) {
    withContext(coroutineDispatcher) {
        launchBody()
    }
}

suspend fun <T : Any> wrapSingle(
    single: Single<T>,
    subscribeOnScheduler: Scheduler = Schedulers.io(),
    observeOnScheduler: Scheduler = AndroidSchedulers.mainThread()
): T = suspendCancellableCoroutine { cont ->
    val disposable = single.subscribeOn(subscribeOnScheduler)
        .observeOn(observeOnScheduler)
        .subscribe({
            // The isActive checks drop a value or error that arrives after cancellation.
            if (cont.isActive) cont.resume(it)
        }) {
            if (cont.isActive) cont.resumeWithException(it)
        }
    // Cancelling the coroutine disposes the subscription.
    cont.invokeOnCancellation { disposable.dispose() }
}

/*
 * Turns a stream of errors into a retry signal, as used with retryWhen. Each error under the limit
 * becomes a timer on the computation scheduler, and the timer's tick resubscribes the source. Once
 * the limit is reached, the error is emitted and ends the stream. The wait is either fixed or
 * doubles with each retry.
 */
package com.dravivan.android.common

import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.pow

class RetryWithDelay(
    private val maxRetries: Int,
    private val retryDelayMillis: Long,
    private val exponentialBackoff: Boolean,
) : Function<Flowable<out Throwable>, Publisher<*>> {
    /**
     * Counts retries across every error this instance sees and is never reset, so reusing one
     * instance shares a single budget.
     */
    private var retryCount: Int = 0

    private fun calcDelay(): Long {
        // This runs after retryCount++, so the first retry already uses exponent 1. With a 500 ms
        // base and backoff on, retries wait 1000, 2000 and 4000 ms.
        return if (exponentialBackoff) retryDelayMillis * 2.0.pow(retryCount.toDouble()).toLong() else retryDelayMillis
    }

    override fun apply(attempts: Flowable<out Throwable>): Publisher<*> {
        // The check uses the count before its increment, so maxRetries of 3 allows three timers
        // and the fourth error passes through.
        return attempts
            .flatMap { throwable ->
                if (retryCount++ < maxRetries) {
                    // When this Observable calls onNext, the original
                    // Observable will be retried (i.e. re-subscribed).
                    return@flatMap Flowable.timer(
                        max(0, calcDelay()),
                        TimeUnit.MILLISECONDS,
                        Schedulers.computation(),
                    )
                }

                // Max retries hit. Just pass the error along.
                return@flatMap Flowable.error<Any>(throwable)
            }
    }
}

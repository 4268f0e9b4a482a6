/*
 * Checks RetryWithDelay on a Flowable that always fails, with virtual time. With arguments 2 and
 * 500 the first resubscription comes at 1000 ms and the second 2000 ms after it. After two retries
 * the original error is passed to the subscriber.
 */
package com.dravivan.android.common

import io.reactivex.Flowable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class RetryWithDelayTest {
    private val scheduler = TestScheduler()

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun retriesWithDoublingDelaysThenPassesTheErrorOn() {
        // Swaps the computation scheduler for a TestScheduler, so delays pass only through
        // advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        var subscriptions = 0
        val failure = IllegalStateException("down")
        // defer runs once per subscription, so the counter shows how many times the source was
        // subscribed.
        val test = Flowable.defer { subscriptions++; Flowable.error<Int>(failure) }
            .retryWhen(RetryWithDelay(2, 500, true))
            .test()

        assertEquals(1, subscriptions)
        scheduler.advanceTimeBy(999, TimeUnit.MILLISECONDS)
        assertEquals(1, subscriptions)
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        assertEquals(2, subscriptions)
        scheduler.advanceTimeBy(1999, TimeUnit.MILLISECONDS)
        assertEquals(2, subscriptions)
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        assertEquals(3, subscriptions)
        test.assertError(failure)
    }
}

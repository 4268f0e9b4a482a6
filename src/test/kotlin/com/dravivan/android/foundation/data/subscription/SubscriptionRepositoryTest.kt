/*
 * Checks that SubscriptionRepository.getSubscription takes the user subscription out of the answer
 * its API gives for getUserSubscription, and fails when the answer has none. Each test builds the
 * API with fakeApi and an answer map keyed by method name, so only that method is answered.
 */
package com.dravivan.android.foundation.data.subscription

import com.dravivan.android.foundation.data.answer
import com.dravivan.android.foundation.data.fakeApi
import com.dravivan.android.foundation.models.room.BuyScreenConfig
import com.dravivan.android.foundation.models.room.UserSubscription
import io.reactivex.Single
import org.junit.Assert.assertSame
import org.junit.Test

class SubscriptionRepositoryTest {

    @Test
    fun `the subscription is the answer's user subscription`() {
        val subscription = UserSubscription()
        val api = fakeApi<SubscriptionApi>(answers = mapOf("getUserSubscription" to { _ -> Single.just(answer(BuyScreenConfig(), subscription)) }))

        assertSame(subscription, SubscriptionRepository(api).getSubscription("u1").blockingGet())
    }

    @Test
    fun `an answer without a subscription is an error`() {
        val api = fakeApi<SubscriptionApi>(answers = mapOf("getUserSubscription" to { _ -> Single.just(answer()) }))

        // The answer built with no arguments holds no subscription, so the Single must fail with
        // NoSuchElementException instead of emitting.
        SubscriptionRepository(api).getSubscription("u1").test().assertError(NoSuchElementException::class.java)
    }
}

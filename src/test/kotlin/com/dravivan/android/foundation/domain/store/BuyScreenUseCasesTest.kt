/*
 * Checks that PurchaseCompleteUseCase reads a buy screen config's success components and
 * background images through BuyScreenLocalDataSource, using the ids the config lists. The Room
 * database is a deep-stubbed mock, so each DAO query is stubbed for one exact list of ids.
 */
package com.dravivan.android.foundation.domain.store

import com.dravivan.android.foundation.data.buyscreen.BuyScreenLocalDataSource
import com.dravivan.android.foundation.data.subscription.SubscriptionDataContract
import com.dravivan.android.foundation.database.HeadspaceRoomDatabase
import com.dravivan.android.foundation.domain.store.purchasecomplete.PurchaseCompleteUseCase
import com.dravivan.android.foundation.models.TypeId
import com.dravivan.android.foundation.models.room.BuyScreenComponent
import com.dravivan.android.foundation.models.room.BuyScreenConfig
import com.dravivan.android.foundation.models.room.BuyScreenImage
import io.reactivex.Maybe
import org.junit.Assert.assertSame
import org.junit.Test
import org.mockito.Mockito.RETURNS_DEEP_STUBS
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`

class BuyScreenUseCasesTest {

    /**
     * Builds the relationship lists that the config fields take, one TypeId per id.
     */
    private fun ids(vararg ids: String) = ids.map { TypeId().apply { id = it } }

    @Test
    fun `the purchase complete screen reads the config's success components and background images by their ids`() {
        val database = mock(HeadspaceRoomDatabase::class.java, RETURNS_DEEP_STUBS)
        val success = listOf(BuyScreenComponent())
        val background = listOf(BuyScreenImage())
        `when`(database.buyScreenComponentDao().findAllForIds(listOf("s1", "s2"))).thenReturn(Maybe.just(success))
        `when`(database.buyScreenImageDao().findAllForIds(listOf("b1"))).thenReturn(Maybe.just(background))
        // The carousel list is set but not stubbed, so the assertions show that each method
        // queries by its own list.
        val config = BuyScreenConfig().apply {
            carouselList = ids("c1")
            successList = ids("s1", "s2")
            backgroundImageList = ids("b1")
        }
        val useCase = PurchaseCompleteUseCase(mock(SubscriptionDataContract.Repository::class.java), BuyScreenLocalDataSource(database))

        // assertSame shows that the lists come straight from the DAO queries for s1 and s2 and for
        // b1.
        assertSame(success, useCase.getBuyScreenSuccessComponents(config).blockingGet())
        assertSame(background, useCase.getBackgroundImageBuyScreenImages(config).blockingGet())
    }
}

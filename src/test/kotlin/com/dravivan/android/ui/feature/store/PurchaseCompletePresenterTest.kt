/*
 * Drives PurchaseCompletePresenterImpl.onCreate with a recording view and a fixed use case.
 * RxJava's io scheduler and the Android main-thread scheduler are both swapped for trampoline, so
 * all the work finishes inside onCreate. One test expects the first config that has success
 * components to show its first component and the first image, with no background. The other
 * expects no view call at all when the image list is empty.
 */
package com.dravivan.android.ui.feature.store

import app.main.core.presentation.PresenterDependency
import app.modules.core.ui.feature.store.purchasecomplete.PurchaseCompletePresenterImpl
import app.modules.core.ui.feature.store.purchasecomplete.PurchaseCompleteView
import com.dravivan.android.app.analytics.AnalyticsTracker
import com.dravivan.android.foundation.domain.store.purchasecomplete.PurchaseCompleteDomainContract
import com.dravivan.android.foundation.models.TypeId
import com.dravivan.android.foundation.models.room.BuyScreenComponent
import com.dravivan.android.foundation.models.room.BuyScreenConfig
import com.dravivan.android.foundation.models.room.BuyScreenImage
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class PurchaseCompletePresenterTest {
    /**
     * Each view call adds one entry: component, image and background for showCongrats, or the
     * throwable alone for showError. The size therefore counts calls.
     */
    private val shown = mutableListOf<List<Any?>>()
    private val view = object : PurchaseCompleteView {
        override fun showCongrats(component: BuyScreenComponent, image: BuyScreenImage, backgroundHref: String?) {
            shown += listOf(component, image, backgroundHref)
        }
        override fun showError(throwable: Throwable) {
            shown += listOf(throwable)
        }
    }

    @Before
    fun immediate() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        // Restores the default schedulers so the trampoline handlers do not reach other test
        // classes.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * With no ids the config's successList is empty, which the first test uses for a config that
     * has no success components.
     */
    private fun config(vararg successIds: String) = BuyScreenConfig().apply {
        successList = successIds.map { id -> TypeId().apply { this.id = id } }
    }

    private fun image(href: String) = BuyScreenImage().apply { this.href = href }

    /**
     * Success components copy the config's success ids one for one, and every component gets the
     * same image list. Background images are always empty.
     */
    private fun useCase(configs: List<BuyScreenConfig>, images: List<BuyScreenImage>) =
        object : PurchaseCompleteDomainContract.UseCase {
            override fun getBuyScreenConfigs() = Single.just(configs)
            override fun getBuyScreenSuccessComponents(config: BuyScreenConfig): Maybe<List<BuyScreenComponent>> =
                Maybe.just(config.successList.map { BuyScreenComponent().apply { id = it.id } })
            override fun getBuyScreenImages(component: BuyScreenComponent): Maybe<List<BuyScreenImage>> = Maybe.just(images)
            override fun getBackgroundImageBuyScreenImages(config: BuyScreenConfig): Maybe<List<BuyScreenImage>> = Maybe.empty()
        }

    @Test
    fun theFirstConfigWithSuccessComponentsShowsItsFirstComponentAndImage() {
        val first = image("https://images.example/a")
        PurchaseCompletePresenterImpl(view, useCase(listOf(config(), config("s1", "s2")), listOf(first, image("b"))),
            AnalyticsTracker, PresenterDependency()).onCreate()

        assertEquals(1, shown.size)
        assertEquals("s1", (shown[0][0] as BuyScreenComponent).id)
        assertEquals(first, shown[0][1])
        // Null because the background images Maybe completes empty.
        assertEquals(null, shown[0][2])
    }

    @Test
    fun withoutAnImageNothingIsShown() {
        PurchaseCompletePresenterImpl(view, useCase(listOf(config("s1")), emptyList()), AnalyticsTracker, PresenterDependency())
            .onCreate()

        // An empty image list leads to neither showCongrats nor showError.
        assertEquals(emptyList<Any>(), shown)
    }
}

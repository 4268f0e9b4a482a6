package com.dravivan.android.foundation.data.buyscreen

import com.dravivan.android.foundation.database.HeadspaceRoomDatabase
import com.dravivan.android.foundation.models.TypeId
import com.dravivan.android.foundation.models.room.BuyScreenComponent
import com.dravivan.android.foundation.models.room.BuyScreenConfig
import com.dravivan.android.foundation.models.room.BuyScreenImage
import io.reactivex.Maybe

/**
 * The stored parts of a buy screen, read by the ids its config and components list: the carousel
 * and success components of a config, and the images and background images they name. Written
 * from the buy screen use cases that call it.
 */
class BuyScreenLocalDataSource(private val database: HeadspaceRoomDatabase) {

    fun buyScreenComponents(config: BuyScreenConfig): Maybe<List<BuyScreenComponent>> =
        database.buyScreenComponentDao().findAllForIds(ids(config.carouselList))

    fun buyScreenSuccessComponents(config: BuyScreenConfig): Maybe<List<BuyScreenComponent>> =
        database.buyScreenComponentDao().findAllForIds(ids(config.successList))

    fun buyScreenImages(component: BuyScreenComponent): Maybe<List<BuyScreenImage>> =
        database.buyScreenImageDao().findAllForIds(ids(component.imagesList))

    fun backgroundImageBuyScreenImages(config: BuyScreenConfig): Maybe<List<BuyScreenImage>> =
        database.buyScreenImageDao().findAllForIds(ids(config.backgroundImageList))

    private fun ids(typeIds: List<TypeId>?): List<String> = typeIds.orEmpty().map { it.id }
}

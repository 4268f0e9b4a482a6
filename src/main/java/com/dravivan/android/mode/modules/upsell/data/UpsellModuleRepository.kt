/*
 * Builds the inline upsell module for a mode layout entry through one call chain: the remote
 * upsell, then its animation downloaded as text, then one UpsellDb row that is saved and turned
 * back into the domain model by UpsellMapper. Any exception along that chain switches to the row
 * last saved for the same slug. If no row exists either, the module carries null, the same as
 * getEmptyModule. clearLanguageSpecificData only forwards to the local source.
 */
package com.dravivan.android.mode.modules.upsell.data

import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.LanguageDataCleanable
import com.dravivan.android.mode.modules.ModeModuleRepository
import com.dravivan.android.mode.modules.upsell.data.room.UpsellDb
import com.dravivan.android.mode.modules.upsell.data.room.UpsellMapper

/**
 * The inline upsell module: fetched from the layout entity's url with its animation's JSON, and
 * stored under the entity's slug; the stored one is given when the fetch fails.
 */
class UpsellModuleRepository(
    private val remoteDataSource: UpsellRemoteDataSource,
    private val localDataSource: UpsellLocalDataSource,
    private val contentRepository: ContentRepository,
    private val upsellMapper: UpsellMapper
) : ModeModuleRepository, LanguageDataCleanable {
    /**
     * A module with no upsell, the same result getDataForModule gives when nothing can be fetched
     * or read.
     */
    override suspend fun getEmptyModule(): ModeModule = ModeModule.UpsellModule(null)

    /**
     * The broad catch below is deliberate, so this suppresses the lint rule against catching
     * Exception.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun getDataForModule(layoutEntity: LayoutEntity, index: Int): ModeModule {
        val upsellDb = try {
            // A null url is passed on as an empty string. The entity slug becomes the key the row
            // is saved under.
            val upsell = remoteDataSource.getUpsell(layoutEntity.url.orEmpty()).toDomainObject(layoutEntity.slug)
            // await suspends until the download finishes. A response without a body gives a null
            // animation that is still saved. A failed download discards the already fetched upsell
            // and falls back to the stored one.
            val jsonAnimation = contentRepository.downloadMediaItem(upsell.animationMediaId).await().body()?.string()
            // The arguments are positional, so their order must follow UpsellDb's constructor,
            // which puts theme and media id before the CTA text. The row is saved before it is
            // returned, so a failing save also leads to the catch.
            UpsellDb(
                upsell.slug, upsell.title, upsell.subtitle, upsell.theme, upsell.animationMediaId,
                upsell.ctaText, jsonAnimation
            ).also { localDataSource.saveUpsell(it) }
        } catch (exception: Exception) {
            // Gives the stored row for this slug, which may be null.
            localDataSource.getUpsell(layoutEntity.slug)
        }
        // Rows, fresh or stored, go through the same mapper.
        return ModeModule.UpsellModule(upsellDb?.let(upsellMapper::toDomainObject))
    }

    override fun clearLanguageSpecificData() {
        localDataSource.clearLanguageSpecificData()
    }
}

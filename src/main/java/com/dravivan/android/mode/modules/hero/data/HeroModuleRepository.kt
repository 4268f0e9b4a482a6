/*
 * Implements ModeModuleRepository for hero modules. getDataForModule tries the network first and
 * the local store second, then wraps the mapped result in ModeModule.HeroModule.
 * clearLanguageSpecificData empties the local store.
 */
package com.dravivan.android.mode.modules.hero.data

import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.LanguageDataCleanable
import com.dravivan.android.mode.modules.ModeModuleRepository

/**
 * The hero of a layout entry: fetched from the entry's url and stored under its slug; the stored
 * one is given when the fetch fails.
 */
class HeroModuleRepository(
    private val heroLocalDataSource: HeroLocalDataSource,
    private val heroRemoteDataSource: HeroRemoteDataSource,
    private val logger: Logger,
    private val heroMapper: HeroMapper
) : ModeModuleRepository, LanguageDataCleanable {
    override suspend fun getEmptyModule(): ModeModule = ModeModule.HeroModule(null)

    @Suppress("TooGenericExceptionCaught")
    override suspend fun getDataForModule(layoutEntity: LayoutEntity, index: Int): ModeModule {
        val heroDb = try {
            // A null url is sent as an empty string. The fetched hero is saved before it is
            // returned, so a failing save also falls into the catch and gives the stored copy.
            heroRemoteDataSource.getHero(layoutEntity.url.orEmpty()).toDatabaseObject(layoutEntity.slug)
                .also { heroLocalDataSource.saveHero(it) }
        } catch (exception: Exception) {
            logger.error(exception)
            // This is null when nothing is stored for the slug, and that null passes through.
            heroLocalDataSource.getHero(layoutEntity.slug)
        }
        // The mapper runs only on a non-null hero; otherwise the result is HeroModule(null), the
        // same as getEmptyModule.
        return ModeModule.HeroModule(heroDb?.let(heroMapper::toDomainObject))
    }

    override fun clearLanguageSpecificData() {
        heroLocalDataSource.clearLanguageSpecificData()
    }
}

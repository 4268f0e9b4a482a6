/*
 * Loads the module on the IO dispatcher. The url is filled in, the remote body becomes a domain
 * object and its first tile is stored. Either that row or the cached one goes back through
 * EdhsMapper into one view item. Clearing language data deletes the cached row.
 */
package com.dravivan.android.mode.modules.edhs.data

import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.LanguageDataCleanable
import com.dravivan.android.mode.modules.ModeModuleRepository
import com.dravivan.android.mode.modules.edhs.data.db.EdhsDb
import com.dravivan.android.mode.modules.edhs.data.mapper.EdhsMapper
import com.dravivan.android.mode.modules.edhs.ui.EdhsViewItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The EDHS module of the day: fetched from the layout entry's url (its ${userId} and ${date} filled
 * in), its first tile stored with the date; the stored one is given when the fetch fails.
 */
class EdhsModuleRepository(
    private val remoteDataSource: EdhsRemoteDataSource,
    private val localDataSource: EdhsLocalDataSource,
    private val userRepository: UserRepository,
    private val timeUtils: TimeUtils,
    private val contentTileMapper: ContentTileMapper,
    private val dynamicFontManager: DynamicFontManager,
    private val logger: Logger,
    private val edhsMapper: EdhsMapper
) : ModeModuleRepository, LanguageDataCleanable {
    override suspend fun getEmptyModule(): ModeModule = ModeModule.EdhsModule(null)

    @Suppress("TooGenericExceptionCaught")
    override suspend fun getDataForModule(layoutEntity: LayoutEntity, index: Int): ModeModule =
        withContext(Dispatchers.IO) {
            // This is the device's local calendar day. It fills ${date} in the url and is stored
            // with the row.
            val date = timeUtils.localDateFormatted("yyyy-MM-dd")
            // A null url becomes empty, and a placeholder that is absent from the url leaves it
            // unchanged.
            val url = layoutEntity.url.orEmpty()
                .replace("\${userId}", userRepository.userId)
                .replace("\${date}", date)
            val edhsDb = try {
                // Any failure here falls into the catch below, including first() throwing
                // NoSuchElementException on an empty content list.
                val edhs = remoteDataSource.getEdhs(url).toDomainObject()
                // Only the first tile is stored, and the rest are dropped.
                EdhsDb(edhs.id, date, edhs.moduleType, edhs.title, edhs.subtitle, edhs.content.first().toDatabaseObject())
                    .also { localDataSource.saveEdhs(it) }
            } catch (exception: Exception) {
                logger.error(exception)
                // The cached row is returned whatever its date, so an earlier day's module can be
                // shown. The result is null when nothing was stored.
                localDataSource.getEdhs()
            }
            // With no remote data and no cache, the module holds a null item, the same as
            // getEmptyModule.
            ModeModule.EdhsModule(edhsDb?.let { toViewItem(it, index) })
        }

    private fun toViewItem(edhsDb: EdhsDb, index: Int): EdhsViewItem {
        // Fresh and cached rows both go through EdhsMapper, so they are turned into view items the
        // same way.
        val edhs = edhsMapper.toDomainObject(edhsDb)
        // The tile's position is the module's layout index, and banner loading, mode id and mode
        // name are left unset. The large font flag reads the current system font once, when the
        // item is built.
        return EdhsViewItem(
            id = edhs.id,
            moduleType = edhs.moduleType,
            subtitle = edhs.subtitle.orEmpty(),
            content = contentTileMapper.toContentTileViewItem(edhs.content.first(), contentPosition = index),
            bannerLoading = false,
            modeId = null,
            modeName = null,
            isAccessibilityFontSize = dynamicFontManager.systemFont.value == DynamicFontManager.SystemFont.LARGE
        )
    }

    override fun clearLanguageSpecificData() {
        localDataSource.clear()
    }
}

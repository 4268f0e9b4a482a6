/*
 * getDataForModule hands the layout entity to getData, which does all its work on the IO
 * dispatcher. getData fills the endpoint placeholders, fetches the wake up, and resolves its
 * preview media URL. WakeUpMapper then turns the two into a database object, which is saved and
 * then mapped to the domain model. Any exception on that path switches to the stored copy from the
 * last successful fetch.
 */
package com.dravivan.android.mode.modules.wakeup.data

import com.dravivan.android.common.contentaggregation.ContentAggregationRepository
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.ModeModuleRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The wake up of the day: fetched from the endpoint (its ${userId} and ${date} filled in) with the
 * URL of its preview media, and stored; the stored one is given when the fetch fails.
 */
class WakeUpModuleRepository(
    private val wakeUpModuleRemoteDataSource: WakeUpModuleRemoteDataSource,
    private val userRepository: UserRepository,
    private val contentAggregationRepository: ContentAggregationRepository,
    private val wakeUpModuleLocalDataSource: WakeUpModuleLocalDataSource,
    private val wakeUpMapper: WakeUpMapper
) : ModeModuleRepository {
    override suspend fun getEmptyModule(): ModeModule = ModeModule.WakeUpModule(null)

    /**
     * A null url becomes an empty endpoint, with no placeholders to replace.
     */
    override suspend fun getDataForModule(layoutEntity: LayoutEntity, index: Int): ModeModule =
        getData(layoutEntity._id, layoutEntity.url.orEmpty())

    /**
     * Suppresses the lint warnings for the broad catch below and for the parameter that is not
     * read.
     */
    @Suppress("UNUSED_PARAMETER", "TooGenericExceptionCaught")
    suspend fun getData(fileName: String, endpoint: String): ModeModule = withContext(Dispatchers.IO) {
        // The literal text ${userId} and ${date} is replaced. For example,
        // ".../${userId}?d=${date}" with user "u1" becomes ".../u1?d=" followed by today's date as
        // yyyy-MM-dd in the default time zone. Locale.US keeps the digits ASCII. An endpoint
        // without placeholders stays unchanged.
        val url = endpoint
            .replace("\${userId}", userRepository.userId)
            .replace("\${date}", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()))
        val wakeUpDb = try {
            val wakeUpNetwork = wakeUpModuleRemoteDataSource.getWakeUp(url)
            // blockingGet blocks this IO thread until the media URL arrives. An error is thrown
            // into the catch.
            val previewMediaUrl = contentAggregationRepository
                .getMediaItemUrl(wakeUpNetwork.previewMedia.previewMediaId.toString())
                .blockingGet()
            // The copy is saved before mapping, so a failing save also falls back to the stored
            // wake up.
            wakeUpMapper.networkToDb(wakeUpNetwork, previewMediaUrl)
                .also { wakeUpModuleLocalDataSource.saveWakeUp(it) }
        } catch (exception: Exception) {
            wakeUpModuleLocalDataSource.getWakeUp()
        }
        // Fresh and stored data go through the same domain mapping.
        ModeModule.WakeUpModule(wakeUpMapper.toDomainObject(wakeUpDb))
    }
}

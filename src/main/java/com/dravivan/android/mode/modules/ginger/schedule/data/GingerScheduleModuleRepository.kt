/*
 * Supplies the Ginger schedule module through the ModeModuleRepositorySuspend contract. getData
 * runs on the IO dispatcher: it checks whether the Ginger package is installed, fetches the
 * scheduled time from the remote data source, and hands both to the content-model factory. A
 * failed fetch is filtered for Sentry reporting and gives a module with null data, and
 * getDataForModule reuses getData and unwraps its result.
 */
package com.dravivan.android.mode.modules.ginger.schedule.data

import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.tracking.tracing.errorreporting.SentryWrapper
import com.dravivan.android.core.common.utils.PackageInstallManager
import com.dravivan.android.mode.ModeItem
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.ModeModuleRepositorySuspend
import com.dravivan.android.mode.modules.ginger.schedule.data.models.GingerScheduleContentModel
import com.dravivan.android.mode.modules.ginger.schedule.data.models.GingerScheduleContentModelConfig

import io.sentry.IScope
import io.sentry.SentryLevel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import java.io.IOException

class GingerScheduleModuleRepository(
    private val gingerScheduleRemoteDataSource: GingerScheduleRemoteDataSource,
    private val createContentModel: GingerScheduleContentModelFactory,
    private val packageManager: PackageInstallManager,
    private val sentryWrapper: SentryWrapper,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher
) : ModeModuleRepositorySuspend {
    companion object {
        private const val GINGER_PACKAGE = "com.ginger"
    }

    override suspend fun getData(slug: String, url: String, modeId: String?, modeName: String?, collectionIndex: Int): ModeItem = withContext(ioDispatcher) {
        // Read before the fetch, and used only to pick the factory's installed or not-installed
        // branch.
        val isGingerAppInstalled = packageManager.isAppInstalled(GINGER_PACKAGE)
        // runCatching catches every Throwable, including coroutine cancellation, which is why
        // onFailure below has to rethrow it.
        val data = runCatching {
            gingerScheduleRemoteDataSource.getSchedule()
        }.onFailure {
            // Cancellation is rethrown. IOException is not reported. HttpException and other failures
            // go to Sentry through separate level callbacks.
            when (it) {
                is CancellationException -> throw it
                is IOException -> {}
                is HttpException -> sentryWrapper.captureException(it, ::setErrorLevelOnScope)
                else -> sentryWrapper.captureException(it, ::setErrorLevelOnEvent)
            }
        }.getOrNull()?.let { scheduledEvent ->
            GingerScheduleContentModelConfig(
                isGingerAppInstalled = isGingerAppInstalled,
                scheduledEvent = scheduledEvent
            ).let(createContentModel::fromConfig)
        }

        // data is null after any non-cancellation failure or when the factory returns null. An
        // IllegalStateException from the factory's check is thrown outside runCatching, so it
        // propagates out of getData.
        ModeItem.Module(data)
    }

    /**
     * The empty variants carry null data, the same shape a failed fetch produces.
     */
    override suspend fun getEmpty(): ModeItem = ModeItem.Module(null)

    override suspend fun getEmptyModule(): ModeModule = ModeModule.GingerScheduleModule(null)

    /**
     * Only slug and url are passed on, and a null url becomes an empty string. The cast back from
     * ModeItem.Module holds because getData returns that type whenever it does not throw.
     */
    override suspend fun getDataForModule(layoutEntity: LayoutEntity, index: Int): ModeModule =
        ModeModule.GingerScheduleModule(
            (getData(layoutEntity.slug, layoutEntity.url.orEmpty()) as ModeItem.Module).data as GingerScheduleContentModel?
        )

    /**
     * Both level callbacks set ERROR on the scope that Sentry passes in.
     */
    private fun setErrorLevelOnScope(scope: IScope) {
        scope.level = SentryLevel.ERROR
    }

    private fun setErrorLevelOnEvent(event: IScope) {
        event.level = SentryLevel.ERROR
    }
}

package com.dravivan.android.common.content

import com.dravivan.android.common.content.database.ContentLocalDataSource
import com.dravivan.android.common.content.network.ContentRemoteDataSource
import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.common.content.primavista.mapper.ContentInterfaceMapper
import com.dravivan.android.common.content.primavista.model.LeveledSessionTimeline
import com.dravivan.android.common.content.primavista.paging.ContentInterfacePage
import com.dravivan.android.common.content.primavista.paging.ContentInterfacePagingQuery
import com.dravivan.android.common.content.database.entity.OrderedActivityDb
import com.dravivan.android.contentinfo.mapper.InterfaceDescriptorMapper
import com.dravivan.android.core.common.base.mapper.toDatabaseObjects
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import com.dravivan.android.core.common.content.primavista.ContentInterfaceTag
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import com.dravivan.android.core.common.pagination.mediator.PagingRemoteMediator
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import io.reactivex.Single

/**
 * Network-first repository: each fetch caches what it gets and falls back to the local cache when
 * the fetch fails.
 */
class ContentRepository(
    internal val contentRemoteDataSource: ContentRemoteDataSource,
    internal val contentLocalDataSource: ContentLocalDataSource,
    internal val userRepository: UserRepository,
    internal val logger: Logger,
    private val contentInterfaceMapper: ContentInterfaceMapper,
    private val interfaceDescriptorMapper: InterfaceDescriptorMapper
) : PagingRemoteMediator.Repository<ContentInterfacePage,
        ContentInterfacePagingQuery> {

    fun getFirstOrderedActivity(
        activityGroupId: String,
        languageVariation: String?
    ): Single<OrderedActivityDb> =
        getActivityGroup(activityGroupId, languageVariation)
            .map { it.orderedActivities.first() }
            .onErrorResumeNext {
                // Any upstream error lands here, including an empty orderedActivities list, since
                // first() throws inside map.
                contentLocalDataSource.getFirstOrderedActivity(activityGroupId)
            }

    // Fetches the interface from the network and caches it; falls back to the cache on failure.
    suspend fun getInterface(
        contentId: String,
        interfaceDescriptor: InterfaceDescriptor,
        userdata: Map<String, Any>
    ): InterfaceDomain? {
        return try {
            // A null from the remote source or its mapping returns null at once without consulting
            // the cache; only a thrown error fails over.
            val interface_network = contentRemoteDataSource.getInterface(contentId, interfaceDescriptor, userdata) ?: return null
            val interface_domain = interface_network.toDomainObject() ?: return null
            try {
                // A failed write is only logged, so the fresh network result is still returned.
                contentLocalDataSource.coInsertInterface(interface_domain.toDatabaseObject(), contentId)
            } catch (err: Throwable) {
                logger.error(err, "Error persisting interface, stacktrace: ${err.stackTrace}")
            }
            interface_domain
        } catch (err: Throwable) {
            val interfaceType = interfaceDescriptor.interfaceType
            logger.error(err, "Failing over to cache interfaceType: ${interfaceType}, error: ${err.message} stacktrace: ${err.stackTrace}")
            // The cache is looked up by interfaceType alone; null when nothing was stored.
            contentLocalDataSource.getInterface(contentId, interfaceType)?.let { contentInterfaceMapper.toDomainObject(it) }
        }
    }


    // Fetches descriptors from the network and caches them; falls back to the cache on failure.
    suspend fun getInterfaceDescriptors(
        contentId: String,
        tag: ContentInterfaceTag?
    ): List<InterfaceDescriptor> {
        try {
            val list = contentRemoteDataSource.getInterfaceDescriptorsV2(
                contentId,
                tag,
                userRepository.getUserId()
            ).toDomainObjects()
                .filter { !it.hasNoSupportedVersion() }
                .also {
                    // Only the filtered list is cached, and a failed write does not discard it.
                    try {
                        contentLocalDataSource.coInsertInterfaceDescriptors(it.toDatabaseObjects())
                    } catch (err: Throwable) {
                        logger.error(err, "Error persisting InterfaceDescriptors, stacktrace: ${err.stackTrace}")
                    }
                }
            return list
        } catch (err: Throwable) {
            logger.error(err, "Failing to get interface descriptors from network, error: ${err.message}, stacktrace: ${err.stackTrace}")
            // The same filter is applied here so both paths return the same subset of cached rows.
            return getLocalInterfaceDescriptors(contentId, tag).filter { !it.hasNoSupportedVersion() }
        }
    }


    fun getLeveledSessionTimeline(contentId: String): Single<LeveledSessionTimeline> =
        contentRemoteDataSource.getLeveledSessionTimeline(contentId)
            .map { it.toDomainObject() as LeveledSessionTimeline }
            .doOnSuccess {
                // A throw from saveRoomModel, or a failed cast in the map above, also reaches
                // onErrorResumeNext, so the cached timeline is returned instead of the fresh one.
                contentLocalDataSource.saveRoomModel(
                    it.toDatabaseObject()
                )
            }
            .onErrorResumeNext { error ->
                logger.error(error, "Error persisting leveled session timeline data, stacktrace: ${error.stackTrace}")

                contentLocalDataSource.getLeveledSessionTimeline(contentId)
                    .map { it.toDomainObject() }
            }

    suspend fun getLocalInterface(
        contentId: String, interfaceType: ContentInterfaceType
    ): InterfaceDomain? {
        // A failed local read yields null, the same as a missing row.
        return try {
            contentLocalDataSource.getInterface(
                contentId,
                interfaceType
            )?.let { contentInterfaceMapper.toDomainObject(it) }
        } catch (err: Throwable) {
            logger.error(err, "Can't get local data for interfaceType: $interfaceType")
            null
        }
    }

    suspend fun getLocalInterfaceDescriptors(
        contentId: String, tag: ContentInterfaceTag?
    ): List<InterfaceDescriptor> {
        var localData = contentLocalDataSource.coGetInterfaceDescriptors(contentId)
        // A null tag returns every descriptor for contentId; otherwise stored tag strings are
        // matched against tag.toString().
        tag?.let { it ->
            localData = localData.filter { it.tags.contains(element = tag.toString()) }
        }
        return localData.map { interfaceDescriptorMapper.toDomainObject(it) }
    }

}

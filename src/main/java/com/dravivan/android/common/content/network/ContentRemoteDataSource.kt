/*
 * Wraps the content service's endpoints in two styles. Rx methods return a Single or Completable
 * composed with the ErrorManager's transformers. Suspend methods call the api directly and let its
 * exceptions reach the coroutine caller. Several reads flatten a JSON:API answer into one untyped
 * list through resources. The sync methods chain an upload and re-emit the items that were sent,
 * and interface calls build their request from a descriptor and hand the raw body to the
 * deserializer.
 */
package com.dravivan.android.common.content.network

import com.dravivan.android.common.content.RecentlyPlayedSyncRequest
import com.dravivan.android.common.content.database.entity.RecentPlayedDb
import com.dravivan.android.common.content.database.entity.UserActivityTracking
import com.dravivan.android.core.common.content.network.RecentlyPlayedNetwork
import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.common.content.primavista.network.InterfaceDescriptorNetworkV2
import com.dravivan.android.common.content.primavista.network.InterfaceRequestBuilder
import com.dravivan.android.common.content.primavista.network.InterfaceResponseDeserializer
import com.dravivan.android.common.content.primavista.network.contentinfo.LeveledSessionTimelineNetwork
import com.dravivan.android.core.common.exceptions.BadRequestException
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import com.dravivan.android.core.common.content.domain.UserStat
import com.dravivan.android.core.common.content.primavista.ContentInterfaceTag
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.networking.NoContentResponseHandler
import com.dravivan.android.core.common.networking.models.ApiResponse
import com.dravivan.android.topic.network.TopicNetwork
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

const val ENABLED = "ENABLED"

/**
 * The content service's calls. Rx calls pass their failures through the ErrorManager, so callers
 * see the parsed api error; each interface is fetched from the url its descriptor names and read
 * by its type.
 */
class ContentRemoteDataSource internal constructor(
    private val contentApi: ContentApi,
    private val errorManager: ErrorManager,
    private val requestBuilder: InterfaceRequestBuilder,
    private val interfaceResponseDeserializer: InterfaceResponseDeserializer,
    private val noContentResponseHandler: NoContentResponseHandler
) {
    /**
     * Failures of the skeleton request reach subscribers only after passing through the
     * ErrorManager's single-error transformer.
     */
    fun getContentInfoSkeleton(userId: String, contentId: String): Single<ContentInfoSkeletonNetwork> =
        contentApi.getContentInfoSkeleton(userId, contentId).compose(errorManager.handleSingleError())

    fun getEverydayHeadspaceInfo(date: String): Single<NarratorsEdhsInfoNetwork> =
        contentApi.getEverydayHeadspaceInfo(date).compose(errorManager.handleSingleError())

    /**
     * The request body is a UserActivitiesJsonBody for the user with the whole list added before
     * sending. No filtering happens, so an empty list is still sent.
     */
    fun addUserActivities(userId: String, userActivities: List<UserActivityTracking>): Completable =
        contentApi.addUserActivities(UserActivitiesJsonBody(userId).apply { addUserActivities(userActivities) })
            .compose(errorManager.handleCompletableError())

    // Sends the tracked activities and emits them once the upload succeeds.
    fun syncUserActivity(request: Pair<String, List<UserActivityTracking>>): Single<List<UserActivityTracking>> =
        addUserActivities(request.first, request.second).toSingleDefault(request.second)

    fun getActivityGroup(activityGroupId: String, languageVariation: String?): Single<ContentActivityGroupNetwork> =
        contentApi.getActivityGroup(activityGroupId, languageVariation).compose(errorManager.handleSingleError())

    /**
     * Unlike getActivityGroup, this takes an Int id and skips the ErrorManager, so raw api
     * exceptions reach the caller.
     */
    suspend fun coGetActivityGroup(activityGroupId: Int, languageVariation: String?): ContentActivityGroupNetwork =
        contentApi.coGetActivityGroup(activityGroupId, languageVariation)

    fun getActivity(activityId: Int, authorId: String?): Single<ContentActivityNetwork> =
        contentApi.getActivity(activityId, authorId).compose(errorManager.handleSingleError())

    /**
     * Same request as getActivity without the error transformer.
     */
    suspend fun coGetActivity(activityId: Int, authorId: String?): ContentActivityNetwork =
        contentApi.coGetActivity(activityId, authorId)

    fun getActivities(authorId: String, entityId: String): Single<List<ContentActivityNetwork>> =
        contentApi.getActivities(authorId, entityId).compose(errorManager.handleSingleError())

    fun getContentTiles(
        userId: String,
        contentTileIds: List<String>?,
        tilePage: String?,
        tileContainer: String?
    ): Single<List<ContentTileNetwork>> =
        contentApi.getContentTiles(userId, contentTileIds, tilePage, tileContainer)
            .compose(errorManager.handleSingleError())

    /**
     * Same query as getContentTiles, but failures are thrown to the caller unchanged.
     */
    suspend fun coGetContentTiles(
        userId: String,
        contentTileIds: List<String>?,
        tilePage: String?,
        tileContainer: String?
    ): List<ContentTileNetwork> = contentApi.coGetContentTiles(userId, contentTileIds, tilePage, tileContainer)

    /**
     * resources runs before the error transformer, so a failure while flattening the answer is
     * routed through the ErrorManager like a network failure.
     */
    fun getMediaItem(mediaItemId: String): Single<List<Any>> =
        contentApi.getMediaItem(mediaItemId).map(::resources).compose(errorManager.handleSingleError())

    // The download starts at once on the IO dispatcher; the caller awaits the streamed response.
    fun downloadMediaItem(mediaItemId: String): Deferred<Response<ResponseBody>> =
        CoroutineScope(Dispatchers.IO).async { contentApi.downloadMediaItem(mediaItemId) }

    fun getLeveledSessionTimeline(contentId: String): Single<LeveledSessionTimelineNetwork> =
        contentApi.getLeveledSessionTimeline(contentId).compose(errorManager.handleSingleError())

    /**
     * A null tag sends a null tag argument; otherwise the tag's toString text is sent.
     */
    suspend fun getInterfaceDescriptorsV2(
        contentId: String,
        tag: ContentInterfaceTag?,
        userId: String
    ): List<InterfaceDescriptorNetworkV2> = contentApi.getInterfaceDescriptorsV2(contentId, tag?.toString(), userId)

    // An empty answer gives null; an error status throws.
    suspend fun getInterface(
        contentId: String,
        interfaceDescriptor: InterfaceDescriptor,
        userdata: Map<String, Any?>
    ): InterfaceNetwork? {
        // The request builder combines the content id, the descriptor and the userdata into the
        // request that this single api call takes.
        val response = contentApi.getInterface(requestBuilder.buildGet(contentId, interfaceDescriptor, userdata))
        // Checked before the body is read, so an error status surfaces as an HttpException
        // carrying the response and is never deserialized.
        if (!response.isSuccessful) throw HttpException(response)
        // string() reads the whole body into memory and consumes it; a missing body gives null
        // here.
        val json = response.body()?.string()
        // The descriptor's interfaceType chooses how the JSON is read. For example, a body of only
        // spaces counts as blank and yields null.
        return if (json.isNullOrBlank()) null else interfaceResponseDeserializer.deserialize(interfaceDescriptor.interfaceType, json)
    }

    suspend fun postInterface(
        contentId: String,
        interfaceDescriptor: InterfaceDescriptor,
        userdata: Map<String, Any>,
        body: Any?
    ) {
        // The api response is handed to noContentResponseHandler, and this method returns nothing
        // itself. Any failure must therefore come from that handler or from the api call.
        noContentResponseHandler(contentApi.postInterface(requestBuilder.buildPost(contentId, interfaceDescriptor, userdata), body))
    }

    /**
     * The api takes topicIdOrSlug before userId, the reverse of this method's parameter order.
     */
    fun getTopicDetail(userId: String, topicIdOrSlug: String, location: String?): Single<TopicDetailNetwork> =
        contentApi.getTopicDetail(topicIdOrSlug, userId, location).compose(errorManager.handleSingleError())

    /**
     * No error transformer here; exceptions from the api reach the caller as thrown.
     */
    suspend fun getTopicList(userId: String): List<TopicNetwork> = contentApi.getTopicList(userId)

    /**
     * activityGroupIds is a single string and may be null; it is passed to the api unchanged.
     */
    fun getUserActivities(userId: String, activityGroupIds: String?): Single<List<Any>> =
        contentApi.getUserActivities(userId, activityGroupIds).map(::resources).compose(errorManager.handleSingleError())

    /**
     * page, limit and userActivityGroupsSince may be null and are passed through as given, while
     * activityGroupIds is required.
     */
    fun getUserActivityGroups(
        page: Int?,
        limit: Int?,
        userId: String,
        userActivityGroupsSince: String?,
        activityGroupIds: String
    ): Single<List<Any>> =
        contentApi.getUserActivityGroups(page, limit, userId, userActivityGroupsSince, activityGroupIds)
            .map(::resources)
            .compose(errorManager.handleSingleError())

    /**
     * Like the other list reads, the primary and included resources come back as one untyped list
     * for the caller to sort by type.
     */
    fun saveUserActivityGroup(userId: String, activityGroupId: String): Single<List<Any>> =
        contentApi.saveUserActivityGroup(userId, activityGroupId).map(::resources).compose(errorManager.handleSingleError())

    fun reactivateUserActivityGroup(userActivityGroupId: String): Single<List<Any>> =
        contentApi.reactivateUserActivityGroup(userActivityGroupId).map(::resources).compose(errorManager.handleSingleError())

    /**
     * Completes with no value once the reset succeeds; failures pass through the completable error
     * transformer.
     */
    fun resetCourse(userId: String, activityGroupId: String): Completable =
        contentApi.resetCourse(userId, activityGroupId).compose(errorManager.handleCompletableError())

    fun getUserContentData(userId: String, activityGroupId: String?): Single<List<Any>> =
        contentApi.getUserContentData(userId, activityGroupId).map(::resources).compose(errorManager.handleSingleError())

    /**
     * Each stat is mapped to its domain form before the error transformer, so a mapping failure is
     * handled like a network one.
     */
    fun getUserStats(userId: String): Single<List<UserStat>> =
        contentApi.getUserStats(userId).map { stats -> stats.toDomainObjects() }
            .compose(errorManager.handleSingleError())

    // True once the server took the list; a rejected list fails with BadRequestException.
    fun saveUserRecentlyPlayedContent(recentlyPlayed: RecentlyPlayedNetwork): Single<Boolean> =
        contentApi.saveUserRecentlyPlayedContent(recentlyPlayed).map { response ->
            if (response.code() == 400) throw BadRequestException()
            // This chain is not composed with the ErrorManager, so a 400 reaches subscribers as
            // the BadRequestException thrown above. Every other status goes to the handler.
            noContentResponseHandler(response)
            // Reached only when the handler returns normally, so the Single never emits false.
            true
        }

    // Emits the synced rows once the server took them.
    fun syncRecentlyPlayed(request: RecentlyPlayedSyncRequest): Single<List<RecentPlayedDb>> =
        saveUserRecentlyPlayedContent(request.recentlyPlayed.toNetworkObject()).map { request.recentPlayedDbList }

    // The resources of a JSON:API answer, the primary ones first.
    private fun resources(response: ApiResponse): List<Any> = response.data.orEmpty() + response.included.orEmpty()
}

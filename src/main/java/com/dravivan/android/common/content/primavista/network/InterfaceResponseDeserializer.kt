/*
 * Turns the raw JSON of one content interface into its network model, choosing what Gson parses
 * into from the ContentInterfaceType. deserialize is the only public entry point: the two
 * list-shaped types are read as JSON arrays through TypeTokens and wrapped in list models, and
 * every other type goes through a table that maps types to single model classes. All parsing rules
 * come from the Gson instance supplied by the caller. Several types share one model class, and for
 * the collection model the type is written back after parsing so the variants stay
 * distinguishable.
 */
package com.dravivan.android.common.content.primavista.network

import com.dravivan.android.common.content.primavista.network.contentinfo.AuthorSelectGenderNetwork
import com.dravivan.android.common.content.primavista.network.contentinfo.CollectionContentTilesNetwork
import com.dravivan.android.common.content.primavista.network.contentinfo.DownloadContentModuleNetwork
import com.dravivan.android.common.content.primavista.network.contentinfo.LeveledSessionTimelineNetwork
import com.dravivan.android.common.content.primavista.network.contentinfo.MinimalPageHeaderModuleNetwork
import com.dravivan.android.common.content.primavista.network.contentinfo.PageHeaderModuleNetwork
import com.dravivan.android.common.content.primavista.network.contentinfo.RelatedTechniquesNetwork
import com.dravivan.android.common.content.primavista.network.contentinfo.SelectNarratorModuleNetwork
import com.dravivan.android.common.content.primavista.network.contentinfo.SingleLevelSessionTimelineListNetwork
import com.dravivan.android.common.content.primavista.network.contentinfo.SingleLevelSessionTimelineNetwork
import com.dravivan.android.common.content.primavista.network.guidedprogram.GuidedProgramContentGroupListNetwork
import com.dravivan.android.common.content.primavista.network.guidedprogram.GuidedProgramOverviewNetwork
import com.dravivan.android.common.content.primavista.network.guidedprogram.GuidedProgramSegmentProgressNetwork
import com.dravivan.android.common.content.primavista.network.guidedprogram.GuidedProgramSessionHeaderNetwork
import com.dravivan.android.common.content.primavista.network.playback.AudioPlayerDualChannelNetwork
import com.dravivan.android.common.content.primavista.network.playback.AudioPlayerNetwork
import com.dravivan.android.common.content.primavista.network.playback.ContentCompletionDataNetwork
import com.dravivan.android.common.content.primavista.network.playback.PlayableAssetConfigNetwork
import com.dravivan.android.common.content.primavista.network.playback.PlayableAssetNetwork
import com.dravivan.android.common.content.primavista.network.playback.PlayableAssetsListNetwork
import com.dravivan.android.common.content.primavista.network.playback.VideoPlayerNetwork
import com.dravivan.android.common.content.primavista.network.playback.VideoPlaylistPlayerNetwork
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class InterfaceResponseDeserializer(private val gson: Gson) {
    /**
     * Handles every type except the two list types, which deserialize sends elsewhere; a list type
     * passed here directly would reach the else branch.
     */
    private fun deserializeInterface(
        type: ContentInterfaceType,
        json: String,
    ): InterfaceNetwork {
        // The mapping is many-to-one in places: three collection types share
        // CollectionContentTilesNetwork, and both playback config types share
        // PlayableAssetConfigNetwork.
        val interfaceModuleClass: Class<*> =
            when {
                (type == ContentInterfaceType.ContentInfoPageHeader) -> PageHeaderModuleNetwork::class.java
                (type == ContentInterfaceType.ContentInfoMinimalPageHeader) -> MinimalPageHeaderModuleNetwork::class.java
                (type == ContentInterfaceType.ContentInfoSelectNarrator) -> SelectNarratorModuleNetwork::class.java
                (type == ContentInterfaceType.ContentInfoAuthorSelectGender) -> AuthorSelectGenderNetwork::class.java
                (type == ContentInterfaceType.ContentInfoDownloadContent) -> DownloadContentModuleNetwork::class.java
                (type == ContentInterfaceType.ContentInfoLeveledSessionTimeline) -> LeveledSessionTimelineNetwork::class.java
                (type == ContentInterfaceType.ContentInfoRelatedTechniques) -> RelatedTechniquesNetwork::class.java
                (
                    type == ContentInterfaceType.ContentInfoRelatedContent ||
                        type == ContentInterfaceType.ContentInfoCollectionContentList ||
                        type == ContentInterfaceType.ContentInfoCollectionContentTiles
                ) -> CollectionContentTilesNetwork::class.java
                (type == ContentInterfaceType.AudioPlayerDualChannel) -> AudioPlayerDualChannelNetwork::class.java
                (type == ContentInterfaceType.ContentCompletionData) -> ContentCompletionDataNetwork::class.java
                (type == ContentInterfaceType.PlaybackConfigDuration || type == ContentInterfaceType.PlaybackConfigNarrator) -> PlayableAssetConfigNetwork::class.java
                (type == ContentInterfaceType.AudioPlayer) -> AudioPlayerNetwork::class.java
                (type == ContentInterfaceType.VideoPlaylistPlayer) -> VideoPlaylistPlayerNetwork::class.java
                (type == ContentInterfaceType.VideoPlayer) -> VideoPlayerNetwork::class.java
                (type == ContentInterfaceType.Tile) -> com.dravivan.android.common.content.network.ContentTileNetwork::class.java
                (type == ContentInterfaceType.GuidedProgramOverview) -> GuidedProgramOverviewNetwork::class.java
                (type == ContentInterfaceType.GuidedProgramSegmentsProgress) -> GuidedProgramSegmentProgressNetwork::class.java
                (type == ContentInterfaceType.GuidedProgramSessionHeader) -> GuidedProgramSessionHeaderNetwork::class.java
                (type == ContentInterfaceType.GuidedProgramContent) -> GuidedProgramContentGroupListNetwork::class.java
                else -> {
                    // NotImplementedError is a Kotlin Error, not an Exception, so a caller that
                    // only catches Exception will not stop it when the server sends a type missing
                    // from this table.
                    throw NotImplementedError("InterfaceResponseDeserializer deserialize() - Unknown ContentInterfaceType")
                }
            }

        val deserialized = gson.fromJson(json, interfaceModuleClass) as InterfaceNetwork
        // The JSON does not say which of the three collection types it came from, so the type is
        // set here; for example, a ContentInfoRelatedContent payload parses into
        // CollectionContentTilesNetwork and copy returns that model with contentInterfaceType set
        // to ContentInfoRelatedContent and its other fields unchanged.
        return if (deserialized is CollectionContentTilesNetwork) deserialized.copy(contentInterfaceType = type) else deserialized
    }

    private fun deserializePlayableAssetsListInterface(json: String): InterfaceNetwork {
        // The anonymous TypeToken subclass keeps the generic element type at runtime; a plain List
        // class would lose it through erasure, and Gson would then build generic maps instead of
        // PlayableAssetNetwork items.
        val mapTypeToken = object : TypeToken<List<PlayableAssetNetwork>>() {}.type
        val assetsList: List<PlayableAssetNetwork> = gson.fromJson(json, mapTypeToken)
        // The payload is a bare JSON array with no enclosing object, so the parsed list is wrapped
        // here to give it the common InterfaceNetwork type.
        return PlayableAssetsListNetwork(assetsList)
    }

    private fun deserializeSingleLevelSession(json: String): SingleLevelSessionTimelineListNetwork {
        // The same TypeToken pattern as for playable assets is used, so each element is parsed as
        // a SingleLevelSessionTimelineNetwork.
        val mapTypeToken = object : TypeToken<List<SingleLevelSessionTimelineNetwork>>() {}.type
        val singleLevelSessionList: List<SingleLevelSessionTimelineNetwork> = gson.fromJson(json, mapTypeToken)
        return SingleLevelSessionTimelineListNetwork(singleLevelSessionList)
    }

    /**
     * The list types are checked first because their JSON is an array rather than an object; every
     * remaining type falls through to the class table.
     */
    fun deserialize(
        type: ContentInterfaceType,
        string: String,
    ): InterfaceNetwork =
        when {
            (type == ContentInterfaceType.PlayableAssetList) -> deserializePlayableAssetsListInterface(string)
            (type == ContentInterfaceType.ContentInfoCourseSessionTimeline) -> deserializeSingleLevelSession(string)
            else -> deserializeInterface(type, string)
        }
}

/*
 * Builds the domain model for a stored interface entity by dispatching on the entity's runtime
 * type. Most entity types go to an injected mapper for that type. The four guided program entities
 * are built inline, and two of them decode JSON list columns with kotlinx.serialization. Apart
 * from the injected mappers the class holds no state, so each result depends only on the argument
 * and those mappers. An entity of any type that is not listed is rejected with
 * IllegalArgumentException.
 */
package com.dravivan.android.common.content.primavista.mapper

import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramContentGroup
import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramContentListModule
import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramOverviewModule
import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramSegment
import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramSegmentsProgressModule
import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramSessionHeaderModule
import com.dravivan.android.contentinfo.author.room.entity.ContentInfoAuthorSelectGenderModuleDb
import com.dravivan.android.contentinfo.collectioncontent.room.entity.CollectionContentWithContentTiles
import com.dravivan.android.contentinfo.collectioncontent.room.entity.ContentTileWithCollectionDetailsDb
import com.dravivan.android.contentinfo.download.room.entity.ContentInfoDownloadModuleDb
import com.dravivan.android.contentinfo.header.room.entity.ContentInfoHeaderModuleDb
import com.dravivan.android.contentinfo.header.room.entity.ContentInfoMinimalHeaderModuleDb
import com.dravivan.android.contentinfo.mapper.AudioPlayerDualChannelMapper
import com.dravivan.android.contentinfo.mapper.AudioPlayerMapper
import com.dravivan.android.contentinfo.mapper.CollectionContentMapper
import com.dravivan.android.contentinfo.mapper.ContentCompletionDataMapper
import com.dravivan.android.contentinfo.mapper.ContentInfoAuthorMapper
import com.dravivan.android.contentinfo.mapper.ContentInfoDownloadMapper
import com.dravivan.android.contentinfo.mapper.ContentInfoHeaderMapper
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper
import com.dravivan.android.contentinfo.mapper.LeveledSessionTimelineMapper
import com.dravivan.android.contentinfo.mapper.NarratorMapper
import com.dravivan.android.contentinfo.mapper.PlayableAssetConfigMapper
import com.dravivan.android.contentinfo.mapper.PlayableAssetMapper
import com.dravivan.android.contentinfo.mapper.RelatedTechniquesWithContentTilesMapper
import com.dravivan.android.contentinfo.mapper.SingleLevelSessionTimelineMapper
import com.dravivan.android.contentinfo.mapper.VideoPlayerMapper
import com.dravivan.android.contentinfo.mapper.VideoPlaylistPlayerMapper
import com.dravivan.android.contentinfo.narrator.entity.LeveledSessionTimelineDb
import com.dravivan.android.contentinfo.narrator.entity.NarratorModuleDb
import com.dravivan.android.contentinfo.room.entity.AudioPlayerDb
import com.dravivan.android.contentinfo.room.entity.AudioPlayerDualChannelDb
import com.dravivan.android.contentinfo.room.entity.ContentCompletionDataDb
import com.dravivan.android.contentinfo.room.entity.ContentTileDb
import com.dravivan.android.contentinfo.room.entity.PlayableAssetConfigDb
import com.dravivan.android.contentinfo.room.entity.PlayableAssetsListDb
import com.dravivan.android.contentinfo.room.entity.VideoPlayerDb
import com.dravivan.android.contentinfo.room.entity.VideoPlaylistPlayerDb
import com.dravivan.android.contentinfo.sessiontimeline.singlelevel.room.entity.SingleLevelSessionTimelineListDb
import com.dravivan.android.contentinfo.techniques.room.entity.RelatedTechniquesWithContentTiles
import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import com.dravivan.android.core.common.content.primavista.InterfaceEntity
import kotlinx.serialization.builtins.ListSerializer
import com.dravivan.android.contentinfo.room.entity.ContentListEntity
import com.dravivan.android.contentinfo.room.entity.GuidedProgramSegmentsProgressModuleEntity
import com.dravivan.android.contentinfo.room.entity.GuidedProgramSessionHeaderEntity
import com.dravivan.android.contentinfo.room.entity.OverviewEntity
import kotlinx.serialization.json.Json

class ContentInterfaceMapper(
    private val audioPlayerMapper: AudioPlayerMapper,
    private val audioPlayerDualChannelMapper: AudioPlayerDualChannelMapper,
    private val collectionContentMapper: CollectionContentMapper,
    private val contentCompletionDataMapper: ContentCompletionDataMapper,
    private val contentInfoAuthorMapper: ContentInfoAuthorMapper,
    private val contentInfoDownloadMapper: ContentInfoDownloadMapper,
    private val contentInfoHeaderMapper: ContentInfoHeaderMapper,
    private val contentTileDomainMapper: ContentTileDomainMapper,
    private val guidedProgramMapper: GuidedProgramMapper,
    private val leveledSessionTimelineMapper: LeveledSessionTimelineMapper,
    private val narratorMapper: NarratorMapper,
    private val playableAssetMapper: PlayableAssetMapper,
    private val playableAssetConfigMapper: PlayableAssetConfigMapper,
    private val relatedTechniquesWithContentTilesMapper: RelatedTechniquesWithContentTilesMapper,
    private val singleLevelSessionTimelineMapper: SingleLevelSessionTimelineMapper,
    private val videoPlayerMapper: VideoPlayerMapper,
    private val videoPlaylistPlayerMapper: VideoPlaylistPlayerMapper
) {
    fun toDomainObject(interfaceEntity: InterfaceEntity): InterfaceDomain {
        // For ContentListEntity and GuidedProgramSegmentsProgressModuleEntity, the contentList and
        // segments strings are parsed with the default Json instance into lists of
        // GuidedProgramContentGroup and GuidedProgramSegment. A column holding [] yields an empty
        // list. Malformed JSON, or a key the serializer does not know, makes decodeFromString
        // throw SerializationException, which is not caught here and reaches the caller.
        // OverviewEntity and GuidedProgramSessionHeaderEntity are copied field by field with
        // positional arguments, so their order must match the module constructors exactly. Two
        // values of the same type in swapped places would still compile but would land in the
        // wrong fields.
        return when (interfaceEntity) {
            is AudioPlayerDb -> audioPlayerMapper.toDomainObject(interfaceEntity)
            is AudioPlayerDualChannelDb -> audioPlayerDualChannelMapper.toDomainObject(interfaceEntity)
            is CollectionContentWithContentTiles -> collectionContentMapper.toDomainObject(interfaceEntity)
            is ContentCompletionDataDb -> contentCompletionDataMapper.toDomainObject(interfaceEntity)
            is ContentInfoAuthorSelectGenderModuleDb -> contentInfoAuthorMapper.toDomainObject(interfaceEntity)
            is ContentInfoDownloadModuleDb -> contentInfoDownloadMapper.toDomainObject(interfaceEntity)
            is ContentInfoHeaderModuleDb -> contentInfoHeaderMapper.toDomainObject(interfaceEntity)
            is ContentInfoMinimalHeaderModuleDb -> contentInfoHeaderMapper.toDomainObject(interfaceEntity)
            is ContentTileDb -> contentTileDomainMapper.toDomainObject(interfaceEntity)
            is ContentTileWithCollectionDetailsDb -> collectionContentMapper.toDomainObject(interfaceEntity)
            // Guided program entities keep their lists as JSON strings
            is ContentListEntity -> GuidedProgramContentListModule(
                Json.decodeFromString(
                    ListSerializer(GuidedProgramContentGroup.serializer()),
                    interfaceEntity.contentList
                )
            )
            is OverviewEntity -> GuidedProgramOverviewModule(
                interfaceEntity.programContentId,
                interfaceEntity.overviewTitle,
                interfaceEntity.programTitle,
                interfaceEntity.level,
                interfaceEntity.currentSession,
                interfaceEntity.currentSegment,
                interfaceEntity.thumbnailMediaId,
                interfaceEntity.topLeftHeaderMediaId,
                interfaceEntity.topRightHeaderMediaId,
                interfaceEntity.previewVideoMediaId,
                interfaceEntity.numberOfSegments,
                interfaceEntity.timeCommitment,
                interfaceEntity.introductionDescription,
                interfaceEntity.ctaButtonText,
                interfaceEntity.headerBackgroundColor,
                interfaceEntity.secondaryHeaderBackgroundColor
            )
            is GuidedProgramSegmentsProgressModuleEntity -> GuidedProgramSegmentsProgressModule(
                interfaceEntity.programContentId,
                interfaceEntity.accentColor,
                segments = Json.decodeFromString(
                    ListSerializer(GuidedProgramSegment.serializer()),
                    interfaceEntity.segments
                )
            )
            is GuidedProgramSessionHeaderEntity -> GuidedProgramSessionHeaderModule(
                interfaceEntity.programTitle,
                interfaceEntity.currentSegment,
                interfaceEntity.currentSession,
                interfaceEntity.sessionTitle,
                interfaceEntity.headerBackgroundColor,
                interfaceEntity.secondaryHeaderBackgroundColor,
                interfaceEntity.topLeftHeaderMediaId,
                interfaceEntity.topRightHeaderMediaId,
                interfaceEntity.completionEncouragement,
                interfaceEntity.completionTitle
            )
            is LeveledSessionTimelineDb -> leveledSessionTimelineMapper.toDomainObject(interfaceEntity)
            is NarratorModuleDb -> narratorMapper.toDomainObject(interfaceEntity)
            is PlayableAssetConfigDb -> playableAssetConfigMapper.toDomainObject(interfaceEntity)
            is PlayableAssetsListDb -> playableAssetMapper.toDomainObject(interfaceEntity)
            is RelatedTechniquesWithContentTiles -> relatedTechniquesWithContentTilesMapper.toDomainObject(interfaceEntity)
            is SingleLevelSessionTimelineListDb -> singleLevelSessionTimelineMapper.toDomainObject(interfaceEntity)
            is VideoPlayerDb -> videoPlayerMapper.toDomainObject(interfaceEntity)
            is VideoPlaylistPlayerDb -> videoPlaylistPlayerMapper.toDomainObject(interfaceEntity)
            else -> throw IllegalArgumentException("Unexpected interface entity: $interfaceEntity")
        }
    }
}

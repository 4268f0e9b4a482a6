package com.dravivan.android.common.content.primavista.mapper;

import com.dravivan.android.contentinfo.mapper.AudioPlayerDualChannelMapper;
import com.dravivan.android.contentinfo.mapper.AudioPlayerMapper;
import com.dravivan.android.contentinfo.mapper.CollectionContentMapper;
import com.dravivan.android.contentinfo.mapper.ContentCompletionDataMapper;
import com.dravivan.android.contentinfo.mapper.ContentInfoAuthorMapper;
import com.dravivan.android.contentinfo.mapper.ContentInfoDownloadMapper;
import com.dravivan.android.contentinfo.mapper.ContentInfoHeaderMapper;
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper;
import com.dravivan.android.contentinfo.mapper.LeveledSessionTimelineMapper;
import com.dravivan.android.contentinfo.mapper.NarratorMapper;
import com.dravivan.android.contentinfo.mapper.PlayableAssetConfigMapper;
import com.dravivan.android.contentinfo.mapper.PlayableAssetMapper;
import com.dravivan.android.contentinfo.mapper.RelatedTechniquesWithContentTilesMapper;
import com.dravivan.android.contentinfo.mapper.SingleLevelSessionTimelineMapper;
import com.dravivan.android.contentinfo.mapper.VideoPlayerMapper;
import com.dravivan.android.contentinfo.mapper.VideoPlaylistPlayerMapper;

import unnamed.GuidedProgramMapper;
import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

/**
 * Supplies ContentInterfaceMapper with seventeen mappers. Only providers are stored, so creating
 * this factory builds none of the mappers; they come into being when get() is called.
 */
public final class ContentInterfaceMapper_Factory implements InstanceFactory {
    private final InstanceProvider<AudioPlayerMapper> audioPlayerMapperProvider;
    private final InstanceProvider<AudioPlayerDualChannelMapper> audioPlayerDualChannelMapperProvider;
    private final InstanceProvider<CollectionContentMapper> collectionContentMapperProvider;
    private final InstanceProvider<ContentCompletionDataMapper> contentCompletionDataMapperProvider;
    private final InstanceProvider<ContentInfoAuthorMapper> contentInfoAuthorMapperProvider;
    private final InstanceProvider<ContentInfoDownloadMapper> contentInfoDownloadMapperProvider;
    private final InstanceProvider<ContentInfoHeaderMapper> contentInfoHeaderMapperProvider;
    private final InstanceProvider<ContentTileDomainMapper> contentTileDomainMapperProvider;
    private final InstanceProvider<GuidedProgramMapper> guidedProgramMapperProvider;
    private final InstanceProvider<LeveledSessionTimelineMapper> leveledSessionTimelineMapperProvider;
    private final InstanceProvider<NarratorMapper> narratorMapperProvider;
    private final InstanceProvider<PlayableAssetMapper> playableAssetMapperProvider;
    private final InstanceProvider<PlayableAssetConfigMapper> playableAssetConfigMapperProvider;
    private final InstanceProvider<RelatedTechniquesWithContentTilesMapper> relatedTechniquesWithContentTilesMapperProvider;
    private final InstanceProvider<SingleLevelSessionTimelineMapper> singleLevelSessionTimelineMapperProvider;
    private final InstanceProvider<VideoPlayerMapper> videoPlayerMapperProvider;
    private final InstanceProvider<VideoPlaylistPlayerMapper> videoPlaylistPlayerMapperProvider;

    /**
     * Parameters, fields and the ContentInterfaceMapper constructor follow the same order. Keep
     * all three lists aligned when a mapper is added or removed.
     */
    public ContentInterfaceMapper_Factory(InstanceProvider<AudioPlayerMapper> audioPlayerMapperProvider, InstanceProvider<AudioPlayerDualChannelMapper> audioPlayerDualChannelMapperProvider, InstanceProvider<CollectionContentMapper> collectionContentMapperProvider, InstanceProvider<ContentCompletionDataMapper> contentCompletionDataMapperProvider, InstanceProvider<ContentInfoAuthorMapper> contentInfoAuthorMapperProvider, InstanceProvider<ContentInfoDownloadMapper> contentInfoDownloadMapperProvider, InstanceProvider<ContentInfoHeaderMapper> contentInfoHeaderMapperProvider, InstanceProvider<ContentTileDomainMapper> contentTileDomainMapperProvider, InstanceProvider<GuidedProgramMapper> guidedProgramMapperProvider, InstanceProvider<LeveledSessionTimelineMapper> leveledSessionTimelineMapperProvider, InstanceProvider<NarratorMapper> narratorMapperProvider, InstanceProvider<PlayableAssetMapper> playableAssetMapperProvider, InstanceProvider<PlayableAssetConfigMapper> playableAssetConfigMapperProvider, InstanceProvider<RelatedTechniquesWithContentTilesMapper> relatedTechniquesWithContentTilesMapperProvider, InstanceProvider<SingleLevelSessionTimelineMapper> singleLevelSessionTimelineMapperProvider, InstanceProvider<VideoPlayerMapper> videoPlayerMapperProvider, InstanceProvider<VideoPlaylistPlayerMapper> videoPlaylistPlayerMapperProvider) {
        this.audioPlayerMapperProvider = audioPlayerMapperProvider;
        this.audioPlayerDualChannelMapperProvider = audioPlayerDualChannelMapperProvider;
        this.collectionContentMapperProvider = collectionContentMapperProvider;
        this.contentCompletionDataMapperProvider = contentCompletionDataMapperProvider;
        this.contentInfoAuthorMapperProvider = contentInfoAuthorMapperProvider;
        this.contentInfoDownloadMapperProvider = contentInfoDownloadMapperProvider;
        this.contentInfoHeaderMapperProvider = contentInfoHeaderMapperProvider;
        this.contentTileDomainMapperProvider = contentTileDomainMapperProvider;
        // GuidedProgramMapper comes from a different package than the other sixteen mappers. It
        // still sits at the same position in every list.
        this.guidedProgramMapperProvider = guidedProgramMapperProvider;
        this.leveledSessionTimelineMapperProvider = leveledSessionTimelineMapperProvider;
        this.narratorMapperProvider = narratorMapperProvider;
        this.playableAssetMapperProvider = playableAssetMapperProvider;
        this.playableAssetConfigMapperProvider = playableAssetConfigMapperProvider;
        this.relatedTechniquesWithContentTilesMapperProvider = relatedTechniquesWithContentTilesMapperProvider;
        this.singleLevelSessionTimelineMapperProvider = singleLevelSessionTimelineMapperProvider;
        this.videoPlayerMapperProvider = videoPlayerMapperProvider;
        this.videoPlaylistPlayerMapperProvider = videoPlaylistPlayerMapperProvider;
    }

    /**
     * Static counterpart of the constructor with the identical seventeen-provider signature.
     * Changing one signature means changing the other to match.
     */
    public static ContentInterfaceMapper_Factory create(InstanceProvider<AudioPlayerMapper> audioPlayerMapperProvider, InstanceProvider<AudioPlayerDualChannelMapper> audioPlayerDualChannelMapperProvider, InstanceProvider<CollectionContentMapper> collectionContentMapperProvider, InstanceProvider<ContentCompletionDataMapper> contentCompletionDataMapperProvider, InstanceProvider<ContentInfoAuthorMapper> contentInfoAuthorMapperProvider, InstanceProvider<ContentInfoDownloadMapper> contentInfoDownloadMapperProvider, InstanceProvider<ContentInfoHeaderMapper> contentInfoHeaderMapperProvider, InstanceProvider<ContentTileDomainMapper> contentTileDomainMapperProvider, InstanceProvider<GuidedProgramMapper> guidedProgramMapperProvider, InstanceProvider<LeveledSessionTimelineMapper> leveledSessionTimelineMapperProvider, InstanceProvider<NarratorMapper> narratorMapperProvider, InstanceProvider<PlayableAssetMapper> playableAssetMapperProvider, InstanceProvider<PlayableAssetConfigMapper> playableAssetConfigMapperProvider, InstanceProvider<RelatedTechniquesWithContentTilesMapper> relatedTechniquesWithContentTilesMapperProvider, InstanceProvider<SingleLevelSessionTimelineMapper> singleLevelSessionTimelineMapperProvider, InstanceProvider<VideoPlayerMapper> videoPlayerMapperProvider, InstanceProvider<VideoPlaylistPlayerMapper> videoPlaylistPlayerMapperProvider) {
        return new ContentInterfaceMapper_Factory(audioPlayerMapperProvider, audioPlayerDualChannelMapperProvider, collectionContentMapperProvider, contentCompletionDataMapperProvider, contentInfoAuthorMapperProvider, contentInfoDownloadMapperProvider, contentInfoHeaderMapperProvider, contentTileDomainMapperProvider, guidedProgramMapperProvider, leveledSessionTimelineMapperProvider, narratorMapperProvider, playableAssetMapperProvider, playableAssetConfigMapperProvider, relatedTechniquesWithContentTilesMapperProvider, singleLevelSessionTimelineMapperProvider, videoPlayerMapperProvider, videoPlaylistPlayerMapperProvider);
    }

    /**
     * Constructs the mapper from instances already in hand and never touches a provider. Every
     * parameter has a distinct type, so a misplaced argument is a compile error rather than a
     * silent swap. This holds only while no two mapper types are the same.
     */
    public static ContentInterfaceMapper newInstance(AudioPlayerMapper audioPlayerMapper, AudioPlayerDualChannelMapper audioPlayerDualChannelMapper, CollectionContentMapper collectionContentMapper, ContentCompletionDataMapper contentCompletionDataMapper, ContentInfoAuthorMapper contentInfoAuthorMapper, ContentInfoDownloadMapper contentInfoDownloadMapper, ContentInfoHeaderMapper contentInfoHeaderMapper, ContentTileDomainMapper contentTileDomainMapper, GuidedProgramMapper guidedProgramMapper, LeveledSessionTimelineMapper leveledSessionTimelineMapper, NarratorMapper narratorMapper, PlayableAssetMapper playableAssetMapper, PlayableAssetConfigMapper playableAssetConfigMapper, RelatedTechniquesWithContentTilesMapper relatedTechniquesWithContentTilesMapper, SingleLevelSessionTimelineMapper singleLevelSessionTimelineMapper, VideoPlayerMapper videoPlayerMapper, VideoPlaylistPlayerMapper videoPlaylistPlayerMapper) {
        return new ContentInterfaceMapper(audioPlayerMapper, audioPlayerDualChannelMapper, collectionContentMapper, contentCompletionDataMapper, contentInfoAuthorMapper, contentInfoDownloadMapper, contentInfoHeaderMapper, contentTileDomainMapper, guidedProgramMapper, leveledSessionTimelineMapper, narratorMapper, playableAssetMapper, playableAssetConfigMapper, relatedTechniquesWithContentTilesMapper, singleLevelSessionTimelineMapper, videoPlayerMapper, videoPlaylistPlayerMapper);
    }

    @Override
    public ContentInterfaceMapper get() {
        // Each call returns a new ContentInterfaceMapper and calls get() on all seventeen
        // providers in argument order, from left to right. A provider that throws ends the
        // sequence: the providers after it are not called and no mapper is returned. Whether the
        // seventeen mappers are fresh or shared is up to each provider, not this factory.
        return newInstance(this.audioPlayerMapperProvider.get(), this.audioPlayerDualChannelMapperProvider.get(), this.collectionContentMapperProvider.get(), this.contentCompletionDataMapperProvider.get(), this.contentInfoAuthorMapperProvider.get(), this.contentInfoDownloadMapperProvider.get(), this.contentInfoHeaderMapperProvider.get(), this.contentTileDomainMapperProvider.get(), this.guidedProgramMapperProvider.get(), this.leveledSessionTimelineMapperProvider.get(), this.narratorMapperProvider.get(), this.playableAssetMapperProvider.get(), this.playableAssetConfigMapperProvider.get(), this.relatedTechniquesWithContentTilesMapperProvider.get(), this.singleLevelSessionTimelineMapperProvider.get(), this.videoPlayerMapperProvider.get(), this.videoPlaylistPlayerMapperProvider.get());
    }
}

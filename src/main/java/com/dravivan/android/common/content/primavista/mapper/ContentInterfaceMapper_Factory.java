/*
 * Supplies ContentInterfaceMapper objects to Dagger by combining seventeen mapper providers: audio
 * and video players, playlists, collections, completion data, authors, downloads, headers, content
 * tiles, guided programs, session timelines, narrators, playable assets and their config, and
 * related techniques. The constructor and create() only store the providers. get() resolves all
 * seventeen in declaration order and passes them by position to newInstance, which calls the
 * ContentInterfaceMapper constructor. The factory holds only the provider references, so it can be
 * called repeatedly, and each call asks every provider again.
 */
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

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentInterfaceMapper_Factory implements Factory {
    /**
     * All seventeen fields are final and set once in the constructor. They hold providers rather
     * than mappers, so no mapper is obtained until get() runs.
     */
    private final Provider<AudioPlayerMapper> audioPlayerMapperProvider;
    private final Provider<AudioPlayerDualChannelMapper> audioPlayerDualChannelMapperProvider;
    private final Provider<CollectionContentMapper> collectionContentMapperProvider;
    private final Provider<ContentCompletionDataMapper> contentCompletionDataMapperProvider;
    private final Provider<ContentInfoAuthorMapper> contentInfoAuthorMapperProvider;
    private final Provider<ContentInfoDownloadMapper> contentInfoDownloadMapperProvider;
    private final Provider<ContentInfoHeaderMapper> contentInfoHeaderMapperProvider;
    private final Provider<ContentTileDomainMapper> contentTileDomainMapperProvider;
    /**
     * GuidedProgramMapper has no import, so the name resolves from this same package, as
     * ContentInterfaceMapper does. The other sixteen mapper types come from the contentinfo mapper
     * package.
     */
    private final Provider<GuidedProgramMapper> guidedProgramMapperProvider;
    private final Provider<LeveledSessionTimelineMapper> leveledSessionTimelineMapperProvider;
    private final Provider<NarratorMapper> narratorMapperProvider;
    private final Provider<PlayableAssetMapper> playableAssetMapperProvider;
    private final Provider<PlayableAssetConfigMapper> playableAssetConfigMapperProvider;
    private final Provider<RelatedTechniquesWithContentTilesMapper> relatedTechniquesWithContentTilesMapperProvider;
    private final Provider<SingleLevelSessionTimelineMapper> singleLevelSessionTimelineMapperProvider;
    private final Provider<VideoPlayerMapper> videoPlayerMapperProvider;
    private final Provider<VideoPlaylistPlayerMapper> videoPlaylistPlayerMapperProvider;

    /**
     * Parameters map one to one onto the fields, in the same order. Because all seventeen
     * parameter types differ, a provider passed in the wrong slot fails to compile rather than
     * wiring the wrong mapper.
     */
    public ContentInterfaceMapper_Factory(Provider<AudioPlayerMapper> audioPlayerMapperProvider, Provider<AudioPlayerDualChannelMapper> audioPlayerDualChannelMapperProvider, Provider<CollectionContentMapper> collectionContentMapperProvider, Provider<ContentCompletionDataMapper> contentCompletionDataMapperProvider, Provider<ContentInfoAuthorMapper> contentInfoAuthorMapperProvider, Provider<ContentInfoDownloadMapper> contentInfoDownloadMapperProvider, Provider<ContentInfoHeaderMapper> contentInfoHeaderMapperProvider, Provider<ContentTileDomainMapper> contentTileDomainMapperProvider, Provider<GuidedProgramMapper> guidedProgramMapperProvider, Provider<LeveledSessionTimelineMapper> leveledSessionTimelineMapperProvider, Provider<NarratorMapper> narratorMapperProvider, Provider<PlayableAssetMapper> playableAssetMapperProvider, Provider<PlayableAssetConfigMapper> playableAssetConfigMapperProvider, Provider<RelatedTechniquesWithContentTilesMapper> relatedTechniquesWithContentTilesMapperProvider, Provider<SingleLevelSessionTimelineMapper> singleLevelSessionTimelineMapperProvider, Provider<VideoPlayerMapper> videoPlayerMapperProvider, Provider<VideoPlaylistPlayerMapper> videoPlaylistPlayerMapperProvider) {
        this.audioPlayerMapperProvider = audioPlayerMapperProvider;
        this.audioPlayerDualChannelMapperProvider = audioPlayerDualChannelMapperProvider;
        this.collectionContentMapperProvider = collectionContentMapperProvider;
        this.contentCompletionDataMapperProvider = contentCompletionDataMapperProvider;
        this.contentInfoAuthorMapperProvider = contentInfoAuthorMapperProvider;
        this.contentInfoDownloadMapperProvider = contentInfoDownloadMapperProvider;
        this.contentInfoHeaderMapperProvider = contentInfoHeaderMapperProvider;
        this.contentTileDomainMapperProvider = contentTileDomainMapperProvider;
        // The guided program provider sits between the tile and leveled timeline providers here.
        // It keeps that position in create, newInstance and get, since all four lists are
        // positional.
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
     * Only forwards to the constructor. Every call allocates a fresh factory, even for identical
     * providers, and the argument order must match the constructor's.
     */
    public static ContentInterfaceMapper_Factory create(Provider<AudioPlayerMapper> audioPlayerMapperProvider, Provider<AudioPlayerDualChannelMapper> audioPlayerDualChannelMapperProvider, Provider<CollectionContentMapper> collectionContentMapperProvider, Provider<ContentCompletionDataMapper> contentCompletionDataMapperProvider, Provider<ContentInfoAuthorMapper> contentInfoAuthorMapperProvider, Provider<ContentInfoDownloadMapper> contentInfoDownloadMapperProvider, Provider<ContentInfoHeaderMapper> contentInfoHeaderMapperProvider, Provider<ContentTileDomainMapper> contentTileDomainMapperProvider, Provider<GuidedProgramMapper> guidedProgramMapperProvider, Provider<LeveledSessionTimelineMapper> leveledSessionTimelineMapperProvider, Provider<NarratorMapper> narratorMapperProvider, Provider<PlayableAssetMapper> playableAssetMapperProvider, Provider<PlayableAssetConfigMapper> playableAssetConfigMapperProvider, Provider<RelatedTechniquesWithContentTilesMapper> relatedTechniquesWithContentTilesMapperProvider, Provider<SingleLevelSessionTimelineMapper> singleLevelSessionTimelineMapperProvider, Provider<VideoPlayerMapper> videoPlayerMapperProvider, Provider<VideoPlaylistPlayerMapper> videoPlaylistPlayerMapperProvider) {
        return new ContentInterfaceMapper_Factory(audioPlayerMapperProvider, audioPlayerDualChannelMapperProvider, collectionContentMapperProvider, contentCompletionDataMapperProvider, contentInfoAuthorMapperProvider, contentInfoDownloadMapperProvider, contentInfoHeaderMapperProvider, contentTileDomainMapperProvider, guidedProgramMapperProvider, leveledSessionTimelineMapperProvider, narratorMapperProvider, playableAssetMapperProvider, playableAssetConfigMapperProvider, relatedTechniquesWithContentTilesMapperProvider, singleLevelSessionTimelineMapperProvider, videoPlayerMapperProvider, videoPlaylistPlayerMapperProvider);
    }

    /**
     * Takes resolved mappers instead of providers, for callers that already hold the instances.
     * get() also goes through here, so construction happens in one place.
     */
    public static ContentInterfaceMapper newInstance(AudioPlayerMapper audioPlayerMapper, AudioPlayerDualChannelMapper audioPlayerDualChannelMapper, CollectionContentMapper collectionContentMapper, ContentCompletionDataMapper contentCompletionDataMapper, ContentInfoAuthorMapper contentInfoAuthorMapper, ContentInfoDownloadMapper contentInfoDownloadMapper, ContentInfoHeaderMapper contentInfoHeaderMapper, ContentTileDomainMapper contentTileDomainMapper, GuidedProgramMapper guidedProgramMapper, LeveledSessionTimelineMapper leveledSessionTimelineMapper, NarratorMapper narratorMapper, PlayableAssetMapper playableAssetMapper, PlayableAssetConfigMapper playableAssetConfigMapper, RelatedTechniquesWithContentTilesMapper relatedTechniquesWithContentTilesMapper, SingleLevelSessionTimelineMapper singleLevelSessionTimelineMapper, VideoPlayerMapper videoPlayerMapper, VideoPlaylistPlayerMapper videoPlaylistPlayerMapper) {
        // The seventeen arguments go to ContentInterfaceMapper in field order, audio player mapper
        // first and video playlist player mapper last. Adding a dependency means changing the
        // fields, constructor, create, newInstance and get together.
        return new ContentInterfaceMapper(audioPlayerMapper, audioPlayerDualChannelMapper, collectionContentMapper, contentCompletionDataMapper, contentInfoAuthorMapper, contentInfoDownloadMapper, contentInfoHeaderMapper, contentTileDomainMapper, guidedProgramMapper, leveledSessionTimelineMapper, narratorMapper, playableAssetMapper, playableAssetConfigMapper, relatedTechniquesWithContentTilesMapper, singleLevelSessionTimelineMapper, videoPlayerMapper, videoPlaylistPlayerMapper);
    }

    /**
     * Produces one ContentInterfaceMapper per call. Whether the mappers inside are shared between
     * calls is decided by each provider, not by this factory.
     */
    @Override
    public ContentInterfaceMapper get() {
        // Arguments are evaluated left to right, so the providers are queried in the listed order.
        // If one provider throws, the later ones are not queried and no mapper is built.
        return newInstance(this.audioPlayerMapperProvider.get(), this.audioPlayerDualChannelMapperProvider.get(), this.collectionContentMapperProvider.get(), this.contentCompletionDataMapperProvider.get(), this.contentInfoAuthorMapperProvider.get(), this.contentInfoDownloadMapperProvider.get(), this.contentInfoHeaderMapperProvider.get(), this.contentTileDomainMapperProvider.get(), this.guidedProgramMapperProvider.get(), this.leveledSessionTimelineMapperProvider.get(), this.narratorMapperProvider.get(), this.playableAssetMapperProvider.get(), this.playableAssetConfigMapperProvider.get(), this.relatedTechniquesWithContentTilesMapperProvider.get(), this.singleLevelSessionTimelineMapperProvider.get(), this.videoPlayerMapperProvider.get(), this.videoPlaylistPlayerMapperProvider.get());
    }
}

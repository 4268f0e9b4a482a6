/*
 * Supplies HeroMapper objects to Dagger from three mapper providers. create() only wraps the
 * providers in a factory and resolves nothing. get() resolves all three on every call and hands
 * them to newInstance, which calls the HeroMapper constructor, so each call builds a new
 * HeroMapper.
 */
package com.dravivan.android.mode.modules.hero.data;

import com.dravivan.android.common.content.mapper.TopicMapper;
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeroMapper_Factory implements Factory<HeroMapper> {
  private final Provider<ContentTileDomainMapper> contentTileDomainMapperProvider;

  /**
   * Holds the ContentTileMapper provider; the constructor, get() and newInstance all take the
   * domain mapper first, this mapper second and the topic mapper third.
   */
  private final Provider<ContentTileMapper> contentTileUiMapperProvider;

  private final Provider<TopicMapper> topicMapperProvider;

  public HeroMapper_Factory(Provider<ContentTileDomainMapper> contentTileDomainMapperProvider,
      Provider<ContentTileMapper> contentTileUiMapperProvider,
      Provider<TopicMapper> topicMapperProvider) {
    this.contentTileDomainMapperProvider = contentTileDomainMapperProvider;
    this.contentTileUiMapperProvider = contentTileUiMapperProvider;
    this.topicMapperProvider = topicMapperProvider;
  }

  @Override
  public HeroMapper get() {
    // The three providers are resolved left to right, each once per call; if one throws, no
    // HeroMapper is built.
    return newInstance(contentTileDomainMapperProvider.get(), contentTileUiMapperProvider.get(), topicMapperProvider.get());
  }

  public static HeroMapper_Factory create(
      Provider<ContentTileDomainMapper> contentTileDomainMapperProvider,
      Provider<ContentTileMapper> contentTileUiMapperProvider,
      Provider<TopicMapper> topicMapperProvider) {
    return new HeroMapper_Factory(contentTileDomainMapperProvider, contentTileUiMapperProvider, topicMapperProvider);
  }

  public static HeroMapper newInstance(ContentTileDomainMapper contentTileDomainMapper,
      ContentTileMapper contentTileUiMapper, TopicMapper topicMapper) {
    return new HeroMapper(contentTileDomainMapper, contentTileUiMapper, topicMapper);
  }
}

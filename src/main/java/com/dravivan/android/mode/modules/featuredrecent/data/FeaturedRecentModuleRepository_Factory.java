package com.dravivan.android.mode.modules.featuredrecent.data;

import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.interfaces.Logger;

import unnamed.i06;
import unnamed.j06;

/**
 * Factory for FeaturedRecentModuleRepository over seven providers. Nothing is cached: every get()
 * pulls a value from each provider and constructs a fresh repository.
 */
public final class FeaturedRecentModuleRepository_Factory implements i06 {
    private final j06<FeaturedRecentLocalDataSource> featuredRecentLocalDataSourceProvider;

    private final j06<FeaturedRecentRemoteDataSource> featuredRecentRemoteDataSourceProvider;

    private final j06<UserRepository> userRepositoryProvider;

    private final j06<ContentTileMapper> contentTileMapperProvider;

    /**
     * This field holds a provider even though its name lacks the Provider suffix. Its get() yields
     * the StringProvider.
     */
    private final j06<StringProvider> stringProvider;

    private final j06<Logger> loggerProvider;

    private final j06<ContentTileDomainMapper> contentTileDomainMapperProvider;

    public FeaturedRecentModuleRepository_Factory(
            j06<FeaturedRecentLocalDataSource> featuredRecentLocalDataSourceProvider,
            j06<FeaturedRecentRemoteDataSource> featuredRecentRemoteDataSourceProvider, j06<UserRepository> userRepositoryProvider,
            j06<ContentTileMapper> contentTileMapperProvider, j06<StringProvider> stringProvider, j06<Logger> loggerProvider,
            j06<ContentTileDomainMapper> contentTileDomainMapperProvider) {
        this.featuredRecentLocalDataSourceProvider = featuredRecentLocalDataSourceProvider;
        this.featuredRecentRemoteDataSourceProvider = featuredRecentRemoteDataSourceProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.contentTileMapperProvider = contentTileMapperProvider;
        this.stringProvider = stringProvider;
        this.loggerProvider = loggerProvider;
        this.contentTileDomainMapperProvider = contentTileDomainMapperProvider;
    }

    @Override
    public FeaturedRecentModuleRepository get() {
        // Providers are resolved in constructor order. All seven parameter types are distinct, so
        // a reordered repository constructor breaks compilation here instead of mixing up
        // dependencies.
        FeaturedRecentModuleRepository result = newInstance(featuredRecentLocalDataSourceProvider.get(), featuredRecentRemoteDataSourceProvider.get(), userRepositoryProvider.get(), contentTileMapperProvider.get(), stringProvider.get(), loggerProvider.get(), contentTileDomainMapperProvider.get());
        return result;
    }

    public static FeaturedRecentModuleRepository_Factory create(
            j06<FeaturedRecentLocalDataSource> featuredRecentLocalDataSourceProvider,
            j06<FeaturedRecentRemoteDataSource> featuredRecentRemoteDataSourceProvider, j06<UserRepository> userRepositoryProvider,
            j06<ContentTileMapper> contentTileMapperProvider, j06<StringProvider> stringProvider, j06<Logger> loggerProvider,
            j06<ContentTileDomainMapper> contentTileDomainMapperProvider) {
        FeaturedRecentModuleRepository_Factory _factory = new FeaturedRecentModuleRepository_Factory(featuredRecentLocalDataSourceProvider, featuredRecentRemoteDataSourceProvider, userRepositoryProvider, contentTileMapperProvider, stringProvider, loggerProvider, contentTileDomainMapperProvider);
        return _factory;
    }

    /**
     * This takes dependencies that are already built, for callers holding the values themselves
     * rather than providers.
     */
    public static FeaturedRecentModuleRepository newInstance(
            FeaturedRecentLocalDataSource featuredRecentLocalDataSource,
            FeaturedRecentRemoteDataSource featuredRecentRemoteDataSource,
            UserRepository userRepository, ContentTileMapper contentTileMapper,
            StringProvider stringProvider, Logger logger,
            ContentTileDomainMapper contentTileDomainMapper) {
        FeaturedRecentModuleRepository _featuredRecentModuleRepository = new FeaturedRecentModuleRepository(featuredRecentLocalDataSource, featuredRecentRemoteDataSource, userRepository, contentTileMapper, stringProvider, logger, contentTileDomainMapper);
        return _featuredRecentModuleRepository;
    }
}

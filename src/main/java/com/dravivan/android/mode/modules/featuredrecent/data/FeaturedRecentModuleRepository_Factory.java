/*
 * Builds FeaturedRecentModuleRepository for Dagger from seven providers: the local and remote data
 * sources, the user repository, two content tile mappers, a string provider and a logger. The
 * factory only stores the providers. Each get() call resolves every one of them and passes the
 * results to newInstance, which constructs a new repository per call. create() and the constructor
 * take the providers in the same order, and newInstance takes the resolved values in that order
 * too.
 */
package com.dravivan.android.mode.modules.featuredrecent.data;

import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeaturedRecentModuleRepository_Factory implements Factory {
    /**
     * Providers are held unresolved and are asked for a value only inside get().
     */
    private final Provider<FeaturedRecentLocalDataSource> featuredRecentLocalDataSourceProvider;

    private final Provider<FeaturedRecentRemoteDataSource> featuredRecentRemoteDataSourceProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<ContentTileMapper> contentTileMapperProvider;

    /**
     * Resolved into the StringProvider argument, the fifth constructor parameter.
     */
    private final Provider<StringProvider> stringProvider;

    private final Provider<Logger> loggerProvider;

    /**
     * Domain mapper for content tiles, passed last; it is injected alongside the separate
     * ContentTileMapper above.
     */
    private final Provider<ContentTileDomainMapper> contentTileDomainMapperProvider;

    public FeaturedRecentModuleRepository_Factory(
            Provider<FeaturedRecentLocalDataSource> featuredRecentLocalDataSourceProvider,
            Provider<FeaturedRecentRemoteDataSource> featuredRecentRemoteDataSourceProvider, Provider<UserRepository> userRepositoryProvider,
            Provider<ContentTileMapper> contentTileMapperProvider, Provider<StringProvider> stringProvider, Provider<Logger> loggerProvider,
            Provider<ContentTileDomainMapper> contentTileDomainMapperProvider) {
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
        // Each provider is resolved in field order and the values are passed positionally to
        // newInstance; because all seven parameter types differ, a misordered argument fails to
        // compile.
        FeaturedRecentModuleRepository result = newInstance(featuredRecentLocalDataSourceProvider.get(), featuredRecentRemoteDataSourceProvider.get(), userRepositoryProvider.get(), contentTileMapperProvider.get(), stringProvider.get(), loggerProvider.get(), contentTileDomainMapperProvider.get());
        return result;
    }

    /**
     * Stores the seven providers in a new factory without resolving any of them.
     */
    public static FeaturedRecentModuleRepository_Factory create(
            Provider<FeaturedRecentLocalDataSource> featuredRecentLocalDataSourceProvider,
            Provider<FeaturedRecentRemoteDataSource> featuredRecentRemoteDataSourceProvider, Provider<UserRepository> userRepositoryProvider,
            Provider<ContentTileMapper> contentTileMapperProvider, Provider<StringProvider> stringProvider, Provider<Logger> loggerProvider,
            Provider<ContentTileDomainMapper> contentTileDomainMapperProvider) {
        FeaturedRecentModuleRepository_Factory _factory = new FeaturedRecentModuleRepository_Factory(featuredRecentLocalDataSourceProvider, featuredRecentRemoteDataSourceProvider, userRepositoryProvider, contentTileMapperProvider, stringProvider, loggerProvider, contentTileDomainMapperProvider);
        return _factory;
    }

    /**
     * Constructs the repository straight from resolved dependencies, for callers that already hold
     * them.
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

/*
 * Builds InterfaceFetcherFactory objects for Dagger from six Providers, one for each constructor
 * dependency. The constructor and create only store the providers, and no dependency is resolved
 * until get is called. get then asks each provider for its current value and passes all six to
 * newInstance, which calls the InterfaceFetcherFactory constructor. Callers that already hold the
 * six objects can call newInstance directly and skip the providers.
 */
package com.dravivan.android.contentinfo.interfacefetcher;

import com.dravivan.android.common.content.ContentInteractor;
import com.dravivan.android.common.content.primavista.paging.ContentInterfacePagingHelper;
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory.ContentModuleFactoryLocator;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.favorites.data.FavoritesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InterfaceFetcherFactory_Factory implements Factory<InterfaceFetcherFactory> {
    /**
     * Providers are stored instead of resolved values, so each dependency is looked up lazily and
     * looked up again on every get. Whether repeated lookups return the same object depends on how
     * each provider is bound.
     */
    private final Provider<ContentInteractor> contentInteractorProvider;
    private final Provider<ContentTileMapper> contentTileMapperProvider;
    private final Provider<ExperimenterManager> experimenterManagerProvider;
    private final Provider<FavoritesRepository> favoritesRepositoryProvider;
    private final Provider<ContentModuleFactoryLocator> moduleFactoryLocatorProvider;
    private final Provider<ContentInterfacePagingHelper> pagingHelperProvider;

    /**
     * Only stores the providers without calling them, so building this factory creates none of its
     * dependencies.
     */
    public InterfaceFetcherFactory_Factory(Provider<ContentInteractor> contentInteractorProvider, Provider<ContentTileMapper> contentTileMapperProvider, Provider<ExperimenterManager> experimenterManagerProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<ContentModuleFactoryLocator> moduleFactoryLocatorProvider, Provider<ContentInterfacePagingHelper> pagingHelperProvider) {
        this.contentInteractorProvider = contentInteractorProvider;
        this.contentTileMapperProvider = contentTileMapperProvider;
        this.experimenterManagerProvider = experimenterManagerProvider;
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
        this.moduleFactoryLocatorProvider = moduleFactoryLocatorProvider;
        this.pagingHelperProvider = pagingHelperProvider;
    }

    /**
     * Static entry point that does the same as the constructor; each call returns a new factory.
     */
    public static InterfaceFetcherFactory_Factory create(Provider<ContentInteractor> contentInteractorProvider, Provider<ContentTileMapper> contentTileMapperProvider, Provider<ExperimenterManager> experimenterManagerProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<ContentModuleFactoryLocator> moduleFactoryLocatorProvider, Provider<ContentInterfacePagingHelper> pagingHelperProvider) {
        return new InterfaceFetcherFactory_Factory(contentInteractorProvider, contentTileMapperProvider, experimenterManagerProvider, favoritesRepositoryProvider, moduleFactoryLocatorProvider, pagingHelperProvider);
    }

    /**
     * Passes its arguments by position to the InterfaceFetcherFactory constructor. All six
     * parameter types differ, so putting them in the wrong order fails to compile rather than
     * wiring the wrong object.
     */
    public static InterfaceFetcherFactory newInstance(ContentInteractor contentInteractor, ContentTileMapper contentTileMapper, ExperimenterManager experimenterManager, FavoritesRepository favoritesRepository, ContentModuleFactoryLocator contentModuleFactoryLocator, ContentInterfacePagingHelper contentInterfacePagingHelper) {
        return new InterfaceFetcherFactory(contentInteractor, contentTileMapper, experimenterManager, favoritesRepository, contentModuleFactoryLocator, contentInterfacePagingHelper);
    }

    @Override
    public InterfaceFetcherFactory get() {
        // Arguments are evaluated left to right, so if a provider throws, construction stops
        // before the later providers are asked. Each call returns a new InterfaceFetcherFactory.
        return newInstance(this.contentInteractorProvider.get(), this.contentTileMapperProvider.get(), this.experimenterManagerProvider.get(), this.favoritesRepositoryProvider.get(), this.moduleFactoryLocatorProvider.get(), this.pagingHelperProvider.get());
    }
}

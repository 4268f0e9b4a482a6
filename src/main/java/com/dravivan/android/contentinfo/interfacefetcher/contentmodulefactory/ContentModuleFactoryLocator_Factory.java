/*
 * Supplies ContentModuleFactoryLocator objects for Dagger from eight Providers, one for each
 * constructor dependency, including a Logger and the collection content helper. The constructor
 * and create only keep the providers; get resolves all eight at call time and hands them to
 * newInstance, which calls the ContentModuleFactoryLocator constructor. The locator constructor
 * expects its dependencies in this order: favorites repository, experimenter manager, tile mapper,
 * interactor, share repository, sharing helper, collection helper, logger. The constructor,
 * create, newInstance and get all use that same order.
 */
package com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory;

import com.dravivan.android.common.content.ContentInteractor;
import com.dravivan.android.common.experimenter.helpers.ContentSharing;
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.contentinfo.collectioncontent.CollectionContentModuleHelper;
import com.dravivan.android.contentshare.data.ContentShareRepository;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.favorites.data.FavoritesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory for ContentModuleFactoryLocator; each get returns a new locator.
 */
public final class ContentModuleFactoryLocator_Factory implements Factory<ContentModuleFactoryLocator> {
    /**
     * The fields are declared alphabetically, which is not the constructor parameter order. Only
     * the parameter order matters for wiring.
     */
    private final Provider<CollectionContentModuleHelper> collectionContentHelperProvider;
    private final Provider<ContentInteractor> contentInteractorProvider;
    private final Provider<ContentShareRepository> contentShareRepositoryProvider;
    private final Provider<ContentSharing> contentSharingProvider;
    private final Provider<ContentTileMapper> contentTileMapperProvider;
    private final Provider<ExperimenterManager> experimenterManagerProvider;
    private final Provider<FavoritesRepository> favoritesRepositoryProvider;
    private final Provider<Logger> loggerProvider;

    /**
     * Only stores the providers, so building this factory requests no dependency values.
     */
    public ContentModuleFactoryLocator_Factory(Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<ExperimenterManager> experimenterManagerProvider, Provider<ContentTileMapper> contentTileMapperProvider, Provider<ContentInteractor> contentInteractorProvider, Provider<ContentShareRepository> contentShareRepositoryProvider, Provider<ContentSharing> contentSharingProvider, Provider<CollectionContentModuleHelper> collectionContentHelperProvider, Provider<Logger> loggerProvider) {
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
        this.experimenterManagerProvider = experimenterManagerProvider;
        this.contentTileMapperProvider = contentTileMapperProvider;
        this.contentInteractorProvider = contentInteractorProvider;
        this.contentShareRepositoryProvider = contentShareRepositoryProvider;
        this.contentSharingProvider = contentSharingProvider;
        this.collectionContentHelperProvider = collectionContentHelperProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Static entry point that takes the same eight providers in the same order as the constructor;
     * each call returns a new factory.
     */
    public static ContentModuleFactoryLocator_Factory create(Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<ExperimenterManager> experimenterManagerProvider, Provider<ContentTileMapper> contentTileMapperProvider, Provider<ContentInteractor> contentInteractorProvider, Provider<ContentShareRepository> contentShareRepositoryProvider, Provider<ContentSharing> contentSharingProvider, Provider<CollectionContentModuleHelper> collectionContentHelperProvider, Provider<Logger> loggerProvider) {
        return new ContentModuleFactoryLocator_Factory(favoritesRepositoryProvider, experimenterManagerProvider, contentTileMapperProvider, contentInteractorProvider, contentShareRepositoryProvider, contentSharingProvider, collectionContentHelperProvider, loggerProvider);
    }

    /**
     * Builds a locator from values the caller has already resolved, without providers. The eight
     * parameter types are all distinct, so passing them in the wrong order is a compile error
     * rather than a silent miswiring.
     */
    public static ContentModuleFactoryLocator newInstance(FavoritesRepository favoritesRepository, ExperimenterManager experimenterManager, ContentTileMapper contentTileMapper, ContentInteractor contentInteractor, ContentShareRepository contentShareRepository, ContentSharing contentSharing, CollectionContentModuleHelper collectionContentModuleHelper, Logger logger) {
        return new ContentModuleFactoryLocator(favoritesRepository, experimenterManager, contentTileMapper, contentInteractor, contentShareRepository, contentSharing, collectionContentModuleHelper, logger);
    }

    @Override
    public ContentModuleFactoryLocator get() {
        // Resolves the providers left to right in the constructor's order, and a provider that
        // throws aborts the call before later providers are reached. Whether repeated get calls
        // share dependency objects depends on each provider's binding, but the locator itself is
        // new on every call.
        return newInstance(this.favoritesRepositoryProvider.get(), this.experimenterManagerProvider.get(), this.contentTileMapperProvider.get(), this.contentInteractorProvider.get(), this.contentShareRepositoryProvider.get(), this.contentSharingProvider.get(), this.collectionContentHelperProvider.get(), this.loggerProvider.get());
    }
}

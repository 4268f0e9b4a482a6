/*
 * Builds MediaFetcherFactory objects for dependency injection from three providers. On each get it
 * pulls one ContentInteractor, one ExperimenterManager and one Logger and passes them to the
 * constructor. The providers are read only when get runs, not when this factory is created, so
 * each call receives whatever those providers return at that moment. newInstance skips the
 * providers so callers can pass ready objects directly.
 */
package com.dravivan.android.contentinfo.mediafetcher;

import com.dravivan.android.common.content.ContentInteractor;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaFetcherFactory_Factory implements Factory<MediaFetcherFactory> {
    private final Provider<ContentInteractor> contentInteractorProvider;

    private final Provider<ExperimenterManager> experimenterManagerProvider;

    private final Provider<Logger> loggerProvider;

    public MediaFetcherFactory_Factory(Provider<ContentInteractor> contentInteractorProvider, Provider<ExperimenterManager> experimenterManagerProvider, Provider<Logger> loggerProvider) {
        this.contentInteractorProvider = contentInteractorProvider;
        this.experimenterManagerProvider = experimenterManagerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public MediaFetcherFactory get() {
        // Each call constructs a new MediaFetcherFactory, and the arguments follow the
        // constructor's order.
        return newInstance(contentInteractorProvider.get(), experimenterManagerProvider.get(), loggerProvider.get());
    }

    public static MediaFetcherFactory_Factory create(Provider<ContentInteractor> contentInteractorProvider, Provider<ExperimenterManager> experimenterManagerProvider, Provider<Logger> loggerProvider) {
        return new MediaFetcherFactory_Factory(contentInteractorProvider, experimenterManagerProvider, loggerProvider);
    }

    public static MediaFetcherFactory newInstance(ContentInteractor contentInteractor, ExperimenterManager experimenterManager, Logger logger) {
        return new MediaFetcherFactory(contentInteractor, experimenterManager, logger);
    }
}

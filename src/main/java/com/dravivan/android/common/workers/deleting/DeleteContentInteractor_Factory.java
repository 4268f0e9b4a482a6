package com.dravivan.android.common.workers.deleting;

import android.app.Application;

import com.dravivan.android.common.content.database.ContentLocalDataSource;
import com.dravivan.android.common.content.mapper.ContentActivityGroupMapper;
import com.dravivan.android.common.content.mapper.ContentActivityMapper;
import com.dravivan.android.core.common.files.FileManager;
import com.dravivan.android.core.interfaces.Logger;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

/**
 * Builds a DeleteContentInteractor from six providers. The factory holds only the providers, so
 * every get() returns a new interactor.
 */
public final class DeleteContentInteractor_Factory implements InstanceFactory {
    private final InstanceProvider<Application> applicationProvider;

    private final InstanceProvider<ContentActivityGroupMapper> contentActivityGroupMapperProvider;

    private final InstanceProvider<ContentActivityMapper> contentActivityMapperProvider;

    private final InstanceProvider<ContentLocalDataSource> contentLocalDataSourceProvider;

    private final InstanceProvider<FileManager> fileManagerProvider;

    private final InstanceProvider<Logger> loggerProvider;

    /**
     * The parameter order here differs from the field order above. It is the order that create,
     * newInstance and the interactor's constructor all use, so keep all four in step.
     */
    public DeleteContentInteractor_Factory(InstanceProvider<Application> applicationProvider,
            InstanceProvider<ContentLocalDataSource> contentLocalDataSourceProvider,
            InstanceProvider<FileManager> fileManagerProvider, InstanceProvider<Logger> loggerProvider,
            InstanceProvider<ContentActivityGroupMapper> contentActivityGroupMapperProvider,
            InstanceProvider<ContentActivityMapper> contentActivityMapperProvider) {
        this.applicationProvider = applicationProvider;
        this.contentLocalDataSourceProvider = contentLocalDataSourceProvider;
        this.fileManagerProvider = fileManagerProvider;
        this.loggerProvider = loggerProvider;
        this.contentActivityGroupMapperProvider = contentActivityGroupMapperProvider;
        this.contentActivityMapperProvider = contentActivityMapperProvider;
    }

    public static DeleteContentInteractor_Factory create(InstanceProvider<Application> applicationProvider,
            InstanceProvider<ContentLocalDataSource> contentLocalDataSourceProvider,
            InstanceProvider<FileManager> fileManagerProvider, InstanceProvider<Logger> loggerProvider,
            InstanceProvider<ContentActivityGroupMapper> contentActivityGroupMapperProvider,
            InstanceProvider<ContentActivityMapper> contentActivityMapperProvider) {
        return new DeleteContentInteractor_Factory(applicationProvider, contentLocalDataSourceProvider, fileManagerProvider, loggerProvider, contentActivityGroupMapperProvider, contentActivityMapperProvider);
    }

    /**
     * Builds the interactor directly from dependencies the caller already holds, without going
     * through providers.
     */
    public static DeleteContentInteractor newInstance(Application application,
            ContentLocalDataSource contentLocalDataSource, FileManager fileManager, Logger logger,
            ContentActivityGroupMapper contentActivityGroupMapper,
            ContentActivityMapper contentActivityMapper) {
        return new DeleteContentInteractor(application, contentLocalDataSource, fileManager, logger, contentActivityGroupMapper, contentActivityMapper);
    }

    @Override
    public DeleteContentInteractor get() {
        // Each provider is asked exactly once per call, in constructor order.
        return newInstance(this.applicationProvider.get(), this.contentLocalDataSourceProvider.get(), this.fileManagerProvider.get(), this.loggerProvider.get(), this.contentActivityGroupMapperProvider.get(), this.contentActivityMapperProvider.get());
    }
}

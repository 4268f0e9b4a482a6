/*
 * Builds ActivityHistoryRepository objects: get() resolves an ActivityHistoryRemoteDataSource from
 * its provider and passes it to newInstance, which wraps it in a new repository. Together with the
 * other two factories, the chain runs from Retrofit to ActivityHistoryApi, then to the remote data
 * source and finally to the repository.
 */
package com.dravivan.android.profilehost.profilemodular.data.repository;

import com.dravivan.android.profilehost.profilemodular.data.network.ActivityHistoryRemoteDataSource;

import javax.inject.Provider;

public final class ActivityHistoryRepository_Factory implements Provider {
   private final Provider<ActivityHistoryRemoteDataSource> remoteDataSourceProvider;

   public ActivityHistoryRepository_Factory(Provider<ActivityHistoryRemoteDataSource> remoteDataSourceProvider) {
      this.remoteDataSourceProvider = remoteDataSourceProvider;
   }

   @Override
   public ActivityHistoryRepository get() {
      return newInstance(remoteDataSourceProvider.get());
   }

   public static ActivityHistoryRepository_Factory create(Provider<ActivityHistoryRemoteDataSource> remoteDataSourceProvider) {
      return new ActivityHistoryRepository_Factory(remoteDataSourceProvider);
   }

   /**
    * No null check is made here, unlike the requireNonNull in the api factory, so the argument
    * goes straight to the constructor.
    */
   public static ActivityHistoryRepository newInstance(ActivityHistoryRemoteDataSource remoteDataSource) {
      return new ActivityHistoryRepository(remoteDataSource);
   }
}

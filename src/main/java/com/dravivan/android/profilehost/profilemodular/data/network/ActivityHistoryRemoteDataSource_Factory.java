/*
 * Builds ActivityHistoryRemoteDataSource objects: get() takes an ActivityHistoryApi from the
 * stored provider and hands it to newInstance, which calls the constructor directly.
 */
package com.dravivan.android.profilehost.profilemodular.data.network;

import javax.inject.Provider;

public final class ActivityHistoryRemoteDataSource_Factory implements Provider {
   private final Provider<ActivityHistoryApi> activityHistoryApiProvider;

   public ActivityHistoryRemoteDataSource_Factory(Provider<ActivityHistoryApi> activityHistoryApiProvider) {
      this.activityHistoryApiProvider = activityHistoryApiProvider;
   }

   @Override
   public ActivityHistoryRemoteDataSource get() {
      // Each get() constructs a new data source, because this factory keeps no instance between
      // calls.
      return newInstance(activityHistoryApiProvider.get());
   }

   public static ActivityHistoryRemoteDataSource_Factory create(Provider<ActivityHistoryApi> activityHistoryApiProvider) {
      return new ActivityHistoryRemoteDataSource_Factory(activityHistoryApiProvider);
   }

   public static ActivityHistoryRemoteDataSource newInstance(ActivityHistoryApi activityHistoryApi) {
      return new ActivityHistoryRemoteDataSource(activityHistoryApi);
   }
}

/*
 * Produces LayoutRemoteDataSource objects as a j14 of that type, drawing a LayoutApi and an
 * ErrorManager from two stored j14 sources. get reads both and passes them to newInstance, which
 * calls the constructor with the API first.
 */
package com.dravivan.android.common.layoutservice;

import com.dravivan.android.core.common.error.ErrorManager;

import unnamed.j14;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LayoutRemoteDataSource_Factory implements j14<LayoutRemoteDataSource> {
  private final j14<LayoutApi> layoutApiProvider;

  private final j14<ErrorManager> errorManagerProvider;

  public LayoutRemoteDataSource_Factory(j14<LayoutApi> layoutApiProvider,
      j14<ErrorManager> errorManagerProvider) {
    this.layoutApiProvider = layoutApiProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public LayoutRemoteDataSource get() {
    return newInstance(layoutApiProvider.get(), errorManagerProvider.get());
  }

  public static LayoutRemoteDataSource_Factory create(j14<LayoutApi> layoutApiProvider,
      j14<ErrorManager> errorManagerProvider) {
    return new LayoutRemoteDataSource_Factory(layoutApiProvider, errorManagerProvider);
  }

  // Static, so code that already holds a LayoutApi and an ErrorManager can build the data source
  // without the j14 sources.
  public static LayoutRemoteDataSource newInstance(LayoutApi layoutApi,
      ErrorManager errorManager) {
    return new LayoutRemoteDataSource(layoutApi, errorManager);
  }
}

/*
 * Builds the SharedPrefsDataSource from a SharedPreferencesFactory and an ObjectMapper, each
 * fetched from its provider when get is called, by delegating to the module. The static
 * sharedPrefDataSource method holds the actual steps, so it can be called directly. It also
 * rejects a null result from the module.
 */
package com.dravivan.android.core.common.di;

import com.dravivan.android.core.common.sharedprefs.ObjectMapper;
import com.dravivan.android.core.common.sharedprefs.SharedPreferencesFactory;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPrefsModule_SharedPrefDataSourceFactory implements Factory {
  private final SharedPrefsModule module;

  private final Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public SharedPrefsModule_SharedPrefDataSourceFactory(SharedPrefsModule module,
      Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.sharedPreferencesFactoryProvider = sharedPreferencesFactoryProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public SharedPrefsDataSource get() {
    // Both providers are asked in argument order, factory first, on every call, so each get may
    // build a new data source.
    return sharedPrefDataSource(module, sharedPreferencesFactoryProvider.get(), objectMapperProvider.get());
  }

  public static SharedPrefsModule_SharedPrefDataSourceFactory create(SharedPrefsModule module,
      Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new SharedPrefsModule_SharedPrefDataSourceFactory(module, sharedPreferencesFactoryProvider, objectMapperProvider);
  }

  public static SharedPrefsDataSource sharedPrefDataSource(SharedPrefsModule instance,
      SharedPreferencesFactory sharedPreferencesFactory, ObjectMapper objectMapper) {
    SharedPrefsDataSource dataSource = instance.sharedPrefDataSource(sharedPreferencesFactory, objectMapper);
    // This throws instead of returning null, so a missing data source fails at injection time
    // rather than later in use.
    Preconditions.checkNotNullFromProvides(dataSource);
    return dataSource;
  }
}

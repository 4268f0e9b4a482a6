/*
 * Supplies the SharedPrefsDataSource by delegating to the module's sharedPrefDataSource method,
 * which receives a SharedPreferencesFactory and an ObjectMapper. The AppModule instance and both
 * providers are stored once. Each get call resolves the two dependencies and routes them through
 * the static sharedPrefDataSource, which rejects a null result.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.sharedprefs.ObjectMapper;
import com.dravivan.android.common.sharedprefs.SharedPreferencesFactory;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class AppModule_SharedPrefDataSourceFactory implements Provider<SharedPrefsDataSource> {
  private final AppModule module;

  private final Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public AppModule_SharedPrefDataSourceFactory(AppModule module,
      Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.sharedPreferencesFactoryProvider = sharedPreferencesFactoryProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public SharedPrefsDataSource get() {
    // Both providers are queried on every call, and the factory itself keeps no built data source.
    return sharedPrefDataSource(module, sharedPreferencesFactoryProvider.get(), objectMapperProvider.get());
  }

  public static AppModule_SharedPrefDataSourceFactory create(AppModule module,
      Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new AppModule_SharedPrefDataSourceFactory(module, sharedPreferencesFactoryProvider, objectMapperProvider);
  }

  public static SharedPrefsDataSource sharedPrefDataSource(AppModule instance,
      SharedPreferencesFactory sharedPreferencesFactory, ObjectMapper objectMapper) {
    SharedPrefsDataSource dataSource = instance.sharedPrefDataSource(sharedPreferencesFactory, objectMapper);
    // Throws a NullPointerException if the module returned null, so callers of get never receive a
    // null data source.
    Preconditions.checkNotNull(dataSource);
    return dataSource;
  }
}

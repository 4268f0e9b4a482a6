/*
 * Supplies a ContentResolver by taking the Application from its provider and passing it to the
 * module's contentResolver method. Nothing is cached here, so each get() calls the module again.
 * If the module returns null, checkNotNull throws a NullPointerException, so callers never receive
 * null.
 */
package com.dravivan.android.common.di;

import android.app.Application;
import android.content.ContentResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class AppModule_ContentResolverFactory implements Factory {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ContentResolverFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContentResolver get() {
    return contentResolver(module, applicationProvider.get());
  }

  public static ContentResolver contentResolver(AppModule instance, Application application) {
    ContentResolver contentResolver = instance.contentResolver(application);
    Preconditions.checkNotNull(contentResolver);
    return contentResolver;
  }

  public static AppModule_ContentResolverFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ContentResolverFactory(module, applicationProvider);
  }
}

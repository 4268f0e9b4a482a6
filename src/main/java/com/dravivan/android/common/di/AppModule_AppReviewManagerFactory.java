/*
 * Supplies ReviewManager: get() resolves the Application and passes it to the static
 * appReviewManager, which asks the stored AppModule to create the manager and rejects a null
 * result.
 */
package com.dravivan.android.common.di;

import android.app.Application;
import com.google.android.play.core.review.ReviewManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class AppModule_AppReviewManagerFactory implements Factory<ReviewManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_AppReviewManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReviewManager get() {
    // Each call resolves the Application and asks the module again, and this class caches nothing.
    return appReviewManager(module, applicationProvider.get());
  }

  public static AppModule_AppReviewManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_AppReviewManagerFactory(module, applicationProvider);
  }

  public static ReviewManager appReviewManager(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.appReviewManager(application));
  }
}

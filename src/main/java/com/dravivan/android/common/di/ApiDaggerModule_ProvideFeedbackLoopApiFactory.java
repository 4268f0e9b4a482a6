/*
 * Supplies a FeedbackLoopApi to the injection graph by having ApiDaggerModule build it from a
 * Retrofit instance. get() pulls a Retrofit from its provider on each call and passes it, with the
 * module, to the static provideFeedbackLoopApi, which refuses a null result.
 */
package com.dravivan.android.common.di;

import java.util.Objects;

import retrofit2.Retrofit;

import unnamed.FeedbackLoopApi;
import javax.inject.Provider;

public final class ApiDaggerModule_ProvideFeedbackLoopApiFactory implements Provider<FeedbackLoopApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideFeedbackLoopApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideFeedbackLoopApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideFeedbackLoopApiFactory(module, retrofitProvider);
  }

  public static FeedbackLoopApi provideFeedbackLoopApi(ApiDaggerModule instance,
      Retrofit retrofit) {
    FeedbackLoopApi feedbackLoopApi = instance.provideFeedbackLoopApi(retrofit);
    // A null from the module method fails here with a NullPointerException rather than entering
    // the graph.
    Objects.requireNonNull(feedbackLoopApi, "Cannot return null from a non-@Nullable @Provides method");
    return feedbackLoopApi;
  }

  @Override
  public FeedbackLoopApi get() {
    // Nothing is cached, so each call reads retrofitProvider again and calls the module again.
    return provideFeedbackLoopApi(module, retrofitProvider.get());
  }
}

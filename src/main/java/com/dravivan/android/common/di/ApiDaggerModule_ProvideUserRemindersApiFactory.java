/*
 * Supplies UserRemindersApi: get() resolves a Retrofit from retrofitProvider and hands it to
 * provideUserRemindersApi, which calls the stored ApiDaggerModule and null-checks the result.
 */
package com.dravivan.android.common.di;

import unnamed.UserRemindersApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideUserRemindersApiFactory implements Factory<UserRemindersApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideUserRemindersApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserRemindersApi get() {
    // Nothing is memoised here, so each get() produces whatever the module method returns for the
    // Retrofit resolved at that moment.
    return provideUserRemindersApi(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideUserRemindersApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideUserRemindersApiFactory(module, retrofitProvider);
  }

  public static UserRemindersApi provideUserRemindersApi(ApiDaggerModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRemindersApi(retrofit));
  }
}

/*
 * Builds ApiHostProvider by resolving a host String from apiHostProvider and passing it to the
 * constructor; it has no module and applies no null check.
 */
package com.dravivan.android.common.di;
import dagger.internal.Factory;
import javax.inject.Provider;


public final class ApiHostProvider_Factory implements Factory<ApiHostProvider> {
  private final Provider<String> apiHostProvider;

  public ApiHostProvider_Factory(Provider<String> apiHostProvider) {
    this.apiHostProvider = apiHostProvider;
  }

  @Override
  public ApiHostProvider get() {
    return newInstance(apiHostProvider.get());
  }

  public static ApiHostProvider_Factory create(Provider<String> apiHostProvider) {
    return new ApiHostProvider_Factory(apiHostProvider);
  }

  /**
   * The string is passed through as resolved, and each call yields a new ApiHostProvider.
   */
  public static ApiHostProvider newInstance(String apiHost) {
    return new ApiHostProvider(apiHost);
  }
}

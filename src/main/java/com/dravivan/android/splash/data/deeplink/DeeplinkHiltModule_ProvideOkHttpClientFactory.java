/*
 * A Dagger factory for the OkHttpClient that does not follow redirects. get and the static method
 * both delegate to DeeplinkHiltModule, and a null result becomes a NullPointerException carrying
 * the message.
 */
package com.dravivan.android.splash.data.deeplink;

import dagger.internal.Factory;
import java.util.Objects;
import okhttp3.OkHttpClient;

public final class DeeplinkHiltModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static DeeplinkHiltModule_ProvideOkHttpClientFactory create() {
    return new DeeplinkHiltModule_ProvideOkHttpClientFactory();
  }

  public static OkHttpClient provideOkHttpClient() {
    return Objects.requireNonNull(DeeplinkHiltModule.INSTANCE.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides a WebPage by calling provideWebPage on the WebViewModule given at construction. The get
 * method forwards to the static helper, and create is a shorthand for the constructor.
 */
package com.dravivan.android.common.web.di;

import com.dravivan.android.common.web.WebPage;

import java.util.Objects;

import javax.inject.Provider;

public final class WebViewModule_ProvideWebPageFactory implements Provider<WebPage> {
  private final WebViewModule module;

  public WebViewModule_ProvideWebPageFactory(WebViewModule module) {
    this.module = module;
  }

  @Override
  public WebPage get() {
    return provideWebPage(module);
  }

  public static WebPage provideWebPage(WebViewModule instance) {
    // A null result from the module throws NullPointerException with this message, so get never
    // returns null.
    return Objects.requireNonNull(instance.provideWebPage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebViewModule_ProvideWebPageFactory create(WebViewModule module) {
    return new WebViewModule_ProvideWebPageFactory(module);
  }
}

/*
 * Declares the hook that fills a DeepLinkActivity's injected fields.
 */
package com.dravivan.android.common.deeplinks;

public interface DeepLinkActivity_GeneratedInjector {
  void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);
}

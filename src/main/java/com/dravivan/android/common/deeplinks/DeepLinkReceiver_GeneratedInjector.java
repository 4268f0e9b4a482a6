package com.dravivan.android.common.deeplinks;

/**
 * Implemented by the object that BroadcastReceiverComponentManager.generatedComponent(context)
 * returns in Hilt_DeepLinkReceiver. That cast fails if it does not implement this interface.
 */
public interface DeepLinkReceiver_GeneratedInjector {
  void injectDeepLinkReceiver(DeepLinkReceiver deepLinkReceiver);
}

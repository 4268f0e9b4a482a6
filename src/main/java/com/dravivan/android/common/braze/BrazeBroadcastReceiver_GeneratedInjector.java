package com.dravivan.android.common.braze;

/**
 * Hilt_BrazeBroadcastReceiver casts the result of BroadcastReceiverComponentManager.generatedComponent(context) to this type to inject itself.
 */
public interface BrazeBroadcastReceiver_GeneratedInjector {
  void injectBrazeBroadcastReceiver(BrazeBroadcastReceiver brazeBroadcastReceiver);
}

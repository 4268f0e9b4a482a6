/*
 * Fills a BrazeBroadcastReceiver's fields once, on its first onReceive, by casting the Context's
 * component to BrazeBroadcastReceiver_GeneratedInjector.
 */
package com.dravivan.android.common.braze;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_BrazeBroadcastReceiver extends BroadcastReceiver {
  private final boolean onReceiveBytecodeInjectionMarker;  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  public Hilt_BrazeBroadcastReceiver() {
    onReceiveBytecodeInjectionMarker = false;
  }

  public void inject(Context context) {
    // The volatile flag lets later calls skip the lock, and the inner check stops two threads from
    // both injecting; the flag is set only after injection returns, so a throw leaves it false for
    // a retry.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((BrazeBroadcastReceiver_GeneratedInjector)BroadcastReceiverComponentManager.generatedComponent(context)).injectBrazeBroadcastReceiver(((BrazeBroadcastReceiver) this));
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}

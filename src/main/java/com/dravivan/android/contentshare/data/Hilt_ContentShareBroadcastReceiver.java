/*
 * Injects the share receiver's fields on its first broadcast. onReceive passes the broadcast's
 * context to inject, which gets the component from it. The volatile flag and the lock make the
 * injection happen once, even across threads.
 */
package com.dravivan.android.contentshare.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * A broadcast receiver which supplies Hilt generated instance of itself to members injector to be resolved.
 */
public abstract class Hilt_ContentShareBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ContentShareBroadcastReceiver_GeneratedInjector)BroadcastReceiverComponentManager.generatedComponent(context)).
              injectContentShareBroadcastReceiver((ContentShareBroadcastReceiver) this);
          // Set only after the injector returns, so a failed injection is tried again on the next
          // broadcast.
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

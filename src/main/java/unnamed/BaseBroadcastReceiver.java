/*
 * Injects the alarm receiver's fields on its first broadcast, through the component found from the
 * context. A subclass's onReceive must call super first so its fields are set before use.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dravivan.android.reminder.service.AlarmBroadcastReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Generated Hilt base of the alarm receiver: onReceive injects its fields once, through the
 * component's AlarmBroadcastReceiver_GeneratedInjector.
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  protected void inject(Context context) {
    // Checked outside the lock and again inside, so concurrent first broadcasts inject once. The
    // volatile flag makes a true seen by one thread visible to others.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((AlarmBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectAlarmBroadcastReceiver((AlarmBroadcastReceiver) this);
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

/*
 * Passes each referrer broadcast to three receivers in fixed order: g_2, then the Adjust receiver,
 * then a_2. Each one is created fresh for every broadcast, and an exception thrown by one stops
 * the ones after it.
 */
package com.dravivan.android.app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adjust.sdk.AdjustReferrerReceiver;
import com.e.a.a.g_2;
import com.google.android.gms.analytics.a_2;

public class MasterReferrerReceiver extends BroadcastReceiver
{
  @Override
  public void onReceive(Context context, Intent intent)
  {
    (new g_2()).onReceive(context, intent);
    (new AdjustReferrerReceiver()).onReceive(context, intent);
    (new a_2()).onReceive(context, intent);
  }
}

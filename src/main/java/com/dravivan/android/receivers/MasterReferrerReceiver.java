/*
 * Forwards every broadcast it receives, with the same context and intent, to three receivers in a
 * fixed order: g, then the Adjust SDK's AdjustReferrerReceiver, then a_2.
 */
package com.dravivan.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adjust.sdk.AdjustReferrerReceiver;
import com.e.a.a.g;
import com.google.android.gms.a.a_2;

public class MasterReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        new g().onReceive(context, intent);

        new AdjustReferrerReceiver().onReceive(context, intent);

        new a_2().onReceive(context, intent);
    }
}

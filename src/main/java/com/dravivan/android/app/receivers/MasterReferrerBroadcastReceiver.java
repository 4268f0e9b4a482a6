/*
 * Forwards each referrer broadcast to two receivers in turn, the Adjust SDK's
 * AdjustReferrerReceiver first and then a new a_2 instance, so both see the same Intent.
 */
package com.dravivan.android.app.receivers;

import a.l.b.c.b.a_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adjust.sdk.AdjustReferrerReceiver;

public class MasterReferrerBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AdjustReferrerReceiver adjustReferrerReceiver = new AdjustReferrerReceiver();
        adjustReferrerReceiver.onReceive(context, intent);

        a_2 googleInstallReferrerReceiver = new a_2();
        googleInstallReferrerReceiver.onReceive(context, intent);
    }

}

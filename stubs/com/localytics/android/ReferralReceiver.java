// Stand-in for the Localytics SDK's install referrer receiver (com.localytics.android.ReferralReceiver; served by no
// registry): it takes the Play Store's install referrer broadcast; with no Localytics account here, the referrer is only logged.
package com.localytics.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ReferralReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("Localytics", "referrer " + intent.getStringExtra("referrer"));
    }
}

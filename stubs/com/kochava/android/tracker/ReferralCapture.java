// Stand-in for the Kochava install referrer receiver (com.kochava.android.tracker.ReferralCapture; served by no registry):
// it takes the Play Store's install referrer broadcast; with no Kochava account here, the referrer is only logged.
package com.kochava.android.tracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ReferralCapture extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("Kochava", "referrer " + intent.getStringExtra("referrer"));
    }
}

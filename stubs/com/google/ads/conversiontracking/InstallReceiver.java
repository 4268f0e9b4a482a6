// Stand-in for the AdWords conversion tracking SDK's install referrer receiver (com.google.ads.conversiontracking, served
// by no registry): it takes the Play Store's install referrer broadcast; here the referrer is only logged.
package com.google.ads.conversiontracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class InstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("AdWordsConversion", "referrer " + intent.getStringExtra("referrer"));
    }
}

// Stand-in for the AdWords conversion tracking SDK (com.google.ads.conversiontracking, served by no registry): the first
// version reports a conversion after sign-up; here it is only logged.
package com.google.ads.conversiontracking;

import android.content.Context;
import android.util.Log;

public class AdWordsConversionReporter {

    public static void reportWithConversionId(Context context, String conversionId, String label, String value, boolean repeatable) {
        Log.d("AdWordsConversion", "conversion " + label + " " + value);
    }
}

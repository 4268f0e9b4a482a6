/*
 * Reports whether a server-side feature switch is on by mapping each FeatureParam to a feature id
 * and looking that id up in the cached Globals.features list. When no list is cached, it starts a
 * GetFeatureTask, stores the fetched list in Globals.features for later calls and answers from it.
 * A non-null callback gets the answer synchronously when the list is cached or the id is empty,
 * and otherwise from the task's callback.
 */
package com.dravivan.android.utils;

import android.text.TextUtils;
import android.util.Log;

import com.dravivan.android.Globals;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.data.Feature;
import com.dravivan.android.data.Features;
import com.dravivan.android.network.GetFeatureTask;

public class FeatureUtils {
    private static final String TAG = "FeatureUtils";

    /**
     * Ids come in production and staging pairs; getFeatureStatus selects only the production one
     * of each pair.
     */
    private static final String FEATURE_GOOGLE_PROMO_PROD     = "HSFEATURE_ORIMZX4IDTS03";
    private static final String FEATURE_GOOGLE_PROMO_STAG     = "HSFEATURE_YYEBT8133KLCW";
    private static final String FEATURE_SPOTIFY_SIGNUP_PROD   = "HSFEATURE_TX2TEN8GGHDSI";
    private static final String FEATURE_SPOTIFY_SIGNUP_STAG   = "HSFEATURE_4IWFZ8JBKU80W";
    private static final String FEATURE_SPOTIFY_SIGNIN_PROD   = "HSFEATURE_FMNDRVMB9Z40N";
    private static final String FEATURE_SPOTIFY_SIGNIN_STAG   = "HSFEATURE_0YPFWMV3QKO07";
    private static final String FEATURE_RATE_APP_TRIALIST_STAG= "HSFEATURE_X4MHMDHQ4XDSN";
    private static final String FEATURE_RATE_APP_TRIALIST_PROD= "HSFEATURE_77IDZ0ZK1VK0T";
    private static final String FEATURE_RATE_APP_SUB_PROD     = "HSFEATURE_DGNB5BX8V08W5";
    private static final String FEATURE_RATE_APP_SUB_STAG     = "HSFEATURE_LHFADF12GLC0D";

    public enum FeatureParam {
        GOOGLEPROMO, SPOTIFYSIGNUP, SPOTIFYSIGNIN, RATEAPP_TRIALIST, RATEAPP_SUB
    }

    public interface Callback {
        void isActive(boolean featureState);
    }

    /**
     * fallbackState is used only when a cached list exists but has no entry for the id. A fetched
     * list that lacks the id, a failed fetch, or an unmapped feature all answer false. Example:
     * for RATEAPP_SUB with fallbackState true, a cached list without its id answers true, but with
     * no cache and a fetched list that lacks the id, the answer is false.
     */
    public static void getFeatureStatus(FeatureParam feature, boolean fallbackState, Callback callback) {
        final String featureId;
        switch (feature) {
            case GOOGLEPROMO:
                featureId = FEATURE_GOOGLE_PROMO_PROD;
                break;
            case SPOTIFYSIGNUP:
                featureId = FEATURE_SPOTIFY_SIGNUP_PROD;
                break;
            case SPOTIFYSIGNIN:
                featureId = FEATURE_SPOTIFY_SIGNIN_PROD;
                break;
            case RATEAPP_TRIALIST:
                featureId = FEATURE_RATE_APP_TRIALIST_PROD;
                break;
            case RATEAPP_SUB:
                featureId = FEATURE_RATE_APP_SUB_PROD;
                break;
            default:
                featureId = null;
        }

        if (!TextUtils.isEmpty(featureId)) {
            if (Globals.features != null) {
                boolean isActive = fallbackState;
                for (Feature f : Globals.features) {
                    // The first matching entry wins. Every entry scanned before a match needs a
                    // non-null feature id, because equals is called on it.
                    if (f.getFeatureId().equals(featureId)) {
                        isActive = f.getIsActive();
                        break;
                    }
                }
                if (callback != null) {
                    callback.isActive(isActive);
                }
            } else {
                new GetFeatureTask(new GetFeatureTask.Callback() {

                    @Override
                    public void success(Features features) {
                        // Once cached, later calls skip the network even for ids absent from this
                        // response, and then fall back to fallbackState.
                        Globals.features = features.getFeatures();
                        boolean isActive = false;
                        for (Feature f : features.getFeatures()) {
                            if (f.getFeatureId().equals(featureId)) {
                                isActive = f.getIsActive();
                                break;
                            }
                        }

                        if (callback != null) {
                            callback.isActive(isActive);
                        }
                    }

                    @Override
                    public void fail(ApiError error) {
                        Log.e(TAG, error.getMessage());
                        if (callback != null) {
                            // Request failures are not cached, so the next call tries the network
                            // again.
                            callback.isActive(false);
                        }
                    }
                });
            }
        } else {
            if (callback != null) {
                callback.isActive(false);
            }
        }
    }
}

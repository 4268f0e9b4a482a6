package com.dravivan.android.utils;

import android.util.Log;

import io.branch.referral.Branch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Encapsulation around background BranchData deep linking call-backs.
 */
public class BranchUtils {
    private static final String TAG = "BranchUtils";

    public static final String ANDROID_DEEP_LINK_PATH = "$android_deeplink_path";

    /**
     * Reads the Android deep link path from the latest Branch referring params.
     *
     * @return the deep link path, or null if not present
     */
    public static String getAndroidDeepLinkPath() {
        JSONObject branchData = Branch.getInstance().getLatestReferringParams();
        // Logs the full referring params at debug level on every call.
        Log.d(TAG, "Launched by Branch on auto deep linking!" + branchData);

        if (branchData != null) {
            try {
                // getString throws when the key is absent. That is caught and logged, so the
                // caller gets null.
                return branchData.getString(ANDROID_DEEP_LINK_PATH);
            } catch (JSONException e) {
                Log.e(TAG, "Failure getting deep link path: " + e.getMessage());
            }
        }
        return null;
    }

    private BranchUtils() {
        // static methods only
    }
}

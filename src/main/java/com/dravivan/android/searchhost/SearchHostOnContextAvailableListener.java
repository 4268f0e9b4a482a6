/*
 * The guard flag is the activity's own field, read and set here; the component is cast to the
 * search host injector and the activity to SearchHostActivity.
 */
package com.dravivan.android.searchhost;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the search host's fields once, when its context becomes available.
 */
final class SearchHostOnContextAvailableListener implements OnContextAvailableListener {
    private final Hilt_SearchHostActivity<?, ?> activity;

    SearchHostOnContextAvailableListener(Hilt_SearchHostActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Set first, so later events skip even after an injection that threw.
        if (!activity.injected) {
            activity.injected = true;
            ((SearchHostActivity_GeneratedInjector) activity.generatedComponent()).injectSearchHostActivity((SearchHostActivity) activity);
        }
    }
}

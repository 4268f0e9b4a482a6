/*
 * Injects through the activity's generated component, cast to the row-tile injector, with the
 * activity cast to RowContentTileActivity; the guard flag is the activity's own field, not this
 * listener's.
 */
package com.dravivan.android.rowcontenttile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the row content tile activity once, when its context first becomes available.
 */
public final class RowContentTileOnContextAvailableListener implements OnContextAvailableListener {
    private final Hilt_RowContentTileActivity<?, ?> activity;

    public RowContentTileOnContextAvailableListener(Hilt_RowContentTileActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Set before injecting, so any later event skips even if the injection threw.
        if (!activity.injected) {
            activity.injected = true;
            ((RowContentTileActivity_GeneratedInjector) activity.generatedComponent()).injectRowContentTileActivity((RowContentTileActivity) activity);
        }
    }
}

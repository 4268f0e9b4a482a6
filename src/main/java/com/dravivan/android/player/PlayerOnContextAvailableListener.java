/*
 * Runs field injection for a Hilt_PlayerActivity at most once. It checks and sets the activity's
 * own injected flag, then casts the activity's generated component to
 * PlayerActivity_GeneratedInjector and injects the activity cast to PlayerActivity.
 */
package com.dravivan.android.player;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the player activity, once, when its context first becomes available.
 */
public final class PlayerOnContextAvailableListener implements OnContextAvailableListener {
    private final Hilt_PlayerActivity<?, ?> activity;

    public PlayerOnContextAvailableListener(Hilt_PlayerActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((PlayerActivity_GeneratedInjector) activity.generatedComponent()).injectPlayerActivity((PlayerActivity) activity);
        }
    }
}

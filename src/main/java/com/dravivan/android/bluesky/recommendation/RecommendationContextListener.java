package com.dravivan.android.bluesky.recommendation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the Blue Sky recommendation activity once, when its context becomes available, through the
 * generated component of the application.
 */
public final class RecommendationContextListener implements OnContextAvailableListener {
    private final Hilt_BlueSkyRecommendationActivity<?, ?> activity;

    public RecommendationContextListener(Hilt_BlueSkyRecommendationActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((BlueSkyRecommendationActivity_GeneratedInjector) activity.generatedComponent())
                .injectBlueSkyRecommendationActivity((BlueSkyRecommendationActivity) activity);
        }
    }
}

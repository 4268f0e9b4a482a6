package com.dravivan.android.bluesky.exercise;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the Blue Sky exercise activity once, when its context becomes available, through the
 * generated component of the application.
 */
public final class ExerciseContextListener implements OnContextAvailableListener {
    private final Hilt_BlueSkyExerciseActivity<?, ?> activity;

    public ExerciseContextListener(Hilt_BlueSkyExerciseActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((BlueSkyExerciseActivity_GeneratedInjector) activity.generatedComponent())
                .injectBlueSkyExerciseActivity((BlueSkyExerciseActivity) activity);
        }
    }
}

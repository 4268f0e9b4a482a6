/*
 * Binds the recommendation fragment's five views by id, failing if any is missing or has the wrong
 * type, and copies the fab translation and the screen-transition duration from resources. No click
 * listeners are attached here. unbind nulls the five view fields once, the two resource values
 * stay set, and a second call throws.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment_ViewBinding implements Unbinder {

    public ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment target;

    public ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment_ViewBinding(ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment target, View source) {
        this.target = target;

        // The context serves only to reach resources for the two values below.
        Context context = source.getContext();
        Resources res = context.getResources();

        target.nextFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.next_fab, "field 'nextFloatingActionButton'", FloatingActionButton.class);
        target.frequencyRecommendationMessageOneTextView = Utils.findRequiredViewAsType(source, R.id.frequency_recommendation_message_1_tv, "field 'frequencyRecommendationMessageOneTextView'", TextView.class);
        target.frequencyRecommendationMessageTwoTextView = Utils.findRequiredViewAsType(source, R.id.frequency_recommendation_message_2_tv, "field 'frequencyRecommendationMessageTwoTextView'", TextView.class);
        target.puddleJumperLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.puddle_jumper_lottie_animation_view, "field 'puddleJumperLottieAnimationView'", LottieAnimationView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);

        target.fabTranslationY = res.getDimensionPixelSize(R.dimen.fab_translation_y);
        // getInteger returns the raw integer, which showContent then uses as milliseconds of start
        // delay.
        target.pobScreenTransitionAnimationDuration = res.getInteger(R.integer.pob_screen_transition_animation_duration);
    }

    @Override
    public void unbind() {
        ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nextFloatingActionButton = null;
        target.frequencyRecommendationMessageOneTextView = null;
        target.frequencyRecommendationMessageTwoTextView = null;
        target.puddleJumperLottieAnimationView = null;
        target.linearLayout = null;
    }
}

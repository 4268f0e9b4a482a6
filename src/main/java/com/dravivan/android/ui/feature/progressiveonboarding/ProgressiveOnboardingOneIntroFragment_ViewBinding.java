/*
 * Connects a ProgressiveOnboardingOneIntroFragment to its inflated layout. Each view is looked up
 * by id and stored in the fragment's fields, and the lookup fails if an id is missing or has the
 * wrong type. The four mood cards also get click listeners that receive both this binding and the
 * fragment, and four dimension resources become pixel translations. unbind undoes all of this in
 * one pass and may run only once.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import shared.app.core.ui.screen.onboarding.FeelingGreatClickListener;
import shared.app.core.ui.screen.onboarding.PrettyGoodClickListener;
import shared.app.core.ui.screen.onboarding.NotTheBestClickListener;
import shared.app.core.ui.screen.onboarding.RoughDayClickListener;

public class ProgressiveOnboardingOneIntroFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which uses null here to detect a second call.
     */
    public ProgressiveOnboardingOneIntroFragment target;
    /**
     * The binding's own references to the card views, kept so that unbind can clear their
     * listeners after the fragment's fields have been nulled.
     */
    public View feelingGreatView;
    public View prettyGoodView;
    public View notTheBestView;
    public View roughDayView;

    public ProgressiveOnboardingOneIntroFragment_ViewBinding(final ProgressiveOnboardingOneIntroFragment target, View source) {
        this.target = target;

        View view;
        // getDimensionPixelSize rounds each dimension to whole pixels; for example, 12.4 px
        // becomes 12.
        Resources res = source.getContext().getResources();

        target.nextFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.next_fab, "field 'nextFloatingActionButton'", FloatingActionButton.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTextView'", TextView.class);
        target.moodSummaryTextView = Utils.findRequiredViewAsType(source, R.id.mood_summary_tv, "field 'moodSummaryTextView'", TextView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);
        // The lookup message names both the field and the click handler, so the error for a
        // missing card reports both.
        view = Utils.findRequiredView(source, R.id.feeling_great_mood_card_view, "field 'feelingGreatMoodCardView' and method 'onFeelingGreatMoodCardClick'");
        target.feelingGreatMoodCardView = Utils.castView(view, R.id.feeling_great_mood_card_view, "field 'feelingGreatMoodCardView'", MoodCardView.class);
        feelingGreatView = view;
        view.setOnClickListener(new FeelingGreatClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.pretty_good_mood_card_view, "field 'prettyGoodMoodCardView' and method 'onPrettyGoodMoodCardClick'");
        target.prettyGoodMoodCardView = Utils.castView(view, R.id.pretty_good_mood_card_view, "field 'prettyGoodMoodCardView'", MoodCardView.class);
        prettyGoodView = view;
        view.setOnClickListener(new PrettyGoodClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.not_the_best_mood_card_view, "field 'notTheBestMoodCardView' and method 'onNotTheBestMoodCardClick'");
        target.notTheBestMoodCardView = Utils.castView(view, R.id.not_the_best_mood_card_view, "field 'notTheBestMoodCardView'", MoodCardView.class);
        notTheBestView = view;
        view.setOnClickListener(new NotTheBestClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rough_day_mood_card_view, "field 'roughDayMoodCardView' and method 'onRoughDayMoodCardClick'");
        target.roughDayMoodCardView = Utils.castView(view, R.id.rough_day_mood_card_view, "field 'roughDayMoodCardView'", MoodCardView.class);
        roughDayView = view;
        view.setOnClickListener(new RoughDayClickListener(this, target));

        // Only three cards get a translation; the feeling-great card has no offset field.
        target.prettyGoodMoodCardTranslationY = res.getDimensionPixelSize(R.dimen.pretty_good_mood_card_translation_y);
        target.notTheBestMoodCardTranslationY = res.getDimensionPixelSize(R.dimen.not_the_best_mood_card_translation_y);
        target.roughDayMoodCardTranslationY = res.getDimensionPixelSize(R.dimen.rough_day_mood_card_translation_y);
        target.fabTranslationY = res.getDimensionPixelSize(R.dimen.fab_translation_y);
    }

    @Override
    public void unbind() {
        ProgressiveOnboardingOneIntroFragment target = this.target;
        // A second unbind throws instead of running against fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nextFloatingActionButton = null;
        target.titleTextView = null;
        target.moodSummaryTextView = null;
        target.linearLayout = null;
        target.feelingGreatMoodCardView = null;
        target.prettyGoodMoodCardView = null;
        target.notTheBestMoodCardView = null;
        target.roughDayMoodCardView = null;

        // Listeners are cleared through the binding's own references because the fragment's card
        // fields are already null at this point.
        feelingGreatView.setOnClickListener(null);
        feelingGreatView = null;
        prettyGoodView.setOnClickListener(null);
        prettyGoodView = null;
        notTheBestView.setOnClickListener(null);
        notTheBestView = null;
        roughDayView.setOnClickListener(null);
        roughDayView = null;
    }
}

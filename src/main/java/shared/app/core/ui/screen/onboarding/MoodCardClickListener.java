package shared.app.core.ui.screen.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravivan.android.ui.feature.progressiveonboarding.MoodCardView;
import com.dravivan.android.ui.feature.progressiveonboarding.ProgressiveOnboardingOneIntroFragment;

/**
 * A mood card's tap on the first progressive onboarding's intro (the four card listeners the binding
 * sets, written from it): the mood is picked, its card checked, the other taps dropped and the
 * mood's summary shown.
 */
abstract class MoodCardClickListener extends DebouncingOnClickListener {
    private final ProgressiveOnboardingOneIntroFragment target;
    private final int moodIndex;

    MoodCardClickListener(ProgressiveOnboardingOneIntroFragment target, int moodIndex) {
        this.target = target;
        this.moodIndex = moodIndex;
    }

    @Override
    public void doClick(View view) {
        target.moodIndex = moodIndex;
        ((MoodCardView) view).select();
        target.clearMoodCardClickListeners();
        target.showMoodSummary(moodIndex, 0L);
    }
}

/*
 * Binds the shared mood card tap to index 2; the parent class does the rest.
 */
package shared.app.core.ui.screen.onboarding;

import com.dravivan.android.ui.feature.progressiveonboarding.ProgressiveOnboardingOneIntroFragment;
import com.dravivan.android.ui.feature.progressiveonboarding.ProgressiveOnboardingOneIntroFragment_ViewBinding;

/** The tap on the intro's mood card of index 2. */
public class NotTheBestClickListener extends MoodCardClickListener {
    public NotTheBestClickListener(ProgressiveOnboardingOneIntroFragment_ViewBinding binding,
            ProgressiveOnboardingOneIntroFragment target) {
        // On a tap, 2 is stored as the fragment's moodIndex and passed to showMoodSummary.
        super(target, 2);
    }
}

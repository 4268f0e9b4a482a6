/*
 * Fixes the shared mood card tap to index 0; picking, checking and showing the summary all happen
 * in MoodCardClickListener.
 */
package shared.app.core.ui.screen.onboarding;

import com.dravivan.android.ui.feature.progressiveonboarding.ProgressiveOnboardingOneIntroFragment;
import com.dravivan.android.ui.feature.progressiveonboarding.ProgressiveOnboardingOneIntroFragment_ViewBinding;

/** The tap on the intro's mood card of index 0. */
public class FeelingGreatClickListener extends MoodCardClickListener {
    public FeelingGreatClickListener(ProgressiveOnboardingOneIntroFragment_ViewBinding binding,
            ProgressiveOnboardingOneIntroFragment target) {
        // On a tap, 0 becomes the fragment's moodIndex and selects the summary shown.
        super(target, 0);
    }
}

/*
 * Names the growth card for ReasonCardAnimatorListener, whose end handler does the shared work
 * only while the fragment's views exist.
 */
package app.android.main.ui.feature.onboarding.reason;

import com.dravivan.android.ui.feature.contextualonboarding.reason.ContextualOnboardingReasonFragment;
import com.dravivan.android.ui.feature.contextualonboarding.reason.MeditationReasonCardView;

/** The growth card's move to the top ends (see ReasonCardAnimatorListener). */
public class GrowthCardAnimatorListener extends ReasonCardAnimatorListener {
    public GrowthCardAnimatorListener(ContextualOnboardingReasonFragment fragment) {
        super(fragment);
    }

    /**
     * The field is read when the animation ends, not at construction, so the view held at that
     * moment is the one used.
     */
    @Override
    protected MeditationReasonCardView card(ContextualOnboardingReasonFragment fragment) {
        return fragment.growthCard;
    }
}

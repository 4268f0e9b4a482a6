/*
 * Names the stress card for ReasonCardAnimatorListener, which runs the shared end-of-move steps
 * while the views exist.
 */
package app.android.main.ui.feature.onboarding.reason;

import com.dravivan.android.ui.feature.contextualonboarding.reason.ContextualOnboardingReasonFragment;
import com.dravivan.android.ui.feature.contextualonboarding.reason.MeditationReasonCardView;

/** The stress card's move to the top ends (see ReasonCardAnimatorListener). */
public class StressCardAnimatorListener extends ReasonCardAnimatorListener {
    public StressCardAnimatorListener(ContextualOnboardingReasonFragment fragment) {
        super(fragment);
    }

    /**
     * The field is read only when the animation ends, so the stressCard held then is the card kept
     * in view.
     */
    @Override
    protected MeditationReasonCardView card(ContextualOnboardingReasonFragment fragment) {
        return fragment.stressCard;
    }
}

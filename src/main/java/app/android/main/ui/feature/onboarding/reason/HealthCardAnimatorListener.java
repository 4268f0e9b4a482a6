/*
 * Names the health card for ReasonCardAnimatorListener, which runs the shared end-of-move steps
 * once the fragment's views are active.
 */
package app.android.main.ui.feature.onboarding.reason;

import com.dravivan.android.ui.feature.contextualonboarding.reason.ContextualOnboardingReasonFragment;
import com.dravivan.android.ui.feature.contextualonboarding.reason.MeditationReasonCardView;

/** The health card's move to the top ends (see ReasonCardAnimatorListener). */
public class HealthCardAnimatorListener extends ReasonCardAnimatorListener {
    public HealthCardAnimatorListener(ContextualOnboardingReasonFragment fragment) {
        super(fragment);
    }

    /**
     * This is called only at animation end, so healthCard is read then and not when the listener
     * was built.
     */
    @Override
    protected MeditationReasonCardView card(ContextualOnboardingReasonFragment fragment) {
        return fragment.healthCard;
    }
}

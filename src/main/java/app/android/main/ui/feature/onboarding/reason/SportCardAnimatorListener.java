/*
 * Names the sport card for ReasonCardAnimatorListener, whose end handler runs only while the
 * fragment's views are active.
 */
package app.android.main.ui.feature.onboarding.reason;

import com.dravivan.android.ui.feature.contextualonboarding.reason.ContextualOnboardingReasonFragment;
import com.dravivan.android.ui.feature.contextualonboarding.reason.MeditationReasonCardView;

/** The sport card's move to the top ends (see ReasonCardAnimatorListener). */
public class SportCardAnimatorListener extends ReasonCardAnimatorListener {
    public SportCardAnimatorListener(ContextualOnboardingReasonFragment fragment) {
        super(fragment);
    }

    /**
     * This runs at animation end, so the fragment's sportCard field is read then and not at
     * construction.
     */
    @Override
    protected MeditationReasonCardView card(ContextualOnboardingReasonFragment fragment) {
        return fragment.sportCard;
    }
}

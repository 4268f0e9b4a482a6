/*
 * Names the sleep card for ReasonCardAnimatorListener, which hides the other cards and shows the
 * messages while the views exist.
 */
package app.android.main.ui.feature.onboarding.reason;

import com.dravivan.android.ui.feature.contextualonboarding.reason.ContextualOnboardingReasonFragment;
import com.dravivan.android.ui.feature.contextualonboarding.reason.MeditationReasonCardView;

/** The sleep card's move to the top ends (see ReasonCardAnimatorListener). */
public class SleepCardAnimatorListener extends ReasonCardAnimatorListener {
    public SleepCardAnimatorListener(ContextualOnboardingReasonFragment fragment) {
        super(fragment);
    }

    /**
     * The field is read at animation end, so the sleepCard view held at that moment is the one
     * returned.
     */
    @Override
    protected MeditationReasonCardView card(ContextualOnboardingReasonFragment fragment) {
        return fragment.sleepCard;
    }
}

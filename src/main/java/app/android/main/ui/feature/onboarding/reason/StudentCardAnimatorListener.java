/*
 * Names the student card for ReasonCardAnimatorListener, which hides the other cards and shows the
 * pick's messages while the views are active.
 */
package app.android.main.ui.feature.onboarding.reason;

import com.dravivan.android.ui.feature.contextualonboarding.reason.ContextualOnboardingReasonFragment;
import com.dravivan.android.ui.feature.contextualonboarding.reason.MeditationReasonCardView;

/** The student card's move to the top ends (see ReasonCardAnimatorListener). */
public class StudentCardAnimatorListener extends ReasonCardAnimatorListener {
    public StudentCardAnimatorListener(ContextualOnboardingReasonFragment fragment) {
        super(fragment);
    }

    /**
     * This runs at animation end, so studentCard is read at that moment and not when the listener
     * was built.
     */
    @Override
    protected MeditationReasonCardView card(ContextualOnboardingReasonFragment fragment) {
        return fragment.studentCard;
    }
}

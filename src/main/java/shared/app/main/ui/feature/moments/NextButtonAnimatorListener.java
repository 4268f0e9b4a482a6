package shared.app.main.ui.feature.moments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dravivan.android.ui.feature.progressiveonboarding.MomentCard;
import com.dravivan.android.ui.feature.progressiveonboarding.ProgressiveOnboardingOneMomentsPickerFragment;

/**
 * Once the moments picker's next button has faded in (and while its view is there), a tap hands the
 * selected moment to the host, once; with no moment selected the tap does nothing.
 */
public class NextButtonAnimatorListener extends AnimatorListenerAdapter {
    private final ProgressiveOnboardingOneMomentsPickerFragment fragment;

    public NextButtonAnimatorListener(ProgressiveOnboardingOneMomentsPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!ProgressiveOnboardingOneMomentsPickerFragment.isActive(fragment)) {
            return;
        }
        fragment.nextFloatingActionButton.setOnClickListener(view -> {
            MomentCard moment = ProgressiveOnboardingOneMomentsPickerFragment.getSelectedMoment(fragment);
            ProgressiveOnboardingOneMomentsPickerFragment.MomentSelectionListener listener =
                    ProgressiveOnboardingOneMomentsPickerFragment.getMomentSelectionListener(fragment);
            if (moment == null || listener == null) {
                return;
            }
            view.setOnClickListener(null);
            listener.onMomentSelected(moment);
        });
    }
}

package shared.app.main.ui.feature.moments;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivan.android.ui.feature.progressiveonboarding.ProgressiveOnboardingOneMomentsPickerFragment;

/**
 * Watches the expanded moment list (written from its callers): when a scroll settles on a card, the
 * card's position goes to the picker's expand-position subject and the picker checks that card.
 */
public class ExpandedScrollListener extends RecyclerView.OnScrollListener {
    private final ProgressiveOnboardingOneMomentsPickerFragment fragment;

    public ExpandedScrollListener(ProgressiveOnboardingOneMomentsPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE
                || !ProgressiveOnboardingOneMomentsPickerFragment.isActive(fragment)) {
            return;
        }
        Integer position = ProgressiveOnboardingOneMomentsPickerFragment.getExpandedLayoutManager(fragment)
                .findFirstCompletelyVisibleItemPosition();
        if (ProgressiveOnboardingOneMomentsPickerFragment.hasExpandedPosition(position)) {
            ProgressiveOnboardingOneMomentsPickerFragment.getExpandPositionSubject(fragment).onNext(position);
            fragment.onExpandedPositionChanged(position);
        }
    }
}

package com.dravivan.android.ui.feature.progressiveonboarding;

import shared.app.main.ui.feature.base.BaseFragment;

/**
 * A fragment with no members of its own.
 */
public class ProgressiveOnboardingOnePersonalGoalReminderFragment extends BaseFragment {

    /**
     * Declares no methods.
     */
    public interface PersonalGoalReminderListener {
    }
}

/*
 * Declares a base-fragment subclass whose listener setup and teardown hooks are no-ops, with a
 * nested listener interface declaring no methods.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import com.dravivan.android.ui.feature._base.BaseFragment;

public class ProgressiveOnboardingOnePersonalGoalReminderFragment extends BaseFragment {

    public interface PersonalGoalReminderListener {
    }

    @Override
    public void setUpListeners() {
    }

    @Override
    public void tearDownListeners() {
    }
}

package com.dravivan.android.ui.feature.sleep.playerexperience.endofsession;

import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;

/**
 * Has no behavior beyond BaseFragment and the view that its binding fills.
 */
public class SleepEndOfSessionFragment extends BaseFragment {
    public TextView stillCantSleepTextView;

    @Override
    public void setUpListeners() {
    }

    @Override
    public void tearDownListeners() {
    }
}

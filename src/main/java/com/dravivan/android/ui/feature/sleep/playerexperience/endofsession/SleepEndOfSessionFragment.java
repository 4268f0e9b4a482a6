package com.dravivan.android.ui.feature.sleep.playerexperience.endofsession;

import com.dravivan.android.ui.feature._base.BaseFragment;

/**
 * Has no behavior beyond BaseFragment.
 */
public class SleepEndOfSessionFragment extends BaseFragment {

    @Override
    public void setUpListeners() {
    }

    @Override
    public void tearDownListeners() {
    }
}

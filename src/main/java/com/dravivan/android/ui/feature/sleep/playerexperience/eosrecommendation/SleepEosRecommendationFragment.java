package com.dravivan.android.ui.feature.sleep.playerexperience.eosrecommendation;

import com.dravivan.android.ui.feature._base.BaseFragment;

/**
 * Has no behavior beyond BaseFragment.
 */
public class SleepEosRecommendationFragment extends BaseFragment {

    @Override
    public void setUpListeners() {
    }

    @Override
    public void tearDownListeners() {
    }
}

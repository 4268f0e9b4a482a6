package com.dravivan.android.ui.feature.sleep.playerexperience.eosrecommendation;

import android.widget.ImageView;

import com.dravivan.android.ui.feature._base.BaseFragment;

/**
 * Has no behavior beyond BaseFragment and the view that its binding fills.
 */
public class SleepEosRecommendationFragment extends BaseFragment {
    public ImageView recommendedBackgroundImageView;

    @Override
    public void setUpListeners() {
    }

    @Override
    public void tearDownListeners() {
    }
}

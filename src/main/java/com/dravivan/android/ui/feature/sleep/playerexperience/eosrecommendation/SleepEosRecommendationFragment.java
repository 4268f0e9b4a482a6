package com.dravivan.android.ui.feature.sleep.playerexperience.eosrecommendation;

import app.main.core.ui.screens.base.BaseFragment;

/**
 * Has no behavior beyond BaseFragment.
 */
public class SleepEosRecommendationFragment extends BaseFragment {

}

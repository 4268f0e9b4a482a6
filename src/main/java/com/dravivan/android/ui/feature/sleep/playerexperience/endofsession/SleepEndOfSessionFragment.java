package com.dravivan.android.ui.feature.sleep.playerexperience.endofsession;

import app.main.core.ui.screens.base.BaseFragment;

/**
 * Has no behavior beyond BaseFragment.
 */
public class SleepEndOfSessionFragment extends BaseFragment {

}

/*
 * A fragment for the sleep free-trial upsell view, with no members of its own.
 */
package com.dravivan.android.ui.feature.store.sleepupsell;

import com.dravivan.android.ui.feature._base.BaseFragment;
import app.modules.core.ui.feature.store.SleepFreeTrialUpsellView;

public class SleepFreeTrialUpsellFragment extends BaseFragment implements SleepFreeTrialUpsellView {
}

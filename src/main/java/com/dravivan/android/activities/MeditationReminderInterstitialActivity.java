/*
 * Hosts a MeditationReminderInterstitialFragment in the generic layout's fragment_container,
 * tagged with the class name. All setup happens in bindUIElements, which onCreate calls, and no
 * listeners are set.
 */
package com.dravivan.android.activities;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.binding.ActivityGenericLayoutBinding;
import com.dravivan.android.fragments.MeditationReminderInterstitialFragment;

public class MeditationReminderInterstitialActivity extends BaseActivity {

    private static final String TAG = MeditationReminderInterstitialActivity.class.getName();

    private ActivityGenericLayoutBinding activityGenericLayoutBinding;
    private Fragment meditationReminderInterstitialFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindUIElements();
    }


    @Override
    protected void bindUIElements() {
        // The content view is set first so that fragment_container exists when the fragment is
        // added.
        activityGenericLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_generic_layout);
        meditationReminderInterstitialFragment = new MeditationReminderInterstitialFragment();
        addFragmentIfNeeded(R.id.fragment_container, meditationReminderInterstitialFragment, TAG);
    }

    @Override
    protected void setListeners() {

    }

}

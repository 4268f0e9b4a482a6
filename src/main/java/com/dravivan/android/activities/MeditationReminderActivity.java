/*
 * Hosts a MeditationReminderFragment in the generic layout's fragment_container, tagged with the
 * class name. All setup happens in bindUIElements, and the binding is kept in a field.
 */
package com.dravivan.android.activities;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.binding.ActivityGenericLayoutBinding;
import com.dravivan.android.fragments.MeditationReminderFragment;

public class MeditationReminderActivity extends BaseActivity {

    private static final String TAG = MeditationReminderActivity.class.getName();

    private ActivityGenericLayoutBinding activityGenericLayoutBinding;
    private Fragment meditationReminderFragment;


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
        meditationReminderFragment = new MeditationReminderFragment();
        addFragmentIfNeeded(R.id.fragment_container, meditationReminderFragment, TAG);
    }

    @Override
    protected void setListeners() {

    }

}

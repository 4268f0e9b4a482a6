/*
 * Hosts a MindfulMomentFragment in the generic layout's fragment_container, tagged with the class
 * name. onCreate hands all setup to bindUIElements, and no listeners are set.
 */
package com.dravivan.android.activities;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.binding.ActivityGenericLayoutBinding;
import com.dravivan.android.fragments.MindfulMomentFragment;

public class MindfulMomentActivity extends BaseActivity {


    private static final String TAG = MindfulMomentActivity.class.getName();

    private ActivityGenericLayoutBinding activityGenericLayoutBinding;
    private Fragment mindfulMomentFragment;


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
        mindfulMomentFragment = new MindfulMomentFragment();
        addFragmentIfNeeded(R.id.fragment_container, mindfulMomentFragment, TAG);
    }

    @Override
    protected void setListeners() {

    }

}

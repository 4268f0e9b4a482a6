/*
 * Hosts a DownloadManagerHolderFragment under a custom single-line action bar and answers the
 * callbacks from DownloadsFragment. refreshAdapter forwards to the holder fragment, and
 * navigateToDiscover returns RESULT_OK with "DL_DISCOVER_BTN" set to true to the caller, then
 * closes the screen.
 */
package com.dravivan.android.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.binding.ActionbarCustomSingleLineBinding;
import com.dravivan.android.binding.ActivityGenericLayoutBinding;
import com.dravivan.android.fragments.DownloadManagerHolderFragment;
import com.dravivan.android.fragments.DownloadsFragment;

public class DownloadManagerActivity extends BaseActivity implements DownloadsFragment.DownloadsInteractionListener {

    private static final String TAG = DownloadManagerActivity.class.getName();
    private ActivityGenericLayoutBinding activityGenericLayoutBinding;
    private DownloadManagerHolderFragment downloadManagerHolderFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup happens in bindUIElements; setListeners is empty and is not called here.
        bindUIElements();
    }

    @Override
    protected void bindUIElements() {
        // The action bar is set up before the layout, which needs getSupportActionBar to return a
        // bar at this point.
        setUpActionBar("Downloads");
        activityGenericLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_generic_layout);
        // refreshAdapter reaches the holder through this field, so it must be assigned before any
        // DownloadsFragment callback.
        downloadManagerHolderFragment = new DownloadManagerHolderFragment();
        addFragmentIfNeeded(R.id.fragment_container, downloadManagerHolderFragment, TAG);
    }

    @Override
    protected void setListeners() {

    }

    private void setUpActionBar(CharSequence title) {
        // Inflated without a parent; the action bar attaches the root view in setCustomView below.
        ActionbarCustomSingleLineBinding actionbarCustomSingleLineBinding = (ActionbarCustomSingleLineBinding) DataBindingUtil.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.actionbar_custom_single_line, null, false);
        View view = actionbarCustomSingleLineBinding.getRoot();
        actionbarCustomSingleLineBinding.titleView.setContentDescription(getString(R.string.download_manager_title));
        actionbarCustomSingleLineBinding.titleView.setText(title);
        actionbarCustomSingleLineBinding.backButton.setContentDescription(getString(R.string.back_to_settings));
        actionbarCustomSingleLineBinding.backButton.setOnClickListener(v -> onBackPressed());
        final ActionBar actionBar = getSupportActionBar();
        final ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(Gravity.NO_GRAVITY);
        actionBar.setCustomView(view, layoutParams);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setElevation(0);
        // After setCustomView the view's parent is expected to be a Toolbar; clearing its padding
        // and content insets lets the custom bar span the full width.
        final Toolbar parent = (Toolbar) view.getParent();
        parent.setPadding(0, 0, 0, 0);
        parent.setContentInsetsAbsolute(0, 0);
    }

    @Override
    public void refreshAdapter() {
        // Guards against a callback that arrives before bindUIElements has created the holder.
        if (downloadManagerHolderFragment != null) {
            downloadManagerHolderFragment.refreshFragments();
        }
    }

    @Override
    public void navigateToDiscover() {
        Intent returnIntent = new Intent();
        // Key the calling activity reads from the result to switch to its discover tab.
        returnIntent.putExtra("DL_DISCOVER_BTN", true);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}

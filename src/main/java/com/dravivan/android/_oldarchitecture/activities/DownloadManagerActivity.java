/*
 * Hosts the downloads screen. onCreate inflates a generic container layout, installs a custom
 * one-line action bar whose back icon triggers the normal back behaviour, and adds the holder
 * fragment tagged with this class name. As the DownloadsFragment listener, it forwards refresh
 * requests to that holder fragment. On a discover request it returns an OK result carrying the
 * DL_DISCOVER_BTN flag and closes.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.fragments.DownloadManagerHolderFragment;
import com.dravivan.android._oldarchitecture.fragments.DownloadsFragment;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseActivity;

public class DownloadManagerActivity extends BaseActivity implements DownloadsFragment.DownloadFragmentListener {
    private static final String TAG = DownloadManagerActivity.class.getName();

    private DownloadManagerHolderFragment downloadManagerHolderFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);
        setUpUIElements();
    }

    private void setUpActionBar(CharSequence title) {
        View actionBarView = getLayoutInflater().inflate(R.layout.actionbar_custom_single_line, null).getRootView();

        TextView titleTextView = (TextView) actionBarView.findViewById(R.id.title_tv);
        ImageView backImageView = (ImageView) actionBarView.findViewById(R.id.back_iv);

        // The spoken description is always the download manager title string, whatever text is
        // passed in as the title.
        titleTextView.setContentDescription(getString(R.string.download_manager_title));
        titleTextView.setText(title);
        backImageView.setOnClickListener(this::onBackClicked);

        ActionBar actionBar = getSupportActionBar();
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams((byte) 0);
        actionBar.setCustomView(actionBarView, layoutParams);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setElevation(0);

        // The toolbar can only be reached as the custom view's parent after setCustomView has
        // attached it. Zeroing its padding and content insets lets the custom bar span the full
        // width.
        Toolbar toolbar = (Toolbar) actionBarView.getParent();
        toolbar.setPadding(0, 0, 0, 0);
        toolbar.setContentInsetsAbsolute(0, 0);
    }

    final void onBackClicked(View v) {
        onBackPressed();
    }


    @Override
    public void refreshAdapter() {
        // Guards against a call that arrives before setUpUIElements has assigned the holder
        // fragment.
        if(downloadManagerHolderFragment != null) downloadManagerHolderFragment.refreshFragments();
    }

    @Override
    public void navigateToDiscover() {
        Intent data = new Intent();
        data.putExtra("DL_DISCOVER_BTN", true);
        setResult(RESULT_OK, data);
        finish();
    }

    private void setUpUIElements() {
        setUpActionBar(getString(R.string.downloads));
        downloadManagerHolderFragment = new DownloadManagerHolderFragment();
        addFragmentIfNeeded(R.id.fragment_container, downloadManagerHolderFragment, TAG);
    }
}

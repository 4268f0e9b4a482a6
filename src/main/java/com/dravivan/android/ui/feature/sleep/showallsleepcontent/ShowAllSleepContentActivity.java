/*
 * Hosts a ShowAllSleepContentFragment in the generic single-container layout, passing the
 * launching intent's extras through as the fragment's arguments.
 */
package com.dravivan.android.ui.feature.sleep.showallsleepcontent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dravivan.android.R;

import com.dravivan.android.ui.feature._base.BaseActivity;

public class ShowAllSleepContentActivity extends BaseActivity {

    public static final String fragmentTag = ShowAllSleepContentActivity.class.getName();

    /**
     * args must carry what ShowAllSleepContentFragment.createArguments builds, or the fragment's
     * onCreate throws.
     */
    public static Intent newIntent(Context context, Bundle args) {
        Intent intent = new Intent(context, ShowAllSleepContentActivity.class);
        intent.putExtras(args);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);

        Bundle args = getIntent().getExtras();

        ShowAllSleepContentFragment showAllSleepContentFragment = new ShowAllSleepContentFragment();
        showAllSleepContentFragment.setArguments(args);
        // A new fragment is built on every onCreate; addFragmentIfNeeded receives it with the
        // activity's class name as tag.
        addFragmentIfNeeded(R.id.fragment_container, showAllSleepContentFragment, fragmentTag);
    }
}

/*
 * Hosts the offline downloads screen: a title-less window whose generic container layout holds one
 * OfflinePageFragment, added under this class's simple name as its tag.
 */
package com.dravivan.android.ui.feature.offlinepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.dravivan.android.R;

import com.dravivan.android.ui.feature._base.BaseActivity;

public class OfflinePageActivity extends BaseActivity {

    public OfflinePageFragment fragment;

    public static Intent newIntent(Context context) {
        return new Intent(context, OfflinePageActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this call comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);
        if (fragment == null) {
            fragment = new OfflinePageFragment();
        }
        addFragmentIfNeeded(R.id.fragment_container, fragment, OfflinePageActivity.class.getSimpleName());
    }
}

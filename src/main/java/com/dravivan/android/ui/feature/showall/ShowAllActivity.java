/*
 * Builds the screen that lists one category's content by moving the launch intent's "CATEGORY" and
 * "TOPIC_ID" extras into the arguments of a new ShowAllFragment. The fragment is then passed to
 * addFragmentIfNeeded under this class's full name as its tag.
 */
package com.dravivan.android.ui.feature.showall;

import android.content.Intent;
import android.os.Bundle;

import android.support.v4.app.Fragment;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.library.CategoryObject;

import com.dravivan.android.ui.feature._base.BaseActivity;

public class ShowAllActivity extends BaseActivity {

    public static final String fragmentTag = ShowAllActivity.class.getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);
        CategoryObject category = null;
        String topicId = null;
        Intent startIntent = getIntent();
        if (startIntent != null) {
            Bundle bundle = startIntent.getExtras();
            if (bundle != null) {
                // The extra must be a CategoryObject or this cast throws ClassCastException; with
                // no extras, both values stay null and are still forwarded.
                category = (CategoryObject) bundle.get("CATEGORY");
                topicId = bundle.getString("TOPIC_ID");
            }
        }

        // A new fragment is built on every onCreate; addFragmentIfNeeded decides by tag whether it
        // is actually added. ShowAllFragment reads the category in onCreateView, so callers must
        // supply the CATEGORY extra.
        Fragment showAllFragment = new ShowAllFragment();
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putParcelable("CATEGORY", category);
        fragmentBundle.putString("TOPIC_ID", topicId);
        showAllFragment.setArguments(fragmentBundle);
        addFragmentIfNeeded(R.id.fragment_container, showAllFragment, fragmentTag);
    }
}

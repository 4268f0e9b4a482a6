/*
 * Hosts a ShowAllFragment in the generic single-container layout. It copies the category and topic
 * id from the launching intent's extras into the fragment's arguments under the same keys. A
 * missing intent or missing extras leave both values null, and they are passed on as null.
 */
package com.dravivan.android.ui.feature.library;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dravivan.android.R;

import com.app.core.data.content.model.ContentCategory;
import com.dravivan.android.ui.feature._base.BaseActivity;

public class ShowAllActivity extends BaseActivity {
    public static final String TAG = ShowAllActivity.class.getName();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);

        String topicId = null;
        ContentCategory category = null;
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // get plus a cast accepts any stored extra and throws ClassCastException if it is
                // not a ContentCategory; a missing key yields null.
                category = (ContentCategory)bundle.get(ShowAllFragment.CATEGORY_KEY);
                topicId = bundle.getString(ShowAllFragment.TOPIC_KEY);
            }
        }

        Fragment fragment = new ShowAllFragment();
        Bundle showAllBundle = new Bundle();
        showAllBundle.putParcelable(ShowAllFragment.CATEGORY_KEY, category);
        showAllBundle.putString(ShowAllFragment.TOPIC_KEY, topicId);
        // Arguments are set before the fragment is added, so its onCreateView can read them.
        fragment.setArguments(showAllBundle);
        addFragment(R.id.fragment_container, fragment, TAG);
    }

}

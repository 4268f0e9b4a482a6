/*
 * Hosts SharePreviewFragment in the generic container layout. The share type, activity id and
 * highlight id it receives as intent extras are passed on unchanged as the fragment's arguments.
 */
package com.dravivan.android.ui.feature.share.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dravivan.android.R;

import com.dravivan.android.ui.feature._base.BaseActivity;

public class SharePreviewActivity extends BaseActivity {

    /**
     * Puts the three strings under the same keys that SharePreviewFragment.onCreate reads back, so
     * the keys on both sides must stay equal. Null values are stored as-is and come out as null in
     * the fragment.
     */
    public static Intent createIntent(Context context, String shareType, String activityId, String highlightId) {
        final Bundle args = new Bundle();
        args.putString("SHARE_TYPE", shareType);
        args.putString("ACTIVITY_ID", activityId);
        args.putString("HIGHLIGHT_ID", highlightId);

        Intent intent = new Intent(context, SharePreviewActivity.class);
        intent.putExtras(args);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_generic);
        final Bundle extras = getIntent().getExtras();
        // On recreation the fragment manager restores the fragment it already holds, so adding a
        // new one here would stack a second copy in the container.
        if (savedInstanceState != null) return;
        final Fragment newFragment = new SharePreviewFragment();
        newFragment.setArguments(extras);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, newFragment)
                .commit();
    }
}

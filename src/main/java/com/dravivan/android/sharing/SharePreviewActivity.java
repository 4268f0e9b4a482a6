/*
 * Opens the share preview screen for the share type and ids carried in its launch intent. The
 * static launcher packs the four values into extras, and onCreate reads them back, attaches the
 * preview fragment to the generic container layout and builds a presenter from the fragment and
 * those values. The fragment calls presenter.start() from onCreateView, so the presenter has to be
 * attached to it before the fragment's view is created. Without a network connection the launcher
 * shows a no-internet snackbar and starts nothing.
 */
package com.dravivan.android.sharing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.utils.NetworkUtils;

public class SharePreviewActivity extends BaseActivity {

    public static final String SHARE_TYPE_ARG = "SHARE_TYPE_ARG";
    public static final String ACTIVITY_ID_ARG = "ACTIVITY_ID_ARG";
    public static final String USER_ID_ARG = "USER_ID_ARG";
    public static final String HIGHLIGHT_ID_ARG = "HIGHLIGHT_ID_ARG";

    private SharePreviewContract.Presenter presenter;
    private SharePreviewFragment sharePreviewFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the fragment manager is asked for R.id.fragment_container,
        // since the lookup below searches this layout.
        bindUIElements();

        // getStringExtra returns null for any extra the caller left out, and these nulls are
        // passed unchanged to the presenter; the promo screen passes null for the activity and
        // highlight ids.
        String shareType = getIntent().getStringExtra(SHARE_TYPE_ARG);
        String activityId = getIntent().getStringExtra(ACTIVITY_ID_ARG);
        String userId = getIntent().getStringExtra(USER_ID_ARG);
        String highlightId = getIntent().getStringExtra(HIGHLIGHT_ID_ARG);

        // After the activity is recreated, the fragment manager may already hold the previous
        // fragment, which is reused; a new one is made only when nothing is found.
        sharePreviewFragment = (SharePreviewFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        if (sharePreviewFragment == null) {
            sharePreviewFragment = new SharePreviewFragment();
        }

        // A new presenter is built on every onCreate, even when the fragment was reused.
        presenter = new SharePreviewPresenter(sharePreviewFragment, shareType, activityId, userId, highlightId);

        getSupportFragmentManager()
                .a()
                .b(R.id.fragment_container, sharePreviewFragment)
                .c();
    }

    @Override
    protected void bindUIElements() {
        setContentView(R.layout.activity_generic);
    }

    @Override
    protected void setListeners() {
    }

    /**
     * Any of the four values may be null; they are copied as extras under the keys above, and
     * onCreate reads them back.
     */
    public static void launchSharePreviewActivity(Activity activity, String shareType, String activityId, String userId, String highlightId) {
        if (NetworkUtils.isNetworkAvailable()) {
            Intent intent = new Intent(activity, SharePreviewActivity.class);

            intent.putExtra(SHARE_TYPE_ARG, shareType);
            intent.putExtra(ACTIVITY_ID_ARG, activityId);
            intent.putExtra(USER_ID_ARG, userId);
            intent.putExtra(HIGHLIGHT_ID_ARG, highlightId);

            activity.startActivity(intent);
        } else {
            ConnectionInterface.getInstance().launchNoInternetConnectionSnackbar();
        }
    }
}

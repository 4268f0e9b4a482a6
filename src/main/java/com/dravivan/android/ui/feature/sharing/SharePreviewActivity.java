/*
 * Hosts the share preview screen. It reads the share type, activity id, destination user id and
 * highlight text from the launching intent. It reuses the fragment already in the container or
 * creates one, then builds a presenter from those values, the injected connection interface and
 * that fragment. The static launcher is the way in: it starts the screen only when the network is
 * available, and otherwise asks the connection interface to show a no-internet snackbar.
 */
package com.dravivan.android.ui.feature.sharing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.utils.NetworkUtils;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.ui.feature._base.BaseActivity;

import javax.inject.Inject;

public class SharePreviewActivity extends BaseActivity {

    @Inject
    public ConnectionInterface connectionInterface;
    private SharePreviewFragment sharePreviewFragment;
    private SharePreviewContract.SharePreviewPresenter presenter;
    /**
     * Intent extra keys shared by the launcher and onCreate; HIGHLIGHT_ID_ARG carries what
     * onCreate treats as highlight text.
     */
    public static final String SHARE_TYPE_ARG = "SHARE_TYPE_ARG";
    public static final String ACTIVITY_ID_ARG = "ACTIVITY_ID_ARG";
    public static final String USER_ID_ARG = "USER_ID_ARG";
    public static final String HIGHLIGHT_ID_ARG = "HIGHLIGHT_ID_ARG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((HsApplication) getApplication()).appComponent.inject(this);
        // Injection runs just above, before super.onCreate, so connectionInterface is already set
        // when the presenter is constructed below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);

        // An extra absent from the intent reads as null; SharePromoFragment, for example, launches
        // with a null activity id and highlight.
        String shareType = getIntent().getStringExtra(SHARE_TYPE_ARG);
        String activityId = getIntent().getStringExtra(ACTIVITY_ID_ARG);
        String shareDestUserId = getIntent().getStringExtra(USER_ID_ARG);
        String highlightText = getIntent().getStringExtra(HIGHLIGHT_ID_ARG);

        sharePreviewFragment = (SharePreviewFragment)
                getSupportFragmentManager().a(R.id.fragment_container);

        // Reusing the fragment found in the container keeps a single instance, and the new
        // presenter is then handed that instance.
        if (sharePreviewFragment == null) sharePreviewFragment = new SharePreviewFragment();

        presenter = new SharePreviewPresenterImpl(connectionInterface,
            sharePreviewFragment, shareType, activityId, shareDestUserId, highlightText);

        getSupportFragmentManager()
                .a()
                .b(R.id.fragment_container, sharePreviewFragment)
                .b();
    }

    /**
     * Writes the extras under the same keys onCreate reads back. When no network is available
     * nothing is started and only the snackbar appears.
     */
    public static void launchSharePreviewActivity(
            ConnectionInterface connectionInterface, Activity activity,
            String shareType, String activityId, String userId, String highlightId) {
        if (NetworkUtils.isNetworkAvailable()) {
            Intent intent = new Intent(activity, SharePreviewActivity.class);
            intent.putExtra(SHARE_TYPE_ARG, shareType);
            intent.putExtra(ACTIVITY_ID_ARG, activityId);
            intent.putExtra(USER_ID_ARG, userId);
            intent.putExtra(HIGHLIGHT_ID_ARG, highlightId);
            activity.startActivity(intent);
        } else {
            connectionInterface.launchNoInternetConnectionSnackbar();
        }

    }
}

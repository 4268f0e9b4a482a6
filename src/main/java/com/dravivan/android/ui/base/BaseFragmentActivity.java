/*
 * FragmentActivity counterpart of BaseActivity that implements the same BaseActivityInterface and
 * delegates most calls to BaseActionsHandler. It adds no layout, transitions or help menu.
 * onCreate sets up AQuery and the Kochava tracker, and Globals.iActivity keeps pointing at this
 * screen. Compared with BaseActivity, doLogout sends no tracking event, showError for an ApiError
 * is shown even without a connection, and onResume does not check the subscription.
 */
package com.dravivan.android.ui.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.AQuery;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.trackers.Kochava.KochavaTracker;
import com.dravivan.android.ui.dialog.LoadingDialog;

import hs.Button;
import hs.EditText;
import hs.TextView;
import hs.fonts.MuseoFont;

public class BaseFragmentActivity extends FragmentActivity implements BaseActivityInterface {
    private static final String TAG = "BaseFragmentActivity";

    // Variables
    private LoadingDialog mLoading;
    protected AQuery mAq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded in onCreate and again in onResume, as in BaseActivity, so Globals.iActivity
        // points at this screen whenever it is in the foreground.
        Globals.iActivity = this;
        mAq = new AQuery(this);
        KochavaTracker.getInstance().initTracker(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Globals.iActivity = this;
    }

    @Override
    public void doLogout(boolean isForced, String reason) {
        BaseActionsHandler.handleLogout(this, isForced, reason);
    }

    @Override
    public void networkError() {
        BaseActionsHandler.handleNetworkError(this);
    }

    @Override
    public void notEnoughDiskSpace() {
        BaseActionsHandler.handleNotEnoughDiskSpace(this);
    }

    @Override
    public void showLoadingDialog() {
        mLoading = LoadingDialog.show(R.string.loading_dots);
    }

    /**
     * Works like showLoadingDialog but with a text resource the caller chooses; hideLoadingDialog
     * closes whichever dialog was shown last.
     */
    public void showLoadingDialog(int textResourceId) {
        mLoading = LoadingDialog.show(textResourceId);
    }

    @Override
    public void hideLoadingDialog() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }

    public void setOldLook() {
        // Walks from the root of the layout the subclass set as content.
        ViewGroup contentView = (ViewGroup) this.findViewById(android.R.id.content);
        View v = contentView.getChildAt(0);
        applyOldLook(v);
    }

    /**
     * Recursive walk that gives hs text views, buttons and edit texts the Museo regular face,
     * casting each to the platform TextView to set it; other leaf views are left alone.
     */
    private void applyOldLook(View v) {
        MuseoFont oldLookTypeface = new MuseoFont();
        if (v instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) v;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View b = vp.getChildAt(i);
                applyOldLook(b);
            }
        } else if (v instanceof TextView || v instanceof Button || v instanceof EditText) {
            ((android.widget.TextView) v).setTypeface(oldLookTypeface.getRegular());
        }
    }

    @Override
    public void showError(ApiError error) {
        // Unlike in BaseActivity, the dialog is shown whatever the network state.
        BaseActionsHandler.showError(error);
    }

    @Override
    public void showError(int errorTitleStringId, int errorStringId) {
        BaseActionsHandler.showError(errorTitleStringId, errorStringId);
    }
}

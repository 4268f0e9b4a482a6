/*
 * Common base for toolbar screens: it installs a shared toolbar layout, slide transitions, an
 * optional help menu item, icon tinting, fonts, and loading and error dialogs. onCreate sets up
 * the layout, AQuery and the Kochava tracker. onResume records the activity in Globals.iActivity,
 * which BaseActionsHandler later uses to start the logout intent. The help item depends on
 * mHelpLayoutId and mMenu together, so setHasHelp may run before or after the menu is built.
 * Logout, network, disk-space and error handling is handed to BaseActionsHandler.
 */
package com.dravivan.android.ui.base;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.trackers.Kochava.KochavaTracker;
import com.dravivan.android.ui.dialog.LoadingDialog;
import com.dravivan.android.ui.help.HelpActivity;
import com.dravivan.android.utils.NetworkUtils;
import com.dravivan.android.utils.TrackerUtils;
import com.dravivan.android.utils.UserUtils;

import hs.Button;
import hs.EditText;
import hs.fonts.ApercuFont;
import hs.fonts.MuseoFont;

import java.lang.reflect.Field;
import java.util.Locale;

public class BaseActivity extends AppCompatActivity implements BaseActivityInterface {
    private static final String TAG = "BaseActivity";

    // Variables
    private LoadingDialog mLoading;
    /**
     * Layout id passed to HelpActivity; -1 means the screen has no help, which hides the menu item
     * and makes showHelp do nothing.
     */
    private int mHelpLayoutId = -1;
    /**
     * Kept from onCreateOptionsMenu so setHasHelp can change the help item's visibility once the
     * menu exists; null before that.
     */
    private Menu mMenu;
    protected AQuery mAq;
    protected KochavaTracker kochavaTracker;
    /**
     * Dialog owned by showProgress, kept apart from mLoading, which showLoadingDialog and
     * hideLoadingDialog use.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // New screens slide in from the right while the previous one slides slightly left; back
        // navigation uses the mirrored pair of animations.
        overridePendingTransition(R.anim.fragment_slide_in_from_right, R.anim.fragment_slide_out_to_left_slightly);
        // The base toolbar layout is installed here, before subclasses add their own content.
        super.setContentView(R.layout.activity_with_toolbar);



        mAq = new AQuery(this);
        kochavaTracker = KochavaTracker.getInstance();
        kochavaTracker.initTracker(this);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fragment_slide_in_from_left_slightly, R.anim.fragment_slide_out_to_right);
    }

    /**
     * Goes back without overriding the transition, whatever withSlideAnim is.
     */
    public void onBackPressed(boolean withSlideAnim) {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.help, menu);
        mMenu = menu;
        // A help layout set before the menu was built is honoured here; otherwise the help item
        // starts hidden.
        if (mHelpLayoutId == -1) {
            mMenu.findItem(R.id.action_help).setVisible(false);
        }
        tintAllIcons(menu);

        return true;
    }

    public void tintAllIcons(Menu menu){
        // Every icon in the menu gets the same gray_text_2 tint.
        int lightTextColor = getResources().getColor(R.color.gray_text_2);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            tintMenuItemIcon(lightTextColor,item);
        }
    }

    public void tintMenuItemIcon(int color, MenuItem item){
        Drawable iconDrawable = item.getIcon();
        if(iconDrawable != null){
            // Wrapping lets DrawableCompat apply the tint on older API levels, and mutate gives
            // the icon its own state so the tint does not carry over to other users of the same
            // drawable resource.
            Drawable wrappedDrawable = DrawableCompat.wrap(iconDrawable);
            iconDrawable.mutate();
            DrawableCompat.setTint(wrappedDrawable, color);
            item.setIcon(wrappedDrawable);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        if (item.getItemId() == R.id.action_help) {
            showHelp();
        } else if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.fragment_slide_in_from_left_slightly, R.anim.fragment_slide_out_to_right);
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    protected void showHelp() {
        if (mHelpLayoutId != -1) {
            // Opens HelpActivity for the stored layout with request code 2, then records a /help
            // tracking event.
            startActivityForResult(HelpActivity.newIntent(this, mHelpLayoutId), 2);
            TrackerUtils.send("/help");
        }
    }

    protected void setHasHelp(int mLayoutId) {
        mHelpLayoutId = mLayoutId;
        // If the menu is not built yet, onCreateOptionsMenu applies the stored id later.
        if (mMenu != null) {
            mMenu.findItem(R.id.action_help).setVisible(mHelpLayoutId != -1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on each resume so Globals.iActivity names the foreground screen, which is the screen
        // BaseActionsHandler.handleLogout starts its intent from.
        Globals.iActivity = this;
        UserUtils.checkForUserSubscription();
    }

    private void changeActionBarTypeface() {
        int titleId = R.id.action_bar_title;
        try {
            // From API 11 the title id is read by reflection from the internal Android R class;
            // any lookup or cast failure is caught and logged, and the title is left unchanged.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                Class<?> c = Class.forName("com.android.internal.R$id");
                Field f = c.getField("action_bar_title");
                titleId = (Integer) f.get(null);
            }
            TextView title = (TextView) getWindow().findViewById(titleId);
            if (title != null) {
                title.setTypeface(new ApercuFont().getBold());
                // The title is upper-cased with a fixed locale, so "Settings" becomes "SETTINGS",
                // then set to 16sp and centred.
                title.setText(title.getText().toString().toUpperCase(Locale.US));
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                int titlePadding = getResources().getDimensionPixelSize(R.dimen.title_padding);
                title.setPadding(titlePadding, 0, 0, 0);
                title.setGravity(Gravity.CENTER);
            }
        } catch (Exception ex) {
            Log.e(TAG, "Failed to obtain action bar title reference", ex);
        }
    }

    protected void setToolbarFont(Toolbar toolbar){
        // The font is loaded from assets on every call, and only the first TextView child of the
        // toolbar is changed.
        Typeface myTypeface = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(),"Apercu-Bold.ttf");
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View t = toolbar.getChildAt(i);
            if (t instanceof TextView) {
                TextView textView = (TextView) t;
                textView.setTypeface(myTypeface);
                break;
            }
        }
    }

    @Override
    public void doLogout(boolean isForced, String reason) {
        // The /logout screen event is sent before the logout starts the next activity and finishes
        // this one.
        TrackerUtils.localyticsScreen("/logout");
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
        // Replaces the reference held in mLoading, so hideLoadingDialog dismisses the dialog shown
        // most recently.
        mLoading = LoadingDialog.show(R.string.loading_dots);
    }

    @Override
    public void hideLoadingDialog() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }

    @Override
    public void showError(ApiError error) {
        // Without a connection no error dialog is shown, whereas BaseFragmentActivity shows it
        // regardless.
        if (NetworkUtils.hasConnection()) {
            BaseActionsHandler.showError(error);
        }
    }

    @Override
    public void showError(int errorTitleStringId, int errorStringId) {
        BaseActionsHandler.showError(errorTitleStringId, errorStringId);
    }

    public void setOldLook() {
        // The first child of the content frame is the root of the layout set in onCreate, so the
        // walk covers the whole screen.
        ViewGroup contentView = (ViewGroup) this.findViewById(android.R.id.content);
        View v = contentView.getChildAt(0);
        applyOldLook(v);
    }

    /**
     * Recurses into every ViewGroup and sets the Museo regular face only on hs text views, buttons
     * and edit texts; other views keep their font. A new MuseoFont is created at every level of
     * the walk.
     */
    private void applyOldLook(View v) {
        MuseoFont oldLookTypeface = new MuseoFont();
        if (v instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) v;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View b = vp.getChildAt(i);
                applyOldLook(b);
            }
        } else if (v instanceof hs.TextView || v instanceof Button || v instanceof EditText) {
            ((TextView) v).setTypeface(oldLookTypeface.getRegular());
        }
    }

    /**
     * Tracks its own dialog in mLoadingDialog, apart from mLoading, so hideLoadingDialog does not
     * close it. Showing and hiding are both posted to the UI thread, in call order.
     */
    public void showProgress(boolean show){
        if(show) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLoadingDialog = LoadingDialog.show(R.string.loading_dots);
                }
            });

        }
        else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The isShowing check means a hide request with no visible dialog does
                    // nothing.
                    if(mLoadingDialog != null && mLoadingDialog.isShowing()){
                        try {
                            mLoadingDialog.dismiss();
                        } catch (Exception e) {
                            // Dismissal failures are ignored
                        }
                    }
                }
            });
        }
    }

}

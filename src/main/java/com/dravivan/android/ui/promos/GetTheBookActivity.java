/*
 * Shows a full-screen promotion for a book with buy, learn-more and close controls, and sends
 * analytics events for the view and for each action. onCreate decides whether the screen was
 * reached through a deep link by comparing the get-the-book path string against both a Branch
 * auto-launch path and a parsed deep link host. A match on either sets mCameFromDeepLink, which
 * switches the tracked source from "Nav" to "Push". When the screen is closed by its button or by
 * Back after a deep link launch, the task is cleared and WelcomeActivity is started as the new
 * root.
 */
package com.dravivan.android.ui.promos;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravivan.android.R;
import com.dravivan.android.ui.base.BaseActivity;
import com.dravivan.android.ui.welcome.WelcomeActivity;
import com.dravivan.android.utils.AppUtils;
import com.dravivan.android.utils.BranchUtils;
import com.dravivan.android.utils.DeepLinkParser;
import com.dravivan.android.utils.TrackerUtils;

import hs.Button;

import io.branch.referral.Branch;

/**
 * A full-screen Activity that displays an overlay prompting to purchase the book.
 */
public class GetTheBookActivity extends BaseActivity implements
        View.OnClickListener {

    final String TAG = GetTheBookActivity.class.getName();

    private ImageView mCloseBtn;
    private Button mBuyBookBtn;
    private TextView mLearnMoreTV;
    private boolean mCameFromDeepLink;
    /**
     * Source label sent with every tracking event; onCreate replaces it with "Push" only for deep
     * link launches.
     */
    private String mSource = "Nav";
    /**
     * Action label of the latest interaction, set just before each tracking event is sent.
     */
    private String mActionLabel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // This slide-in from the bottom pairs with the slide-out to the bottom used on exit in
        // onClick and onBackPressed.
        overridePendingTransition(R.anim.fragment_slide_in_from_bottom, android.R.anim.fade_out);
        setContentView(R.layout.activity_get_the_book);
        
        // setStatusBarColor exists only from API 21, and the window must have the system bar
        // background flag for the colour to be drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Color the status bar to match the screen
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.sky_blue));
        }

        mLearnMoreTV = (TextView) findViewById(R.id.learn_more);
        mBuyBookBtn = (Button) findViewById(R.id.btn_buy_book);
        mCloseBtn = (ImageView) findViewById(R.id.iv_close);

        // OR-ing keeps the existing paint flags and adds underlining.
        mLearnMoreTV.setPaintFlags(mLearnMoreTV.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);
        mLearnMoreTV.setText(getString(R.string.learn_more));
        mLearnMoreTV.setLinksClickable(true);
        mLearnMoreTV.setOnClickListener(this);

        mBuyBookBtn.setOnClickListener(this);
        mCloseBtn.setOnClickListener(this);

        // Two independent checks follow, and either one matching marks the launch as a deep link.
        mCameFromDeepLink = false;
        String getTheBookPath = getString(R.string.path_get_the_book);

        // The Branch path is compared only when Branch reports that it auto-launched this
        // activity.
        if (Branch.isAutoDeepLinkLaunch(this)) {
            String deepLinkPath = BranchUtils.getAndroidDeepLinkPath();
            if (deepLinkPath.equals(getTheBookPath)) {
                mCameFromDeepLink = true;
            }
        }

        String deepLinkHost = DeepLinkParser.getDeepLinkHost(this);
        // A null host leaves the flag as the Branch check set it.
        if (deepLinkHost != null && deepLinkHost.equals(getTheBookPath)) {
            mCameFromDeepLink = true;
        }

        if (mCameFromDeepLink) {
            mSource = "Push";
        }

        // The screen-path event and the promo event both fire on every creation, including
        // re-creation.
        TrackerUtils.send("/modal/book/");
        TrackerUtils.send("book_promo_view", mSource);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                mActionLabel = "Close";
                finish();
                // A fresh task is started only after a deep link launch; otherwise finishing
                // simply returns to the previous activity.
                clearStackAndLaunchWelcomeActivity(mCameFromDeepLink);
                break;
            case R.id.btn_buy_book:
                AppUtils.openChromeView("https://www.amazon.com/Headspace-Guide-Meditation-Mindfulness-Minutes/dp/1250104904");
                mActionLabel = "Buy";
                break;
            case R.id.learn_more:
                AppUtils.openChromeView("https://www.publisher.example/meditation-books");
                mActionLabel = "Learn More";
                break;
        }

        // Sent after every click, carrying the source chosen in onCreate and the label set in the
        // matching case.
        TrackerUtils.send("/modal/book/", "Source", mSource, "Action", mActionLabel);
        overridePendingTransition(android.R.anim.fade_in, R.anim.fragment_slide_out_to_bottom);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed(true);
        mActionLabel = "Close";
        // Follows the same close path as the close button, including the deep link task reset.
        clearStackAndLaunchWelcomeActivity(mCameFromDeepLink);
        TrackerUtils.send("/modal/book/", "Source", mSource, "Action", mActionLabel);
        overridePendingTransition(android.R.anim.fade_in, R.anim.fragment_slide_out_to_bottom);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK removes the current task's activities
     * so WelcomeActivity becomes its root; when cameFromDeepLink is false, nothing is started.
     */
    public void clearStackAndLaunchWelcomeActivity(boolean cameFromDeepLink) {
        if (cameFromDeepLink) {
            Intent welcomeActivityIntent = new Intent(this, WelcomeActivity.class);
            welcomeActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(welcomeActivityIntent);
        }
    }
}

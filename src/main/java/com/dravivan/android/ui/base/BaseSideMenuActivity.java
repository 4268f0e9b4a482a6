/*
 * Supplies a base activity that wraps each subclass screen in a left navigation drawer opened from
 * the toolbar. onCreate installs the drawer layout itself, and the overridden setContentView then
 * inflates a subclass layout into the drawer's content frame, so subclasses must call
 * super.onCreate before setting their content. initMenu attaches one shared click listener to the
 * drawer entries and shows or hides some of them based on the device country and the global user.
 * A click closes the drawer and either runs a direct action or launches the chosen screen 250 ms
 * later. onResume finishes the activity when the user it captured is logged out or the global user
 * is gone.
 */
package com.dravivan.android.ui.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.AQuery;
import com.androidquery.AbstractAQuery;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.data.User;
import com.dravivan.android.ui.about.AndyActivity;
import com.dravivan.android.ui.about.GetSomeGiveSomeActivity;
import com.dravivan.android.ui.about.ScienceActivity;
import com.dravivan.android.ui.animations.AnimationsActivity;
import com.dravivan.android.ui.debug.DebugActivity;
import com.dravivan.android.ui.dialog.ButtonDialog;
import com.dravivan.android.ui.downloads.DownloadsActivity;
import com.dravivan.android.ui.main.MainActivity;
import com.dravivan.android.ui.migration.SwitchActivity;
import com.dravivan.android.ui.promos.GetTheBookActivity;
import com.dravivan.android.ui.reminders.BuzzersActivity;
import com.dravivan.android.ui.reminders.ReminderActivity;
import com.dravivan.android.ui.share.ShareTake10Activity;
import com.dravivan.android.ui.welcome.TourActivity;
import com.dravivan.android.utils.AppUtils;
import com.dravivan.android.utils.GeneralUtils;
import com.dravivan.android.utils.TrackerUtils;
import com.dravivan.android.utils.UserUtils;

public class BaseSideMenuActivity extends BaseActivity {
	
	@SuppressWarnings("unused")
	private static final String TAG = BaseSideMenuActivity.class.getName();

	private DrawerLayout mDrawerLayout; 
	private ActionBarDrawerToggle mDrawerToggle; 
	private ViewGroup mContentLayout;
	/**
	 * View that reEnableLastButton turns back on after the logout dialog is dismissed or on
	 * resume; null means there is nothing to re-enable.
	 */
	private View mLastButtonClicked = null;

	/**
	 * User captured from Globals in onCreate and compared in onResume: if this captured user is no
	 * longer loggedIn, the screen finishes.
	 */
	private User mUser;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Calls the superclass version directly because this class's own setContentView inflates
		// into mContentLayout, which is still null at this point.
		super.setContentView(R.layout.activity_with_nav_drawer);;
        // Stores this instance in the shared Globals field.
        Globals.iActivity = this;
		
		Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
		
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		// Frame into which later setContentView calls inflate subclass layouts.
		mContentLayout = (ViewGroup) findViewById(R.id.content_frame);
		
		setSupportActionBar(toolbar);
		setToolbarFont(toolbar);

		// The toggle ties the toolbar's navigation icon to the drawer; the two string arguments
		// are the open and close accessibility descriptions, both set to the app name here.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar,
				R.string.app_name,
				R.string.app_name
		) {

			public void onDrawerClosed(View view) {
			}

			public void onDrawerOpened(View drawerView) {

			}
		};
		
        // Set the drawer toggle as the DrawerListener 
        mDrawerLayout.setDrawerListener(mDrawerToggle);

        initMenu(mDrawerLayout);

        mUser = Globals.iUser;
	}

    /**
     * The parameter shadows the field but receives the same layout when called from onCreate.
     */
    private void initMenu(DrawerLayout mDrawerLayout) {
        
    	// Book promotion is enabled only for a locale country of exactly "US"; a null application
    	// context or null country leaves it off. For example, a locale of en_GB gives "GB", so the
    	// share-Take10 entry is shown instead.
    	boolean enableBookPromo = false;

        if (Globals.iApplicationContext != null) {
        	
        	String countryCode = Globals.iApplicationContext.getResources().getConfiguration().locale.getCountry();
        	    	
        	if (countryCode != null) {
                enableBookPromo = countryCode.equals("US");
            }
        }

        // The branches exclude each other: in the US the share layout is hidden and the book and
        // share-some-headspace entries are wired; elsewhere the buy-book layout and the
        // share-some-headspace entry are hidden and share-take10 is wired.
        if (enableBookPromo) {
            AbstractAQuery shareTake10View = mAq.id(R.id.share_layout);
            shareTake10View.visibility(View.GONE);
            mAq.id(R.id.nav_menu_get_the_book).clicked(navMenuClickListener);
            mAq.id(R.id.nav_menu_share_some_headspace).clicked(navMenuClickListener);
        } else {
            AbstractAQuery buyTheBookView = mAq.id(R.id.buy_book_layout);
            buyTheBookView.visibility(View.GONE);

            mAq.id(R.id.nav_menu_share_take10).clicked(navMenuClickListener);
            mAq.id(R.id.nav_menu_share_some_headspace).visibility(View.GONE);
        }

        mAq.id(R.id.nav_menu_my_headspace).clicked(navMenuClickListener);
        mAq.id(R.id.nav_menu_animations).clicked(navMenuClickListener);
        mAq.id(R.id.nav_menu_help).clicked(navMenuClickListener);
        mAq.id(R.id.nav_menu_support).clicked(navMenuClickListener);
        mAq.id(R.id.nav_menu_downloads).clicked(navMenuClickListener);
        mAq.id(R.id.nav_menu_reminders).clicked(navMenuClickListener);
        mAq.id(R.id.nav_menu_buzzers).clicked(navMenuClickListener);
        mAq.id(R.id.nav_menu_switch).clicked(navMenuClickListener);
        mAq.id(R.id.nav_menu_log_out).clicked(navMenuClickListener);

        mDrawerLayout.findViewById(R.id.nav_menu_debug_app).setVisibility(View.GONE);

        mAq.id(R.id.nav_menu_get_more_headspace).clicked(navMenuClickListener);
        mAq.id(R.id.nav_menu_science).clicked(navMenuClickListener);
        mAq.id(R.id.nav_menu_andy).clicked(navMenuClickListener);
        mAq.id(R.id.nav_menu_get_some_give_some).clicked(navMenuClickListener);
        mAq.id(R.id.nav_menu_terms_and_conditions).clicked(navMenuClickListener);
        mAq.id(R.id.nav_menu_privacy_policy).clicked(navMenuClickListener);

        // The switch entry appears only for users who were on V1 at some point, and its label
        // offers the version they are not currently on; it is hidden otherwise, including when no
        // user is loaded.
        if (Globals.iUser != null && Globals.iUser.wasOnV1()) {
            if (UserUtils.isV1User()) {
                mAq.id(R.id.nav_menu_switch).text(R.string.nav_switch_to_v2);
            } else {
                mAq.id(R.id.nav_menu_switch).text(R.string.nav_switch_to_v1);
            }
        } else {
            mAq.id(R.id.nav_menu_switch).gone();
        }

        // Trial users see a subscribe label, and everyone else (including when there is no user)
        // sees a gifts label; the click handler branches on the same test, so label and action
        // match.
        if (Globals.iUser != null && Globals.iUser.isTrialUser()) {
            ((AQuery) mAq.id(R.id.nav_menu_get_more_headspace)).text(R.string.nav_subscribe_to_headspace);
        } else {
            ((AQuery) mAq.id(R.id.nav_menu_get_more_headspace)).text(R.string.nav_meditation_gifts);
        }

        // Builds a label such as "<app_version_name text> 2.3 (57)" from the version name followed
        // by the version code in parentheses.
        mAq.id(R.id.version_number).text(getResources().getString(R.string.app_version_name)+" "+GeneralUtils.getAppVersion(this)+" ("+String.valueOf(GeneralUtils.getAppVersionCode(this))+")");
    }

    /**
     * Set as a field initializer when the instance is constructed, so it already exists when
     * onCreate calls initMenu. Each case either builds an intent for an in-app screen or performs
     * an action directly and leaves intent null.
     */
    private View.OnClickListener navMenuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every drawer click is tracked under the same path before the target is resolved.
            TrackerUtils.send("/mainNav");

            Intent intent = null;
            switch (v.getId()) {
                case R.id.nav_menu_my_headspace:
                	intent = new Intent(BaseSideMenuActivity.this, MainActivity.class);
                    break;

                case R.id.nav_menu_animations:
                	intent = new Intent(BaseSideMenuActivity.this, AnimationsActivity.class);
                    break;

                case R.id.nav_menu_help:
                    intent = new Intent(BaseSideMenuActivity.this, TourActivity.class);
                    break;
                    
                case R.id.nav_menu_support:
                	AppUtils.goToSupport();
                    break;
                case R.id.nav_menu_get_more_headspace:
                	// Same trial-user test that chose the label in initMenu.
                	if(Globals.iUser != null && Globals.iUser.isTrialUser()){
                		AppUtils.goToSubscription("Menu");
                	}else{
                		AppUtils.goToMeditationGifts();
                	}
                    break;
                case R.id.nav_menu_science:
                	intent = new Intent(BaseSideMenuActivity.this, ScienceActivity.class);
                    break;
                case R.id.nav_menu_andy:
                	intent = new Intent(BaseSideMenuActivity.this, AndyActivity.class);
                    break;
                case R.id.nav_menu_get_some_give_some:
                	intent = new Intent(BaseSideMenuActivity.this, GetSomeGiveSomeActivity.class);
                    break;
                case R.id.nav_menu_share_some_headspace:
                    intent = new Intent(BaseSideMenuActivity.this, ShareTake10Activity.class);
                    // Both share entries open the same screen with the same "Nav" event action.
                    intent.putExtra(ShareTake10Activity.EXTRA_EVENT_ACTION, "Nav");
                    break;                    
                case R.id.nav_menu_terms_and_conditions:
                	AppUtils.goToTermsAndConditions();
                    break;
                case R.id.nav_menu_privacy_policy:
                	AppUtils.goToPrivacyPolicyMinimal();
                    break;
                case R.id.nav_menu_downloads:
                    intent = new Intent(BaseSideMenuActivity.this, DownloadsActivity.class);
                    break;
                case R.id.nav_menu_reminders:
                    intent = new Intent(BaseSideMenuActivity.this, ReminderActivity.class);
                    break;
                case R.id.nav_menu_buzzers:
                    intent = new Intent(BaseSideMenuActivity.this, BuzzersActivity.class);
                    break;                  
                case R.id.nav_menu_get_the_book:
                	intent = new Intent(BaseSideMenuActivity.this, GetTheBookActivity.class);
                    break;

                case R.id.nav_menu_switch:
                    intent = new Intent(BaseSideMenuActivity.this, SwitchActivity.class);
                    break;

                case R.id.nav_menu_log_out:
                    askToLogout();
                    break;
                case R.id.nav_menu_debug_app:
                    intent = new Intent(BaseSideMenuActivity.this, DebugActivity.class);
                    break;
                case R.id.nav_menu_share_take10:
                    intent = new Intent(BaseSideMenuActivity.this, ShareTake10Activity.class);
                    intent.putExtra(ShareTake10Activity.EXTRA_EVENT_ACTION, "Nav");
                    break;    
            }

            // The drawer closes on every click, including direct actions and ids that match no
            // case.
            mDrawerLayout.closeDrawer(Gravity.LEFT);

            // A null intent is passed along and skipped by the delayed runnable.
            startIntentWithDelay(intent);
        }
    };
    
    // Starts the intent after a short delay so the drawer can finish closing
    void startIntentWithDelay(Intent intent){
    	
        // The Handler is bound to the calling thread's looper, so when called from the click
        // listener the runnable runs on the UI thread.
        Handler handler = new Handler();
        
        handler.postDelayed(new Runnable() {
    		
    		@Override
    		public void run() {
    			
    			if (intent != null) {
	        		// CLEAR_TOP brings an existing instance of the target to the front and removes
	        		// the activities above it instead of stacking a duplicate; the menuNav extra
	        		// marks the launch as coming from the drawer.
	        		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        		intent.putExtra("menuNav", true);
	        		BaseSideMenuActivity.this.startActivityForResult(intent, 3);
	        	}
    		}
    	}, 250);
    }

    /**
     * Called when the logout dialog is dismissed and on every resume.
     */
    private void reEnableLastButton() {

		if (mLastButtonClicked != null) {
			mLastButtonClicked.setEnabled(true);
		}
	}

    // <Log out>
	
	private void askToLogout() {

		// Confirmation dialog: Yes logs out, No only dismisses, and any dismissal re-enables the
		// last button.
		ButtonDialog bd = new ButtonDialog(this);

		bd.setTitle(R.string.logout_caps);
		bd.setText(R.string.logout_confirmation);
		bd.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override public void onDismiss(DialogInterface dialog) {
				reEnableLastButton();
			}
		});

    	bd.setPositiveButton(R.string.yes_caps, new View.OnClickListener() {
			@Override public void onClick(View v) {
				doLogout(false, null);
			}
		});

    	bd.setNegativeButton(R.string.no_caps, null);

    	bd.show();
    }
	
	// </Log out>

    @Override
    protected void onResume() {
        super.onResume();
        
        reEnableLastButton();

        // Java precedence groups this as (mUser != null && !mUser.loggedIn) || Globals.iUser ==
        // null. For example, a captured user whose loggedIn is now false causes a finish, while a
        // null mUser with a global user present just takes the global user.
        if (mUser != null && !mUser.loggedIn || Globals.iUser == null) {
        	finish();
		} else {
			mUser = Globals.iUser;
		}

        // Runs on every resume, even when finish was just called, because finish does not return
        // early.
        UserUtils.checkForUserSubscription();
    }

    @Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		mDrawerToggle.syncState();
	}

    @Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Pass any configuration change to the drawer toggles
		mDrawerToggle.onConfigurationChanged(newConfig);
	}

	@Override 
	public void setContentView(int layoutResID) {
				
		// Attaches the subclass layout inside content_frame instead of replacing the drawer
		// layout; if called before onCreate sets mContentLayout, the root is null and the view is
		// not attached.
		getLayoutInflater().inflate(layoutResID,mContentLayout,true);
	}

	/**
	 * Accessors let subclasses drive the drawer or add views to the content frame directly.
	 */
	public DrawerLayout getDrawerLayout() {
		return mDrawerLayout;
	}

	public ViewGroup getContentLayout() {
		return mContentLayout;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home opens or closes the drawer depending on its current state, and the toggle is still
		// offered the item afterwards; anything it does not consume goes to the superclass.
		if (item.getItemId() == android.R.id.home) {
			if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
				mDrawerLayout.closeDrawer(Gravity.LEFT);
			} else {
				mDrawerLayout.openDrawer(Gravity.LEFT);
			}
		}
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	public int getStatusBarHeight() { 
		int result = 0;
		// Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
		// when it is not found, which selects the fallback.
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
		    result = getResources().getDimensionPixelSize(resourceId);
		} else {
			// The fallback is returned as 25 raw pixels, with no density scaling.
			result = 25;
		}
		return result;
	}
	
}

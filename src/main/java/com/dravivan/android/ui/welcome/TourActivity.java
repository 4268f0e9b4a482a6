/*
 * Runs a swipeable tour of static pages, with one of three page sets chosen by the user's account
 * type. onCreate stores the chosen layout array in the static FRAGMENT_LAYOUTS before it builds
 * the pager. SectionsPagerAdapter then turns each entry into a PlaceholderFragment that inflates
 * that layout. The page-change listener checks which array is active to decide the label and id of
 * the screen-view event for each page. An orange button on a page closes the activity, and a
 * result is set up front for the caller.
 */
package com.dravivan.android.ui.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.R;
import com.dravivan.android.trackers.events.ScreenViewEvent;
import com.dravivan.android.ui.base.BaseToolbarActivity;
import com.dravivan.android.utils.TrackerUtils;
import com.dravivan.android.utils.UserUtils;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.Locale;

public class TourActivity extends BaseToolbarActivity {
  /**
   * Static and set in every onCreate. Both the adapter and the page listener read it, and the
   * listener compares it by identity against the three arrays below.
   */
  private static int[] FRAGMENT_LAYOUTS;
  /**
   * Eight pages, sharing welcome_4 and welcome_8 with the V2 set, so positions 0 to 7 line up with
   * the V1/V2 tracking switch.
   */
  private static int[] V1_LAYOUTS = new int[]{
      R.layout.welcome_1_v1,
      R.layout.welcome_2_v1,
      R.layout.welcome_3_v1,
      R.layout.welcome_4,
      R.layout.welcome_5_v1,
      R.layout.welcome_6_v1,
      R.layout.welcome_7_v1,
      R.layout.welcome_8
  };

  private static int[] V2_LAYOUTS = new int[]{
      R.layout.welcome_1,
      R.layout.welcome_2_v2,
      R.layout.welcome_3_v2,
      R.layout.welcome_4,
      R.layout.welcome_5_v2,
      R.layout.welcome_6_v2,
      R.layout.welcome_7_v2,
      R.layout.welcome_8
  };

  /**
   * Six pages, matching the six positions (0 to 5) handled in the trial branch of onPageSelected.
   */
  private static int[] TRIAL_LAYOUTS = new int[]{
      R.layout.welcome_1,
      R.layout.welcome_2_trial,
      R.layout.welcome_3_trial,
      R.layout.welcome_4_trial,
      R.layout.welcome_5_trial,
      R.layout.welcome_8
  };

  /**
   * The {@link android.support.v4.view.PagerAdapter} that will provide
   * fragments for each of the sections. We use a {@link
   * android.support.v4.app.FragmentPagerAdapter} derivative, which will keep every loaded
   * fragment in memory. If this becomes too memory intensive, it may be best to switch to a {@link
   * android.support.v4.app.FragmentStatePagerAdapter}.
   */
  SectionsPagerAdapter mSectionsPagerAdapter;

  /**
   * The {@link android.support.v4.view.ViewPager} that will host the section contents.
   */
  ViewPager mViewPager;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_welcome_legacy);

    // The V1 check runs first, so a user who passes both checks gets the V1 pages. The else branch
    // gives everyone else the V2 pages.
    if (UserUtils.isV1User()) {
      FRAGMENT_LAYOUTS = V1_LAYOUTS;
    } else if (UserUtils.isTrialUser()) {
      FRAGMENT_LAYOUTS = TRIAL_LAYOUTS;
    } else {
      FRAGMENT_LAYOUTS = V2_LAYOUTS;
    }

    // Create the adapter that will return a fragment for each of the tour pages.
    mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

    // Set up the ViewPager with the sections adapter.
    mViewPager = (ViewPager) findViewById(R.id.pager);
    // The adapter's getCount reads FRAGMENT_LAYOUTS, so the array selection above must happen
    // before the adapter is attached.
    mViewPager.setAdapter(mSectionsPagerAdapter);

    CirclePageIndicator titleIndicator = (CirclePageIndicator) findViewById(R.id.pager_indicator);
    titleIndicator.setViewPager(mViewPager);
    // setViewPager makes the indicator the pager's page listener, so page events are registered
    // here and the indicator passes them on.
    titleIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      // Maps the selected position to a label and id for a screen-view event. Only trial pages
      // also send a path, for example position 3 sends "/tour/progress/".
      @Override public void onPageSelected(int position) {
        String label = null;
        String id = null;
        // The reference comparison works because onCreate assigns one of these array objects
        // directly, never a copy.
        if (FRAGMENT_LAYOUTS == TRIAL_LAYOUTS) {
          switch(position) {
            case 0:
              label = "Welcome Tour - Welcome";
              id = "welcome_tour/welcome";
              TrackerUtils.send("Welcome Tour");
              break;
            case 1:
              label = "Welcome Tour - My Headspace";
              id = "welcome_tour/my_headspace";
              TrackerUtils.send("/tour/take10/");
              break;
            case 2:
              TrackerUtils.send("/tour/animations/");
              label = "Welcome Tour - Animations";
              id = "welcome_tour/animations";
              break;
            case 3:
              TrackerUtils.send("/tour/progress/");
              label = "Welcome Tour - Progress";
              id = "welcome_tour/progress";
              break;
            case 4:
              TrackerUtils.send("/tour/buddies/");
              label = "Welcome Tour - Buddies";
              id = "welcome_tour/buddies";
              break;
            case 5:
              TrackerUtils.send("/tour/thatsit/");
              label = "Welcome Tour - That's It";
              id = "welcome_tour/thats_it";
              break;
          }
        } else if (FRAGMENT_LAYOUTS == V1_LAYOUTS || FRAGMENT_LAYOUTS == V2_LAYOUTS){
          switch(position) {
            case 0:
              label = "Welcome Tour - Welcome";
              id = "welcome_tour/welcome";
              break;
            case 1:
              label = "Welcome Tour - My Headspace";
              id = "welcome_tour/my_headspace";
              break;
            case 2:
              label = "Welcome Tour - Progress";
              id = "welcome_tour/progress";
              break;
            case 3:
              label = "Welcome Tour - Buddies";
              id = "welcome_tour/buddies";
              break;
            case 4:
              label = "Welcome Tour - Series";
              id = "welcome_tour/series";
              break;
            case 5:
              label = "Welcome Tour - Singles";
              id = "welcome_tour/singles";
              break;
            case 6:
              label = "Welcome Tour - More";
              id = "welcome_tour/more";
              break;
            case 7:
              label = "Welcome Tour - That's It";
              id = "welcome_tour/thats_it";
              break;
          }
        }
        // A position not covered by the active switch leaves both values null, so no event is
        // sent.
        if (label != null && id != null) {
          TrackerUtils.trackEvent("Welcome Tour", new ScreenViewEvent(label, id));
        }
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });

    // Runs once on creation and records the first page's view, using the same label and id that
    // position 0 reports in onPageSelected.
    UserUtils.helpShown();
    TrackerUtils.send("/tour/welcome/");

    TrackerUtils.trackEvent("Welcome Tour", new ScreenViewEvent("Welcome Tour - Welcome", "welcome_tour/welcome"));
    // The launching intent is reused as the result with RESULT_OK. Because it is set on creation,
    // the caller gets this result however the tour is closed.
    Intent returnIntent = getIntent();
    returnIntent.putExtra("result", 123);
    setResult(RESULT_OK, returnIntent);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  /**
   * Inflates whichever layout id it was given. The id is kept in the fragment arguments, so it is
   * still there when the fragment manager recreates the fragment.
   */
  public static class PlaceholderFragment extends Fragment {
    private static final String ARG_LAYOUT_ID = "layout_id";

    public static PlaceholderFragment newInstance(int layoutId) {
      PlaceholderFragment fragment = new PlaceholderFragment();
      Bundle args = new Bundle();
      args.putInt(ARG_LAYOUT_ID, layoutId);
      fragment.setArguments(args);
      return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
      View rootView =
          inflater.inflate(getArguments().getInt(ARG_LAYOUT_ID), container, false);
      // Only layouts that contain orangeButton get a close action. On other pages findViewById
      // returns null and nothing is wired.
      View closeButton = rootView.findViewById(R.id.orangeButton);
      if (closeButton != null) {
        closeButton.setOnClickListener(new View.OnClickListener() {

          @Override public void onClick(View v) {
            // The activity can be null if the fragment is detached by the time of the click. The
            // transition override follows finish so that the exit slides to the right.
            if (getActivity() != null) {
              getActivity().finish();
              getActivity().overridePendingTransition(R.anim.fragment_slide_in_from_left_slightly,
                  R.anim.fragment_slide_out_to_right);
            }
          }
        });
      }
      return rootView;
    }
  }

  /**
   * A {@link FragmentPagerAdapter} that returns a fragment corresponding to one of the primary
   * sections of the activity.
   */
  public class SectionsPagerAdapter extends FragmentPagerAdapter {

    public SectionsPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    /**
     * FragmentPagerAdapter calls this only when it has no fragment yet for the position, so each
     * layout is inflated into one kept fragment.
     */
    @Override public Fragment getItem(int position) {
      // getItem is called to instantiate the fragment for the given page.
      // Return a PlaceholderFragment (defined as a static inner class above).
      return PlaceholderFragment.newInstance(FRAGMENT_LAYOUTS[position]);
    }

    @Override public int getCount() {
      return FRAGMENT_LAYOUTS.length;
    }

    /**
     * Gives titles only for positions 0 to 2. Any later position returns null.
     */
    @Override public CharSequence getPageTitle(int position) {
      Locale l = Locale.getDefault();
      switch (position) {
        case 0:
          return getString(R.string.title_section1).toUpperCase(l);
        case 1:
          return getString(R.string.title_section2).toUpperCase(l);
        case 2:
          return getString(R.string.title_section3).toUpperCase(l);
      }
      return null;
    }
  }
}

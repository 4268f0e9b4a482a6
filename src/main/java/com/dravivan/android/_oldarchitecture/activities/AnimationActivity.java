/*
 * Shows a vertical list of animation cards built from three parallel resource arrays (titles,
 * thumbnails, links), and opens a video player for the card that is tapped. onCreate reads an
 * optional deep-link string from the intent extras, binds the views, builds the list and records a
 * screen-view event. Only after the adapter is set does it handle the deep link, because the
 * position check reads the adapter's item count. A deep link whose fourth slash-separated segment
 * is a valid position scrolls to that card and then clicks its video frame, on staggered delays.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;
import com.dravivan.android.R;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseActivity;

import java.util.ArrayList;

public class AnimationActivity extends BaseActivity {

  /**
   * Filled by ButterKnife.bind in onCreate; it is null before that call.
   */
  @BindView(R.id.animation_rv)
  RecyclerView recyclerView;


  /**
   * Backing list for the adapter, filled once in setUpUIElements; index i matches adapter position
   * i.
   */
  private ArrayList<AnimationCard> animationCards = new ArrayList<>();
  /**
   * Raw value of the KEY_SETTINGS_DEEPLINK extra; when it is null or empty, deep-link handling is
   * skipped.
   */
  private String deepLink;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_animation);
    ButterKnife.bind(this);

    Intent intent = getIntent();
    Bundle extras;
    // Assigning inside the condition fetches the extras once and null-checks them in the same
    // test.
    if (intent != null && (extras = intent.getExtras()) != null) {
      if (extras.containsKey("KEY_SETTINGS_DEEPLINK")) {
        deepLink = extras.getString("KEY_SETTINGS_DEEPLINK");
      }
    }
    setListeners();
    setUpUIElements();
    AnalyticsTracker.INSTANCE.trackEvent(this, new ScreenViewEvent("settings_nav", "animations"));

    // Runs after setUpUIElements so that the adapter exists when handleDeepLink reads its item
    // count.
    if (!TextUtils.isEmpty(deepLink)) {
      handleDeepLink();
    }
  }

  private void setUpUIElements() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    setUpActionBar(getString(R.string.animations));

    // The three arrays are read in parallel by index, and the loop length comes from the titles
    // alone, so the thumbnail and link arrays need at least as many entries.
    String[] animationTitles = getResources().getStringArray(R.array.animation_titles);
    TypedArray animationThumbnails = getResources().obtainTypedArray(R.array.animation_thumbnails);
    String[] animationLinks = getResources().getStringArray(R.array.animation_links);

    for (int i = 0; i < animationTitles.length; i++) {
      // getResourceId returns the default -1 when an entry is not a resource; onBindViewHolder
      // treats -1 as no thumbnail.
      animationCards.add(new AnimationCard(animationTitles[i], animationThumbnails.getResourceId(i, -1), animationLinks[i]));
    }
    // The TypedArray must be recycled after use; the resource ids already copied into the cards
    // stay valid.
    animationThumbnails.recycle();

    recyclerView.setAdapter(new AnimationAdapter());
  }

  private void setUpActionBar(CharSequence title) {
    LayoutInflater layoutInflater = getLayoutInflater();
    // The inflated custom bar carries the title and back arrow that replace the default action bar
    // content.
    final View actionBar = layoutInflater.inflate(R.layout.actionbar_custom_single_line, null).getRootView();
    TextView titleTextView = actionBar.findViewById(R.id.title_tv);
    ImageView backImageView = actionBar.findViewById(R.id.back_iv);
    titleTextView.setText(title);

    backImageView.setOnClickListener(this::onBackClicked);
    ActionBar supportActionBar = getSupportActionBar();
    supportActionBar.setCustomView(actionBar, new ActionBar.LayoutParams((byte) 0));
    supportActionBar.a();
    supportActionBar.setElevation(0f);
    // The toolbar parent exists only after setCustomView has attached the view; its padding is
    // zeroed here.
    Toolbar parent = (Toolbar) actionBar.getParent();
    parent.setPadding(0, 0, 0, 0);
    parent.e();
  }

  void onBackClicked(View view) {
    onBackPressed();
  }

  private void handleDeepLink() {
    // the card position is the fourth segment of the deep link
    String[] deepLinkArray = deepLink.split("/");
    // Example: "/settings/animations/2" splits into "", "settings", "animations", "2", which is
    // four parts, so position 2 is used; any other segment count is ignored.
    if (deepLinkArray.length == 4) {
      try {
        int position = Integer.valueOf(deepLinkArray[3]);
        // Out-of-range positions are dropped, so the later holder lookup never targets a row that
        // does not exist.
        if (position >= 0 && position < recyclerView.getAdapter().getItemCount()) {
          // The scroll is posted at 300 ms and the click at 400 ms, leaving 100 ms for the
          // scrolled-to row to be laid out before clickDeepLinkedCard looks for its holder.
          recyclerView.postDelayed(() -> scrollToDeepLinkedCard(position), 300);
          recyclerView.postDelayed(() -> clickDeepLinkedCard(position), 400);
        }
      } catch (NumberFormatException ex) {
        ex.printStackTrace();
        Crashlytics.logException(ex);
      }
    }
  }

  void scrollToDeepLinkedCard(int position) {
    recyclerView.scrollToPosition(position);
  }

  void clickDeepLinkedCard(int position) {
    // Returns null if the row is not laid out yet; in that case the click is skipped.
    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
    View itemView = viewHolder != null ? viewHolder.itemView : null;
    if (itemView != null) {
      FrameLayout videoFrame = itemView.findViewById(R.id.video_fl);
      // Fires the listener set in onBindViewHolder, which opens VideoPlayerActivity for this card.
      videoFrame.performClick();
    }
  }

  @Override
  protected void setListeners() {

  }

  /**
   * One list entry; thumbnailResId is -1 when the thumbnail array held no resource at that index.
   */
  class AnimationCard {
    String title;
    Integer thumbnailResId;
    String link;

    AnimationCard(String title, Integer thumbnailResId, String link) {
      this.title = title;
      this.thumbnailResId = thumbnailResId;
      this.link = link;
    }
  }

  /**
   * Reads the enclosing activity's animationCards directly, so the item count always equals that
   * list's size.
   */
  class AnimationAdapter extends RecyclerView.Adapter<AnimationAdapter.AnimationViewHolder> {

    @Override
    public AnimationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.animation_item, parent, false);

      return new AnimationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AnimationViewHolder holder, int position) {
      final AnimationCard animationCard = animationCards.get(position);

      // The tint is applied on every bind because holders are reused across positions.
      holder.playSymbolImage.setColorFilter(ContextCompat.getColor(AnimationActivity.this, android.R.color.white));
      holder.description.setText(animationCard.title);

      // The listener captures this card, so rebinding a reused holder replaces it with the new
      // card's link.
      holder.videoFrame.setOnClickListener(view -> {
        Intent intent = new Intent(holder.itemView.getContext(), VideoPlayerActivity.class);
        intent.putExtra(VideoPlayerActivity.BUNDLE_VIDEO_URI_KEY, Uri.parse(animationCard.link));
        startActivity(intent);
      });

      // Loads only real resource ids; -1 is the no-resource value from getResourceId.
      if (animationCard.thumbnailResId != null && animationCard.thumbnailResId != -1) {
        Glide.with(AnimationActivity.this).load(animationCard.thumbnailResId).into(holder.thumbnailImage);
      }
    }

    @Override
    public int getItemCount() {
      return animationCards.size();
    }

    /**
     * Looks up the four child views once per inflated row, so binding does not search the view
     * tree again.
     */
    class AnimationViewHolder extends RecyclerView.ViewHolder {
      ImageView playSymbolImage;
      TextView description;
      FrameLayout videoFrame;
      ImageView thumbnailImage;

      AnimationViewHolder(View itemView) {
        super(itemView);
        playSymbolImage = itemView.findViewById(R.id.play_symbol_iv);
        description = itemView.findViewById(R.id.video_description_tv);
        videoFrame = itemView.findViewById(R.id.video_fl);
        thumbnailImage = itemView.findViewById(R.id.thumbnail_iv);
      }
    }
  }
}

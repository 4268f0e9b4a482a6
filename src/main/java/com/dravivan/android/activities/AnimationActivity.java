/*
 * Shows a vertical list of animation cards built from three parallel resource arrays, and opens a
 * card's link in the web view activity when its video frame is tapped. onCreate reads an optional
 * deep link extra, builds the list and action bar through bindUIElements, and records a screen
 * view. Only then does it handle the deep link, because handleDeepLink reads the adapter's item
 * count and scrolls the list that bindUIElements sets up. CardAdapter reads the activity's
 * animationCards list directly, so the cards must be added before the adapter is attached.
 */
package com.dravivan.android.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.crashlytics.android.Crashlytics;
import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.binding.ActionBarCustomBinding;
import com.dravivan.android.binding.ActivityAnimationBinding;
import com.dravivan.android.binding.AnimationCardBinding;

import java.util.ArrayList;

public class AnimationActivity extends BaseActivity {
    /**
     * Set only when the launching intent carries the deep link extra; it stays null otherwise, and
     * handleDeepLink runs only for a non-empty value.
     */
    private String deepLink;
    /**
     * Filled once in bindUIElements; CardAdapter indexes into it by adapter position and reports
     * its size as the item count.
     */
    private ArrayList<AnimationCard> animationCards = new ArrayList<>();
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null && extras.containsKey("KEY_SETTINGS_DEEPLINK")) {
                deepLink = extras.getString("KEY_SETTINGS_DEEPLINK");
            }
        }

        bindUIElements();
        setListeners();

        AnalyticsTracker.INSTANCE.trackEvent(this, new ScreenViewEvent("settings_nav", "animations"));

        // Runs after bindUIElements so the adapter exists when handleDeepLink checks the requested
        // position against its item count.
        if (!TextUtils.isEmpty(deepLink)) {
            handleDeepLink();
        }
    }

    @Override
    protected void bindUIElements() {
        ActivityAnimationBinding animationBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_animation);
        recyclerView = animationBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        setUpActionBar(getString(R.string.animations));

        // The three arrays are read in parallel by index, and the loop runs over the titles, so
        // the thumbnail and link arrays need at least as many entries as there are titles.
        final String[] animationTitles = getResources().getStringArray(R.array.animation_titles);
        final TypedArray animationThumbnails = getResources().obtainTypedArray(R.array.animation_thumbnails);
        final String[] animationLinks = getResources().getStringArray(R.array.animation_links);

        for (int i = 0; i < animationTitles.length; i++) {
            // getResourceId falls back to -1 when an entry is not a resource, and onBindViewHolder
            // skips loading a thumbnail for that value.
            animationCards.add(new AnimationCard(animationTitles[i],
                    animationThumbnails.getResourceId(i, -1),
                    animationLinks[i]));
        }
        // The TypedArray must be recycled once read; the resource ids already copied into the
        // cards are plain ints and stay usable.
        animationThumbnails.recycle();

        recyclerView.setAdapter(new CardAdapter());
    }

    /**
     * Replaces the action bar content with a custom single-line title and a back button that
     * behaves like the system back key.
     */
    private void setUpActionBar(CharSequence title) {
        LayoutInflater inflater =
                (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ActionBarCustomBinding actionBarCustomBinding =
                DataBindingUtil.inflate(inflater, R.layout.actionbar_custom_single_line, null, false);
        View actionBarView = actionBarCustomBinding.getRoot();

        actionBarCustomBinding.titleText.setText(title);
        actionBarCustomBinding.backButton
                .setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        AnimationActivity.this.onBackPressed();
                    }
                });

        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setCustomView(actionBarView, new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.RIGHT));
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setElevation(0f);

        // The cast relies on setCustomView having attached the custom view directly to the support
        // Toolbar; clearing the Toolbar's padding and content insets lets the custom view use the
        // full width of the bar.
        Toolbar toolbar = (Toolbar) actionBarView.getParent();
        toolbar.setPadding(0, 0, 0, 0);
        toolbar.setContentInsetsAbsolute(0, 0);
    }

    @Override
    protected void setListeners() {

    }

    private void handleDeepLink() {
        // Example: "/animations/open/2" splits into "", "animations", "open" and "2", which is
        // four parts, so card 2 is opened; any other part count is ignored.
        final String[] deepLinkComponents = deepLink.split("/");
        // the fourth path segment holds the position of the card to open
        if (deepLinkComponents.length == 4) {
            try {
                final int position = Integer.valueOf(deepLinkComponents[3]);
                // An out-of-range position is dropped without any effect, and a non-numeric
                // segment throws NumberFormatException, which is printed and logged to Crashlytics
                // without opening anything.
                if (position >= 0 && position < recyclerView.getAdapter().getItemCount()) {
                    // The scroll is posted after 300 ms and the click after 400 ms, so the target
                    // row has had time to be laid out before its view holder is looked up; if it
                    // still has no view holder, the click is skipped.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.scrollToPosition(position);
                        }
                    }, 300);
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
                            View itemView = viewHolder != null ? viewHolder.itemView : null;
                            if (itemView != null) {
                                // Clicking the video frame runs the listener that onBindViewHolder
                                // attached, which starts the web view activity for this card.
                                FrameLayout videoFrame = (FrameLayout)itemView.findViewById(R.id.video_frame);
                                videoFrame.performClick();
                            }
                        }
                    }, 400);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                Crashlytics.logException(e);
            }
        }
    }

    /**
     * Holds one row's data; thumbnailId is -1 when the thumbnail array entry is not a resource.
     */
    final class AnimationCard {

        String title;
        Integer thumbnailId;
        String link;

        AnimationCard(String title, Integer thumbnailId, String link) {
            this.title = title;
            this.thumbnailId = thumbnailId;
            this.link = link;
        }
    }

    final class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder>
    {
        @Override
        public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            AnimationCardBinding binding = AnimationCardBinding.inflate(inflater, parent);
            return new CardViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(CardViewHolder holder, int position)
        {
            final AnimationCard card = animationCards.get(position);
            AnimationCardBinding binding = holder.binding;
            binding.icon.setColorFilter(ContextCompat.getColor(AnimationActivity.this, android.R.color.white));
            binding.title.setText(card.title);
            // The listener is replaced on every bind, so a recycled row opens the card it
            // currently shows; the link is loaded with JavaScript enabled, and the card title
            // appears in the web view's action bar.
            binding.videoFrame
                .setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                Intent intent = new Intent(AnimationActivity.this, WebviewActivity.class);
                                intent.putExtra(BaseWebViewActivity.WEB_URL_TITLE, card.title);
                                intent.putExtra(BaseWebViewActivity.WEB_URL, card.link);
                                intent.putExtra(BaseWebViewActivity.WEB_JAVASCRIPT, true);
                                startActivity(intent);
                            }
                        });

            // Thumbnails are loaded through Glide tied to this activity's lifecycle; a null or -1
            // id means there is no image to load.
            if (card.thumbnailId != null && card.thumbnailId != -1) {
                RequestManager requestManager = Glide.with(AnimationActivity.this);
                requestManager.load(card.thumbnailId)
                        .into(binding.thumbnail);
            }
            // Applies the binding's pending changes right away rather than on the next frame, so
            // the row is complete before RecyclerView measures it.
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount()
        {
            return animationCards.size();
        }

        final class CardViewHolder extends RecyclerView.ViewHolder
        {
            final AnimationCardBinding binding;

            CardViewHolder(AnimationCardBinding binding)
            {
                // The row view is the binding's root, so the holder and its binding refer to the
                // same inflated layout.
                super(binding.root);
                this.binding = binding;
            }
        }
    }
}

/*
 * Wires a LibraryFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it to the declared type and stores it on the fragment's fields. It attaches click
 * listeners to the topic list shadow and the topic button, and reads colours and a pixel dimension
 * from resources. unbind reverses this by nulling the fragment's view fields and detaching both
 * listeners, and it can succeed only once per binding. Construction must run on the UI thread
 * after inflation, because every required lookup throws when an id is absent or holds a view of
 * another type.
 */
package com.dravivan.android.ui.feature.library;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.app.core.ui.feature.library.TopicListShadowClickListener;
import com.app.core.ui.feature.library.TopicSelectorClickListener;

public class LibraryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  public LibraryFragment target;

  /**
   * Kept so unbind can still reach the shadow view to remove its click listener after the
   * fragment's own field has been cleared.
   */
  public View topicListShadowView;

  /**
   * Kept for the same reason as the shadow view, for the topic button's listener.
   */
  public View topicButtonView;

  @UiThread
  public LibraryFragment_ViewBinding(final LibraryFragment target, View source) {
    this.target = target;

    // Reused for the two views that need both a field and a click listener: each raw view is
    // looked up once, cast for the field and kept for later listener removal.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'recyclerView'", RecyclerView.class);
    target.topicListContainer = Utils.findRequiredViewAsType(source, R.id.topic_list_container, "field 'topicListContainer'", CardView.class);
    // The description names both the field and the handler method, so a missing id reports every
    // use of it in the error message.
    view = Utils.findRequiredView(source, R.id.topic_list_shadow, "field 'topicListShadow' and method 'onShadowClick'");
    target.topicListShadow = Utils.castView(view, R.id.topic_list_shadow, "field 'topicListShadow'", ImageView.class);
    topicListShadowView = view;
    // The listener holds both this binding and the fragment, so clicks on the shadow reach the
    // fragment through it.
    view.setOnClickListener(new TopicListShadowClickListener(this, target));
    target.downCaret = Utils.findRequiredViewAsType(source, R.id.down_caret, "field 'downCaret'", ImageView.class);
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
    target.topicText = Utils.findRequiredViewAsType(source, R.id.topic_text, "field 'topicText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.headerImageView = Utils.findRequiredViewAsType(source, R.id.header_iv, "field 'headerImageView'", ImageView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ConstraintLayout.class);
    target.topicsPlaceholder = Utils.findRequiredViewAsType(source, R.id.topic_fragment, "field 'topicsPlaceholder'", FrameLayout.class);
    target.collapsingToolarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolarLayout'", CollapsingToolbarLayout.class);
    target.imageTextContainer = Utils.findRequiredViewAsType(source, R.id.image_text_container, "field 'imageTextContainer'", FrameLayout.class);
    target.topicTitleLoading = Utils.findRequiredViewAsType(source, R.id.topic_title_loading, "field 'topicTitleLoading'", ImageView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loadingSpinner'", LottieAnimationView.class);
    target.menuGuideline = Utils.findRequiredViewAsType(source, R.id.menu_guideline, "field 'menuGuideline'", Guideline.class);
    target.topGuideline = Utils.findRequiredViewAsType(source, R.id.top_guideline, "field 'topGuideline'", Guideline.class);
    // Required in the layout but not kept on the fragment
    FrameLayout topicSelector = Utils.findRequiredViewAsType(source, R.id.topic_selector, "field 'topicSelector'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.topic_button, "field 'topicButton' and method 'onSelectorClick'");
    target.topicButton = Utils.castView(view, R.id.topic_button, "field 'topicButton'", ImageView.class);
    topicButtonView = view;
    view.setOnClickListener(new TopicSelectorClickListener(this, target));
    target.topicListContainerShadow = Utils.findRequiredViewAsType(source, R.id.topic_list_container_shadow, "field 'topicListContainerShadow'", CardView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

    // Resource values are resolved from the source view's context, so they follow that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.stone = ContextCompat.getColor(context, R.color.stone_c);
    ContextCompat.getColor(context, R.color.forty_percent_black);
    ContextCompat.getColor(context, R.color.white);
    target.purpleB = ContextCompat.getColor(context, R.color.purple_b);
    // getDimensionPixelSize converts the dimension to whole pixels for the current density,
    // rounding so that a non-zero size never becomes 0.
    target.pullToRefreshEndTarget = res.getDimensionPixelSize(R.dimen.library_pull_to_refresh_end_target);
  }

  @Override
  public void unbind() {
    LibraryFragment target = this.target;
    // A null target means unbind already ran; throwing here catches double unbinding instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any repeated call stops at the check above.
    this.target = null;

    // Nulling each view field lets the view hierarchy be released when the fragment's view is
    // destroyed while the fragment object itself lives on.
    target.recyclerView = null;
    target.topicListContainer = null;
    target.topicListShadow = null;
    target.downCaret = null;
    target.topicTitle = null;
    target.topicText = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.headerImageView = null;
    target.background = null;
    target.topicsPlaceholder = null;
    target.collapsingToolarLayout = null;
    target.imageTextContainer = null;
    target.topicTitleLoading = null;
    target.loadingSpinner = null;
    target.menuGuideline = null;
    target.topGuideline = null;
    target.topicButton = null;
    target.topicListContainerShadow = null;
    target.swipeRefreshLayout = null;

    // Listeners are removed through the kept views because the fragment's matching fields are
    // already null at this point.
    topicListShadowView.setOnClickListener(null);
    topicListShadowView = null;
    topicButtonView.setOnClickListener(null);
    topicButtonView = null;
  }
}

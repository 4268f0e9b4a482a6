/*
 * Shows the header of a content info screen (image, title, subtitle, description and a favorite
 * star) and logs favorite changes to mParticle. onCreate builds the presenter and analytics
 * tracker from the application component. onCreateView inflates the layout the presenter picks for
 * the dark-mode flag and binds the views. The presenter then pushes data in through the
 * ContentInfoHeaderView methods, each of which hides its loading images and reveals the text.
 * contentId, entityType and title are stored as they arrive and reused by the analytics events and
 * the subtitle callback, so the setters and showTitle must run before those.
 */
package com.dravivan.android.ui.feature.contentinfo.header;

import app.client.core.base.SchedulerProvider;
import app.client.core.base.fragment.BaseFragment;
import app.client.core.data.analytics.AnalyticsTracker;
import app.client.core.data.analytics.events.AnalyticsEvent4;
import app.client.core.data.image.ImageRequestOptions;
import app.client.core.data.image.RoundedCornersTransform;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.client.core.ui.feature.contentinfo.header.ContentInfoComponent;
import app.client.core.ui.feature.contentinfo.header.ContentInfoHeaderPresenter;
import app.client.core.ui.feature.contentinfo.header.ContentInfoHeaderPresenterImpl;
import app.client.core.ui.feature.contentinfo.header.ContentInfoHeaderView;
import app.client.core.ui.feature.contentinfo.header.ContentInfoTracker;
import app.client.core.ui.mvp.BasePresenter;
import app.client.core.ui.util.display.Dimensions;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.domain.contentinfo.header.ContentInfoHeaderUseCase;
import com.dravivan.android.ui.components.TextView;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;

import java.util.Map;

import o.b0.v_2;

/**
 * Serves as both the Android fragment and the view the presenter drives; every UI field below is
 * null outside the bind/unbind window.
 */
public class ContentInfoHeaderFragment extends BaseFragment implements ContentInfoHeaderView {

  /**
   * Argument key under which newInstance stores the dark mode flag and onCreate reads it back.
   */
  private static final String ARG_DARK_MODE_ENABLED = "ARG_DARK_MODE_ENABLED";
  public Unbinder unbinder;
  public ContentInfoComponent component;
  @BindView(R.id.header_image_view)
  public ImageView headerImageView;
  @BindView(R.id.title_loading)
  public ImageView titleLoadingImageView;
  @BindView(R.id.title)
  public TextView titleTextView;
  @BindView(R.id.subtitle_loading)
  public ImageView subtitleLoadingImageView;
  @BindView(R.id.subtitle)
  public TextView subtitleTextView;
  @BindView(R.id.description1_loading)
  public ImageView description1LoadingImageView;
  @BindView(R.id.description2_loading)
  public ImageView description2LoadingImageView;
  @BindView(R.id.description)
  public TextView descriptionTextView;
  @BindView(R.id.star_empty)
  public ImageView emptyStar;
  @BindView(R.id.star_filled)
  public ImageView filledStar;
  /**
   * Pixel size of the header radius dimension, filled during binding and used to round the header
   * image corners.
   */
  @BindDimen(R.dimen.content_info_header_radius)
  public int cornerRadius;
  /**
   * Stays false when no arguments were given; it picks both the inflated layout and the
   * placeholder drawable.
   */
  public boolean darkModeEnabled;
  public ContentInfoHeaderPresenter presenter;
  public AnalyticsTracker analytics;
  public TextCallback callback;
  /**
   * Kept as a string; it is parsed to an int only for analytics, and the star click handlers pass
   * it to the presenter unparsed.
   */
  public String contentId;
  @BindView(R.id.saved_tt)
  public ConstraintLayout savedTooltip;


  @BindView(R.id.text_tt)
  public TextView tooltipText;

  public String entityType;
  /**
   * Set by showTitle and passed to the text callback by showSubtitle, so it is null until
   * showTitle has run.
   */
  public String title;


  @Override
  public void setContentId(String contentId) {
    this.contentId = contentId;
  }


  @Override
  public void removeFromFavorites() {
    int parsedContentId;
    try {
      // Integer.parseInt also throws NumberFormatException on null, so a missing or non-numeric id
      // such as "abc" is logged as content_id "-1".
      parsedContentId = Integer.parseInt(contentId);
    } catch (NumberFormatException e) {
      y.a.a_2.d.b(e);
      parsedContentId = -1;
    }
    AnalyticsEvent4 event = new AnalyticsEvent4("FAVORITE_MEDIA_FALSE", "content_info");
    String currentEntityType = entityType;
    Map<String, String> info = AnalyticsTracker.toEventInfo(event);
    String contentIdValue = Integer.toString(parsedContentId);
    info.put("content_id", contentIdValue);
    info.put("entity_id", "");
    // Falls back to an empty string when setEntityType has not run, so the event info never holds
    // a null value.
    info.put("entity_type", currentEntityType == null ? "" : currentEntityType);
    MPEvent mpEvent = new MPEvent.Builder("content_remove_favorite", MParticle.EventType.Other).info(info).build();
    MParticle.getInstance().logEvent(mpEvent);
  }

  @Override
  public void addToFavorites() {
    int parsedContentId;
    try {
      parsedContentId = Integer.parseInt(contentId);
    } catch (NumberFormatException e) {
      y.a.a_2.d.b(e);
      parsedContentId = -1;
    }
    // Builds the same attributes as removeFromFavorites; only the analytics event name and the
    // mParticle event name differ.
    AnalyticsEvent4 event = new AnalyticsEvent4("FAVORITE_MEDIA_TRUE", "content_info");
    String currentEntityType = entityType;
    Map<String, String> info = AnalyticsTracker.toEventInfo(event);
    String contentIdValue = Integer.toString(parsedContentId);
    info.put("content_id", contentIdValue);
    info.put("entity_id", "");
    info.put("entity_type", currentEntityType == null ? "" : currentEntityType);
    MPEvent mpEvent = new MPEvent.Builder("content_save_favorite", MParticle.EventType.Other).info(info).build();
    MParticle.getInstance().logEvent(mpEvent);
  }

  @Override
  public void loadHeaderImage(String url, int placeholderId) {
    // Worked example: with a screenWidth of 1080 the image is 1064 wide and round(1064 × 2/3) =
    // 709 high.
    int imageWidth = Dimensions.screenWidth - 16;
    // The header image keeps a 3:2 aspect ratio.
    int imageHeight = Math.round(imageWidth * 0.6666666666666667f);
    // The height goes into the layout params before loading, so the view reserves that space
    // whatever the image size.
    headerImageView.getLayoutParams().height = imageHeight;
    RoundedCornersTransform transform = new RoundedCornersTransform(cornerRadius);
    // The url, target size and rounded-corner transform are passed to v_2.a, and its result is the
    // url actually loaded.
    String modifiedUrl = v_2.a(url, imageWidth, imageHeight, new ImageRequestOptions(false, null, null, null, null, transform, null));
    v_2.a(getContext(), modifiedUrl, headerImageView, null, ContextCompat.getDrawable(getContext(), placeholderId));
  }

  @Override
  public void showSubtitle(String subtitle, String entityType) {
    // A non-empty subtitle is shown through a formatted string that combines the entity type and
    // the subtitle, and the callback gets the subtitle lowercased.
    if (!TextUtils.isEmpty(subtitle)) {
      subtitleTextView.setText(getResources().getString(R.string.content_info_subtitle, entityType, subtitle));
      callback.onTextReady(subtitle.toLowerCase(), title);
    } else {
      // For a null or empty subtitle the parameter entityType is shown, but the callback gets the
      // lowercased entityType field from setEntityType, which must be non-null here, as must
      // callback.
      subtitleTextView.setText(entityType);
      callback.onTextReady(this.entityType.toLowerCase(), title);
    }
    subtitleLoadingImageView.setVisibility(View.GONE);
    subtitleTextView.setVisibility(View.VISIBLE);
  }

  @Override
  public void setSavedTooltipVisible(boolean tooltipVisible) {

      // Only hides the tooltip; passing true leaves its visibility unchanged.
      if (!tooltipVisible) {
          savedTooltip.setVisibility(View.GONE);
      }

  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      darkModeEnabled = getArguments().getBoolean(ARG_DARK_MODE_ENABLED);
    }
    // Builds the content info component and injects the presenter and analytics tracker.
    AppComponent appComponent = HsApplication.instance.appComponent;
    ContentInfoTracker tracker = new ContentInfoTracker(this);
    // The cast requires the application component to be an AppComponentImpl.
    AppComponentImpl appComponentImpl = (AppComponentImpl) appComponent;
    // The inner component is created on appComponentImpl and wraps a tracker built around this
    // fragment.
    AppComponentImpl.ContentInfoComponentImpl componentImpl = appComponentImpl.new ContentInfoComponentImpl(tracker, null);
    component = componentImpl;
    ContentDataContract.Repository contentRepository = appComponentImpl.contentRepository();
    UserDataContract.Repository userRepository = appComponentImpl.userRepository();
    ContentInfoHeaderUseCase useCase = new ContentInfoHeaderUseCase(contentRepository, userRepository);
    a.o.a.a.b.d.c.b(useCase, "Cannot return null from a non-@Nullable @Provides method");
    // The view handed to the presenter is read back through the component's tracker rather than
    // passed as this.
    ContentInfoHeaderFragment headerView = componentImpl.tracker.fragment;
    a.o.a.a.b.d.c.b(headerView, "Cannot return null from a non-@Nullable @Provides method");
    SchedulerProvider schedulerProvider = appComponentImpl.schedulerProviderProvider.get();
    ContentInfoHeaderPresenterImpl presenterImpl = new ContentInfoHeaderPresenterImpl(useCase, headerView, schedulerProvider);
    a.o.a.a.b.d.c.b(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
    // The presenter must exist by now because onCreateView asks it for the layout id.
    presenter = presenterImpl;
    analytics = appComponentImpl.analyticsTrackerProvider.get();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Binding fills every annotated field and registers the click handlers, so the view methods
    // work only after this line.
    View view = inflater.inflate(presenter.getLayoutId(darkModeEnabled), container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void setEntityType(String entityType) {
    this.entityType = entityType;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After unbind the bound fields are null; a second unbind throws IllegalStateException.
    unbinder.unbind();
    component = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Starts from an empty url with the theme's placeholder drawable, which also sizes the image
    // view before any content arrives.
    loadHeaderImage("", darkModeEnabled ? R.drawable.image_placeholder_dark : R.drawable.image_placeholder);
  }

  @Override
  public void setLoading(boolean isLoading) {
  }

  @Override
  public void showTitle(String title) {
    titleLoadingImageView.setVisibility(View.GONE);
    titleTextView.setText(title);
    titleTextView.setVisibility(View.VISIBLE);
    // Stored so that showSubtitle can pass the title to the callback.
    this.title = title;
  }

  @Override
  public void showDescription(String subtitle) {
    description1LoadingImageView.setVisibility(View.GONE);
    description2LoadingImageView.setVisibility(View.GONE);
    descriptionTextView.setText(subtitle);
    descriptionTextView.setVisibility(View.VISIBLE);
  }

  @Override
  public BasePresenter getPresenter() {
    // The cast requires the presenter implementation to also be a BasePresenter; otherwise it
    // throws ClassCastException.
    return (BasePresenter) presenter;
  }

  /**
   * The flag travels in the arguments, which Android restores when it recreates the fragment, and
   * onCreate reads it from there.
   */
  public static ContentInfoHeaderFragment newInstance(boolean darkModeEnabled) {
    final Bundle args = new Bundle();
    args.putBoolean(ARG_DARK_MODE_ENABLED, darkModeEnabled);
    final ContentInfoHeaderFragment fragment = new ContentInfoHeaderFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Receives from showSubtitle the lowercased subtitle, or the entity type, together with the
   * title last shown.
   */
  public interface TextCallback {

    void onTextReady(String subtitle, String title);
  }


}

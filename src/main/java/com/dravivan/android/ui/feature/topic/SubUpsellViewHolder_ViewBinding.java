/*
 * Binds the upsell banner's button and makes the whole banner root clickable. When a listener is
 * present, a debounced tap logs a "Library Tap" navigation event carrying the topic id, then asks
 * the fragment's presenter to handle the upsell. unbind clears the button field and the banner's
 * click listener, and a second call throws.
 */
package com.dravivan.android.ui.feature.topic;

import com.dravivan.android.app.analytics.events.AnalyticsEvent;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.library.topics.Topic;
import com.dravivan.android.ui.components.Button;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;

import java.util.HashMap;
import java.util.Map;

public class SubUpsellViewHolder_ViewBinding implements Unbinder {
  public SubUpsellViewHolder target;

  public View upsellBannerView;

  public SubUpsellViewHolder_ViewBinding(final SubUpsellViewHolder target, View source) {
    this.target = target;

    target.ctaTextView = Utils.findRequiredViewAsType(source, R.id.sub_now_btn_category, "field 'ctaTextView'", Button.class);

    View view = Utils.findRequiredView(source, R.id.root_cl, "method 'onUpsellBannerSelected'");
    upsellBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The listener is read at click time rather than at bind time, so it may be assigned after
        // binding. While it is null, a tap does nothing.
        TopicAdapter.TopicAdapterListener listener = target.listener;
        if(listener!= null){
          // Only a TopicFragment works as the listener here; any other type throws
          // ClassCastException.
          TopicFragment fragment = (TopicFragment) listener;
          Topic topic = fragment.topic;
          String entityId = "";
          // Without a topic, the entity id attribute is still added, but with an empty value.
          if (topic != null) {
            entityId = String.valueOf(topic.getId());
          }
          AnalyticsEvent event = new AnalyticsEvent("upsell_banner", "topic");
          // The event's attributes are copied into a new map so that the extra entity id key can
          // be added to them.
          Map<String, String> attributes = new HashMap<>(event.toAttributes());
          attributes.put("library_context.entity_id", entityId);
          MPEvent mpEvent = new MPEvent.Builder("Library Tap", MParticle.EventType.Navigation).info(attributes)
                  .build();
          MParticle.getInstance().logEvent(mpEvent);
          fragment.presenter.onUpsellSelected();
        }
      }
    });
  }

  @Override
  public void unbind() {
    SubUpsellViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.ctaTextView = null;

    upsellBannerView.setOnClickListener(null);
    upsellBannerView = null;

  }
}

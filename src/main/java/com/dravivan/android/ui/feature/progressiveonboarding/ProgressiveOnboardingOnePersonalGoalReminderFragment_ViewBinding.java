/*
 * Binds against the personal goal reminder fragment's layout. The constructor requires seven views
 * by id and type, and reads two pixel dimensions, six character drawables and a transition
 * duration through the source view's context.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ProgressiveOnboardingOnePersonalGoalReminderFragment_ViewBinding implements Unbinder {
  public ProgressiveOnboardingOnePersonalGoalReminderFragment_ViewBinding(
      ProgressiveOnboardingOnePersonalGoalReminderFragment target, View source) {
    // Each lookup throws IllegalStateException when the id is missing or the view has another
    // type, so constructing this checks the layout's shape.
    FloatingActionButton nextFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.next_fab, "field 'nextFloatingActionButton'", FloatingActionButton.class);
    LinearLayout linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);
    TextView headlineTextView = Utils.findRequiredViewAsType(source, R.id.headline_tv, "field 'headlineTextView'", TextView.class);
    ImageView characterImageView = Utils.findRequiredViewAsType(source, R.id.character_iv, "field 'characterImageView'", ImageView.class);
    TextView messageTextView = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTextView'", TextView.class);
    NestedScrollView nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
    FrameLayout rootFrameLayout = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFrameLayout'", FrameLayout.class);

    // Resources are resolved with the source view's context, so its theme and configuration apply.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds to whole pixels and gives at least one pixel for a non-zero
    // size.
    res.getDimensionPixelSize(R.dimen.fab_translation_y);
    res.getDimensionPixelSize(R.dimen.vertical_scroll_threshold);
    ContextCompat.getDrawable(context, R.drawable.sleeping_better_character);
    ContextCompat.getDrawable(context, R.drawable.managing_anxiety_character);
    ContextCompat.getDrawable(context, R.drawable.stress_less_character);
    ContextCompat.getDrawable(context, R.drawable.improving_focus_character);
    ContextCompat.getDrawable(context, R.drawable.finding_calm_character);
    ContextCompat.getDrawable(context, R.drawable.exploring_meditation_character);
    res.getInteger(R.integer.pob_screen_transition_animation_duration);
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}

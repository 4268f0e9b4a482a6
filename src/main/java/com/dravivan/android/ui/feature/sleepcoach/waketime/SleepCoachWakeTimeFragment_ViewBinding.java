/*
 * Wires a SleepCoachWakeTimeFragment to its inflated layout. The constructor looks up ten required
 * views under the given root and stores them in the fragment's fields. It then reads two pixel
 * sizes and one integer from resources into the fragment. unbind() drops the view references and
 * can run only once for each binding. The resource values are left in place.
 */
package com.dravivan.android.ui.feature.sleepcoach.waketime;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SleepCoachWakeTimeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(), so a null here marks a binding that has
   * already been released.
   */
  public SleepCoachWakeTimeFragment target;

  public SleepCoachWakeTimeFragment_ViewBinding(SleepCoachWakeTimeFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is of another class. The
    // quoted text only names the field in that error message.
    target.nextFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.next_fab, "field 'nextFloatingActionButton'", FloatingActionButton.class);
    target.reasonQuestionTextView = Utils.findRequiredViewAsType(source, R.id.reason_question_tv, "field 'reasonQuestionTextView'", TextView.class);
    target.reasonMessageOneTextView = Utils.findRequiredViewAsType(source, R.id.reason_message_1_tv, "field 'reasonMessageOneTextView'", TextView.class);
    target.reasonMessageTwoTextView = Utils.findRequiredViewAsType(source, R.id.reason_message_2_tv, "field 'reasonMessageTwoTextView'", TextView.class);
    target.reasonChoicesLinearLayout = Utils.findRequiredViewAsType(source, R.id.reason_choices_ll, "field 'reasonChoicesLinearLayout'", LinearLayout.class);
    target.wakeTimeCardView = Utils.findRequiredViewAsType(source, R.id.wake_time_card_view, "field 'wakeTimeCardView'", SleepCoachWakeTimeCardView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cl, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);
    target.rootFrameLayout = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFrameLayout'", FrameLayout.class);

    // Resources are read through the source view's own context, so the sizes follow that context's
    // current configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension into whole pixels for the display density.
    target.verticalScrollThreshold = res.getDimensionPixelSize(R.dimen.vertical_scroll_threshold);
    target.fabTranslationY = res.getDimensionPixelSize(R.dimen.fab_translation_y);
    // Read as a plain integer, with no unit conversion.
    target.ftobScreenTransitionAnimationDuration = res.getInteger(R.integer.ftob_screen_transition_animation_duration);
  }

  @Override
  public void unbind() {
    SleepCoachWakeTimeFragment target = this.target;
    // A second call fails here instead of running over a fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the three numbers taken from resources keep their values.
    target.nextFloatingActionButton = null;
    target.reasonQuestionTextView = null;
    target.reasonMessageOneTextView = null;
    target.reasonMessageTwoTextView = null;
    target.reasonChoicesLinearLayout = null;
    target.wakeTimeCardView = null;
    target.nestedScrollView = null;
    target.coordinatorLayout = null;
    target.linearLayout = null;
    target.rootFrameLayout = null;
  }
}

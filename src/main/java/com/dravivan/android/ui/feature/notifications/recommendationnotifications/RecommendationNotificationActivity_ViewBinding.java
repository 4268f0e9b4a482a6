package com.dravivan.android.ui.feature.notifications.recommendationnotifications;

import app.core.main.ui.widget.AutoSaveSnackbar;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the recommendation text and switch. A text tap toggles the switch, and switch changes are
 * reported to the presenter.
 */
public class RecommendationNotificationActivity_ViewBinding implements Unbinder {
  public RecommendationNotificationActivity target;

  public View notificationClickView;

  public View switchCompatView;

  public RecommendationNotificationActivity_ViewBinding(final RecommendationNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.notification_tv, "field 'notificationTextView' and method 'updateSwitchCompat'");
    target.notificationTextView = Utils.castView(view, R.id.notification_tv, "field 'notificationTextView'", TextView.class);
    notificationClickView = view;
    // Toggling through setChecked fires the checked-change listener below, so a text tap behaves
    // like a direct tap on the switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        SwitchCompat switchCompat = target.switchCompat;
        switchCompat.setChecked(!switchCompat.isChecked());
      }
    });
    view = Utils.findRequiredView(source, R.id.recommendation_sc, "field 'switchCompat' and method 'showSavedSnackbar'");
    target.switchCompat = Utils.castView(view, R.id.recommendation_sc, "field 'switchCompat'", SwitchCompat.class);
    switchCompatView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean checked) {
          // No save or snackbar happens for changes made while the activity is finishing.
          RecommendationNotificationActivity activity = target;
          // Only react to user changes once the initial state has been shown
          if (!activity.isFinishing() && activity.loaded) {
            activity.presenter.onNotificationStateChanged(activity.switchCompat.isChecked());
            // The snackbar is anchored to the view with id root in the activity layout.
            new AutoSaveSnackbar(activity.findViewById(R.id.root), R.layout.autosave_snackbar).show();
          }
          // From here on, every change counts as a user change and is saved.
          activity.loaded = true;
          // This call is made for any change to checked, including the first programmatic one from
          // showCheckedSwitch, before loaded was true.
          if (activity.switchCompat.isChecked()) {
            activity.presenter.onNotificationsEnabled(activity.switchCompat.isChecked());
          }
        }
      });
  }

  @Override
  public void unbind() {
    RecommendationNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationTextView = null;
    target.switchCompat = null;

    notificationClickView.setOnClickListener(null);
    notificationClickView = null;
    ((CompoundButton) switchCompatView).setOnCheckedChangeListener(null);
    switchCompatView = null;
  }
}

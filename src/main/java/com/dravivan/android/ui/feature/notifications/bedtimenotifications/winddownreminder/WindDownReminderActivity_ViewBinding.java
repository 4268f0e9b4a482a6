/*
 * Connects the wind-down reminder activity's fields and clicks to its layout. The constructor
 * looks up the required views, stores them on the activity and on itself, and sends clicks on the
 * time row and the save button to the activity's presenter. unbind later detaches those listeners
 * and clears the stored references.
 */
package com.dravivan.android.ui.feature.notifications.bedtimenotifications.winddownreminder;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WindDownReminderActivity_ViewBinding implements Unbinder {
  public WindDownReminderActivity target;

  public View viewWindDownTime;

  public View btnSave;

  public WindDownReminderActivity_ViewBinding(final WindDownReminderActivity target, View source) {
    this.target = target;

    View view;
    target.textWindDownTime = Utils.findRequiredViewAsType(source, R.id.text_winddown_time, "field 'textWindDownTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_windown_time, "field 'viewWindDownTime' and method 'timeSelectorClicked'");
    target.viewWindDownTime = view;
    viewWindDownTime = view;
    // Debounced clicks call target.presenter directly, so the presenter must be assigned before
    // this constructor runs, as onCreate does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.presenter.onTimeSelectorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save, "field 'btnSave' and method 'saveBtnClicked'");
    target.btnSave = view;
    btnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.presenter.onSaveClicked();
      }
    });
    Context context = source.getContext();
    // Resolved through the view's context at bind time, so the activity reads a ready color int
    // when it sets the status bar.
    target.midnightC = ContextCompat.getColor(context, R.color.midnight_c);
  }

  @Override
  public void unbind() {
    WindDownReminderActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textWindDownTime = null;

    viewWindDownTime.setOnClickListener(null);
    viewWindDownTime = null;
    btnSave.setOnClickListener(null);
    btnSave = null;
  }
}

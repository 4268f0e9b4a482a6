/*
 * Connects the activity's layout to its fields and click handling. The constructor stores the
 * start button in btnStart and puts listeners on the start and close views that forward to the
 * activity's presenter. unbind undoes all of it.
 */
package com.dravivan.android.ui.feature.everydayheadspaceinfo;

import android.view.View;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.Button;

import q.c.b;
import q.c.c;

/**
 * XML Binding for {@link EverydayHeadspaceInfoActivity}
 */
public class EverydayHeadspaceInfoActivity_ViewBinding implements Unbinder {
  public EverydayHeadspaceInfoActivity target;

  public View startButtonView;

  public View closeView;

  public EverydayHeadspaceInfoActivity_ViewBinding(EverydayHeadspaceInfoActivity target, View source) {
    this.target = target;

    View view;
    view = c.a(source, R.id.btn_start, "field 'btnStart' and method 'onStartClick'");
    target.btnStart = c.a(view, R.id.btn_start, "field 'btnStart'", Button.class);
    startButtonView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        EverydayHeadspaceInfoActivity activity = target;
        // Reads the activity fields at click time, so it passes whatever onCreate loaded from the
        // extras.
        activity.presenter.onStartClicked(activity.showCta, activity.contentId, activity.activityGroupId,
                activity.launchedFromDeeplink);
      }
    });
    view = c.a(source, R.id.image_view_close, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.presenter.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EverydayHeadspaceInfoActivity target = this.target;
    // Calling unbind a second time throws, because target is nulled before the views are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStart = null;

    startButtonView.setOnClickListener(null);
    startButtonView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}

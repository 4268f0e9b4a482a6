/*
 * Connects SleepErrorFragment to its inflated layout. The constructor stores retry_tv in
 * retryTextView and sends clicks on retry_tv and close_iv to the fragment's presenter. It also
 * copies resolved colours into the colour fields. unbind undoes this once.
 */
package com.dravivan.android.ui.feature.sleep.error;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class SleepErrorFragment_ViewBinding implements Unbinder {
  public SleepErrorFragment target;

  public View retryView;

  public View closeView;

  public SleepErrorFragment_ViewBinding(final SleepErrorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the message names the field and method
    // involved.
    view = Utils.findRequiredView(source, R.id.retry_tv, "field 'retryTextView' and method 'onRetryClicked'");
    target.retryTextView = Utils.castView(view, R.id.retry_tv, "field 'retryTextView'", TextView.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // presenter is read at click time, and onCreate sets it before onCreateView binds.
        target.presenter.onRetryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onCloseClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.presenter.onCloseClicked();
      }
    });
    Context context = source.getContext();
    target.indigoB = ContextCompat.getColor(context, R.color.indigo_b);
    ContextCompat.getColor(context, R.color.midnight_a);
    target.midnightB = ContextCompat.getColor(context, R.color.midnight_b);
  }

  @Override
  public void unbind() {
    SleepErrorFragment target = this.target;
    // A null target marks bindings already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retryTextView = null;

    // The anonymous listeners hold the fragment, so they are removed to stop the views from
    // keeping it reachable.
    retryView.setOnClickListener(null);
    retryView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}

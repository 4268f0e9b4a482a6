/*
 * Wires the two buttons of the feedback-info layout to the fragment's presenter. The constructor
 * looks up each view by id, keeps it, and sets a debounced click listener. unbind detaches both
 * listeners and drops every reference, and may run only once per instance.
 */
package com.dravivan.android.ui.feature.feedbackinfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public final class FeedbackInfoFragment_ViewBinding implements Unbinder {
    public FeedbackInfoFragment target;
    public View gotItView;
    public View closeView;

    public FeedbackInfoFragment_ViewBinding(
        final FeedbackInfoFragment feedbackInfoFragment,
        View view) {
        this.target = feedbackInfoFragment;
        // findRequiredView throws IllegalStateException naming the quoted method if the layout
        // lacks this id, so a missing view fails at bind time rather than on click.
        View findRequiredView = Utils.findRequiredView(view, R.id.got_it_fl, "method 'onGotItFrameLayoutClick'");
        this.gotItView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                // The presenter field is read when the click happens, not at bind time, so it must
                // be set before the first click.
                feedbackInfoFragment.feedbackInfoPresenter.onGotItClicked();
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.close_iv, "method 'onCloseImageViewClick'");
        this.closeView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                feedbackInfoFragment.feedbackInfoPresenter.onCloseClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target != null) {
            this.target = null;
            this.gotItView.setOnClickListener(null);
            this.gotItView = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

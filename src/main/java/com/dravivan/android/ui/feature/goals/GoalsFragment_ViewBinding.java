/*
 * Binds GoalsFragment's two view fields and its back and share buttons. The constructor assigns
 * mindmanImage and goalsRecyclerView on the fragment and wires debounced click listeners that
 * forward to the fragment's presenter. unbind reverses each of these steps, and only once.
 */
package com.dravivan.android.ui.feature.goals;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class GoalsFragment_ViewBinding implements Unbinder {
    public GoalsFragment target;
    public View backView;
    public View shareView;

    public GoalsFragment_ViewBinding(final GoalsFragment goalsFragment, View view) {
        this.target = goalsFragment;
        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view
        // found is not of the given class.
        goalsFragment.mindmanImage = Utils.findRequiredViewAsType(
            view,
            R.id.image_mindman,
            "field 'mindmanImage'",
            ImageView.class);
        goalsFragment.goalsRecyclerView = Utils.findRequiredViewAsType(
            view,
            R.id.goals_recycler_view,
            "field 'goalsRecyclerView'",
            RecyclerView.class);
        View findRequiredView = Utils.findRequiredView(
            view,
            R.id.btn_back,
            "method 'onBackClick'");
        this.backView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                goalsFragment.presenter.onBackClicked();
            }
        });
        View findRequiredView2 = Utils.findRequiredView(
            view,
            R.id.share_button,
            "method 'onShareClick'");
        this.shareView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                // presenter and viewModel are read from the fragment when the click happens, so
                // connectivity is sampled at that moment. Both fields are assigned in the
                // fragment's onCreate.
                goalsFragment.presenter.onShareClicked(goalsFragment.viewModel.isConnected());
            }
        });
    }

    @Override
    public void unbind() {
        GoalsFragment goalsFragment = this.target;
        if (goalsFragment != null) {
            this.target = null;
            goalsFragment.mindmanImage = null;
            goalsFragment.goalsRecyclerView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.shareView.setOnClickListener(null);
            this.shareView = null;
            return;
        }
        // Reached only when target is already null, that is, on a second unbind call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

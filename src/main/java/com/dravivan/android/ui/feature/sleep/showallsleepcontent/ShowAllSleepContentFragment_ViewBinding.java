/*
 * Binds a ShowAllSleepContentFragment to its inflated layout: required views go into the
 * fragment's fields, the back icon gets a debounced click handler, and four colour resources are
 * resolved into ints. unbind nulls the view fields and removes the click handler, and throws if
 * called a second time.
 */
package com.dravivan.android.ui.feature.sleep.showallsleepcontent;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import app.android.core.ui.feature.sleep.showall.ShowAllSleepContentPresenterImpl;

public class ShowAllSleepContentFragment_ViewBinding implements Unbinder {
    public ShowAllSleepContentFragment target;

    public View backView;

    public ShowAllSleepContentFragment_ViewBinding(final ShowAllSleepContentFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'recyclerView'", RecyclerView.class);
        target.primaryTitleTextView = Utils.findRequiredViewAsType(source, R.id.primary_title_tv, "field 'primaryTitleTextView'", TextView.class);
        target.secondaryTitleTextView = Utils.findRequiredViewAsType(source, R.id.secondary_title_tv, "field 'secondaryTitleTextView'", TextView.class);
        // The back icon is both a field and a click target, so it is looked up once and then cast,
        // with the quoted text naming both in any error.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backImageView' and method 'onBackClicked'");
        target.backImageView = Utils.castView(view, R.id.back_iv, "field 'backImageView'", ImageView.class);
        backView = view;
        // A tap runs the back handling of the activity that holds the presenter's view, cast to
        // ShowAllSleepContentFragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                ((ShowAllSleepContentFragment) ((ShowAllSleepContentPresenterImpl) target.presenter).view).getActivity().onBackPressed();
            }
        });
        target.actionBarRoot = Utils.findRequiredViewAsType(source, R.id.actionbar_root, "field 'actionBarRoot'", RelativeLayout.class);

        Context context = source.getContext();
        // ContextCompat resolves colours against the view's context theme on all API levels; these
        // ints stay set after unbind.
        target.peachC = ContextCompat.getColor(context, R.color.peach_c);
        target.periwinkleC = ContextCompat.getColor(context, R.color.periwinkle_c);
        target.midnightC = ContextCompat.getColor(context, R.color.midnight_c);
        target.midnightB = ContextCompat.getColor(context, R.color.midnight_b);
    }

    @Override
    public void unbind() {
        ShowAllSleepContentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.primaryTitleTextView = null;
        target.secondaryTitleTextView = null;
        target.backImageView = null;
        target.actionBarRoot = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}

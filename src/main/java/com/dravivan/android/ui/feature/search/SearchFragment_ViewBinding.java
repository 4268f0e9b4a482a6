/*
 * Fills SearchFragment's view fields from a source view and attaches two click handlers that
 * forward to the fragment's presenter, and unbind undoes both. Each field gets the value c.c or
 * c.a returns for a layout id and, where one is passed, a view class. The clear frame and back
 * image views are also stored on this object, because unbind has to reach them to remove their
 * listeners. A binding can be cleared once, and a second unbind throws.
 */
package com.dravivan.android.ui.feature.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.ui.components.EditText;
import com.dravivan.android.ui.components.TextView;

import q.c.b;
import q.c.c;

public class SearchFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its marker that the bindings
     * were already cleared.
     */
    public SearchFragment target;
    public View clearFrameView;
    public View backImageView;

    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;

        target.recyclerView = c.c(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.dropShadowView = c.a(source, R.id.drop_shadow_v, "field 'dropShadowView'");
        target.clearImageView = c.c(source, R.id.clear_iv, "field 'clearImageView'", ImageView.class);
        View view;
        // The clear frame is fetched once as a plain View for its listener, then passed back with
        // the same id and FrameLayout.class to set the typed field.
        view = c.a(source, R.id.clear_fl, "field 'clearFrameLayout' and method 'onClearFrameLayoutClick'");
        target.clearFrameLayout = c.a(view, R.id.clear_fl, "field 'clearFrameLayout'", FrameLayout.class);
        clearFrameView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                // Uses the captured target parameter, not this.target, and reads presenter only
                // when the listener runs, so clearing this.target would not silence it; unbind
                // removes the listener instead.
                target.presenter.onClearClicked();
            }
        });
        target.searchEditText = c.c(source, R.id.search_et, "field 'searchEditText'", EditText.class);
        target.loadingLottieAnimationView = c.c(source, R.id.loading_lottie_animation_view, "field 'loadingLottieAnimationView'", LottieAnimationView.class);
        target.emptyLinearLayout = c.c(source, R.id.empty_ll, "field 'emptyLinearLayout'", LinearLayout.class);
        target.errorLinearLayout = c.c(source, R.id.error_ll, "field 'errorLinearLayout'", LinearLayout.class);
        target.errorMessageTextView = c.c(source, R.id.error_message_tv, "field 'errorMessageTextView'", TextView.class);
        // The back image has no field on the fragment, so backImageView is the only reference
        // kept, and unbind needs it.
        view = c.a(source, R.id.back_iv, "method 'onBackImageViewClick'");
        backImageView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.presenter.onBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.dropShadowView = null;
        target.clearImageView = null;
        target.clearFrameLayout = null;
        target.searchEditText = null;
        target.loadingLottieAnimationView = null;
        target.emptyLinearLayout = null;
        target.errorLinearLayout = null;
        target.errorMessageTextView = null;

        clearFrameView.setOnClickListener(null);
        clearFrameView = null;
        backImageView.setOnClickListener(null);
        backImageView = null;
    }
}

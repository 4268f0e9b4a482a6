/*
 * Connects UpsellFragment's view fields to views in an inflated layout and later clears them. The
 * constructor looks each id up in source. Required lookups throw when the id is missing, while the
 * pager lookup is optional and leaves the field null. The page indicator and title fields come
 * from a plain findViewById and can also be null. unbind nulls every field and throws on a second
 * call.
 */
package com.dravivan.android.ui.feature.store.upsell;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.components.WrapContentViewPager;
import com.rd.PageIndicatorView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

public class UpsellFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that marks the bindings as cleared.
     */
    public UpsellFragment target;

    @UiThread
    public UpsellFragment_ViewBinding(UpsellFragment target, View source) {
        this.target = target;
        // Optional, so a layout without R.id.vp binds without error and leaves the field null.
        target.viewPager = Utils.findOptionalViewAsType(source, R.id.vp, "field 'viewPager'", WrapContentViewPager.class);
        target.termsAndConditionsTextView = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_tv, "field 'termsAndConditionsTextView'",  TextView.class);
        target.restorePurchaseTextView = Utils.findRequiredViewAsType(source, R.id.restore_purchase_tv, "field 'restorePurchaseTextView'", TextView.class);
        target.recurringDetailsTextView = Utils.findRequiredViewAsType(source, R.id.recurring_details_tv, "field 'recurringDetailsTextView'", TextView.class);
        target.pricingPerYearTextView = Utils.findRequiredViewAsType(source, R.id.pricing_a_year_tv, "field 'pricingPerYearTextView'", TextView.class);
        target.buttonContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.button_container_ll, "field 'buttonContainerLinearLayout'", LinearLayout.class);
        target.detailsConstraintLayout = Utils.findRequiredViewAsType(source, R.id.details_constraint, "field 'detailsConstraintLayout'", ConstraintLayout.class);
        target.closeImageView = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'closeImageView'", ImageView.class);
        target.upsellRelativeLayout = Utils.findRequiredViewAsType(source, R.id.upsell_rl, "field 'upsellRelativeLayout'", RelativeLayout.class);
        target.upsellBackgroundImageView = Utils.findRequiredViewAsType(source, R.id.upsell_background_iv, "field 'upsellBackgroundImageView'", ImageView.class);
        target.subscribeNowButton = Utils.findRequiredViewAsType(source, R.id.subscribe_now_fl, "field 'subscribeNowButton'", FrameLayout.class);
        // A plain findViewById result is cast here, so a layout missing this id leaves the field
        // null instead of failing.
        target.pageIndicatorView = Utils.castView(source.findViewById(R.id.page_indicator_v),R.id.page_indicator_v,"field 'pageIndicatorView'",PageIndicatorView.class) ;
        target.titleUpsellTextView = Utils.castView(source.findViewById(R.id.title_upsell_tv),R.id.title_upsell_tv,"field 'titleUpsellTextView'",TextView.class) ;
        target.finePrintMsgTextView = Utils.findRequiredViewAsType(source, R.id.fine_print_message_tv, "field 'finePrintMsgTextView'", TextView.class);

        Context context = source.getContext();
        ContextCompat.getColor(context, R.color.purple_b);
        ContextCompat.getColor(context, R.color.white);


    }

    @Override
    public void unbind() {
        // Copies the target to a local before clearing it, so a repeated unbind is caught by the
        // null check.
        UpsellFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields releases the view references once the fragment's view is gone, and
        // any later access to them finds null.
        target.viewPager = null;
        target.termsAndConditionsTextView = null;
        target.restorePurchaseTextView = null;
        target.recurringDetailsTextView = null;
        target.pricingPerYearTextView = null;
        target.buttonContainerLinearLayout = null;
        target.detailsConstraintLayout = null;
        target.closeImageView = null;
        target.upsellRelativeLayout = null;
        target.upsellBackgroundImageView = null;
        target.subscribeNowButton = null;
        target.pageIndicatorView = null;
        target.titleUpsellTextView = null;
        target.finePrintMsgTextView = null;
    }
}

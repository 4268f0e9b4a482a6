/*
 * Shows a promotion module whose button opens StoreActivity. When listeners are set up, it
 * requests the Android promo module; for a non-null result it replaces the button text and
 * headline with whatever copy is non-null, and the layout's text stays otherwise. The request's
 * subscription is released in onDestroy.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.activities.StoreActivity;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.AndroidPromoModules;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;

import javax.inject.Inject;

public class PromotionModuleFragment extends BaseFragment {

    @Inject
    public ConnectionInterface connectionInterface;
    private Button subNowBtn;
    private TextView promoHeadline;
    /**
     * Set in setUpListeners and released only in onDestroy, so copy can still arrive while the
     * fragment is paused.
     */
    private g.m promoModuleCopySubscription;

    public PromotionModuleFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication) getActivity().getApplicationContext()).appComponent.inject(this);
        // Injection comes before super.onCreate so connectionInterface is set before
        // setUpListeners uses it.
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_promotion_module, container, false);
    }

    @Override
    protected void bindUIElements(View baseView) {
        subNowBtn = baseView.findViewById(R.id.sub_now_btn);
        promoHeadline = baseView.findViewById(R.id.promo_headline);
    }

    @Override
    protected void onAttachToContext(Context context) {
        super.onAttachToContext(context);
        // Runs on every attach, after the base class's attach handling, passing the paywall event
        // name and a null second argument.
        com.appboy.a_2.a(getActivity()).a("client_paywall_modall_viewed", null);
    }

    @Override
    protected void setUpListeners() {

        // Tap tracking and opening the store both happen in onSubNowClicked.
        subNowBtn.setOnClickListener(this::onSubNowClicked);

        // load the promo copy in the background and apply it on the main thread
        promoModuleCopySubscription = connectionInterface.getAndroidPromoModule()
                .b(g.h.a_2.b())
                .a(g.a.b.a_2.a())
                .a(PromotionModuleFragment::hasPromoModules)
                .c(this::bindPromoModule);


    }

    final void onSubNowClicked(View view) {

        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonTapEvent("promo_module", "home_promo_module"));

        FragmentActivity context = getActivity();
        Intent intent = new Intent(context, StoreActivity.class);
        // The store opens as a new activity started from the hosting activity, and no result is
        // expected back.
        context.startActivity(intent);
    }

    static final Boolean hasPromoModules(AndroidPromoModules result) {
        return result != null;
    }

    final void bindPromoModule(AndroidPromoModules result) {

        // Each field is applied only when non-null, so a module that has only a headline keeps the
        // layout's button text.
        if (result.getButtonCopy() != null) {
            subNowBtn.setText(result.getButtonCopy());
        }

        if (result.getHeadline() != null) {
            promoHeadline.setText(result.getHeadline());
        }

    }

    @Override
    protected void tearDownListeners() {
        subNowBtn.setOnClickListener(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released only when a subscription exists and its b() check returns false.
        if (promoModuleCopySubscription != null && !promoModuleCopySubscription.b())
            promoModuleCopySubscription.f_();
    }


}

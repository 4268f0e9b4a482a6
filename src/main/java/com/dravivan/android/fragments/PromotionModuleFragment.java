/*
 * Shows a promotion card whose button logs an analytics click and opens StoreActivity.
 * setListeners, called from onCreateView, subscribes to the promo module stream from
 * ConnectionInterface. Any non-null module replaces the button copy and the headline, each only
 * where that value is non-null. The subscription is released in onDestroy.
 */
package com.dravivan.android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.activities.StoreActivity;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.AndroidPromoModules;
import com.dravivan.android.ui.Button;
import com.dravivan.android.ui.TextView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PromotionModuleFragment extends BaseFragment {

    private Button subNowBtn;
    private TextView promoHeadline;
    private Subscription promoModuleCopySubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View promoView = inflater.inflate(R.layout.fragment_promotion_module, container, false);
        bindUIElements(promoView);
        setListeners();
        return promoView;
    }

    @Override
    protected void bindUIElements(View v) {
        subNowBtn = (Button) v.findViewById(R.id.sub_now_btn);
        promoHeadline = (TextView) v.findViewById(R.id.promo_headline);
    }

    @Override
    protected void setListeners() {
        // The click is tracked before the store screen starts, so it is recorded even if the
        // launch fails.
        subNowBtn.setOnClickListener(view -> {
            AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonClickEvent("promo_module", "home_promo_module"));
            FragmentActivity activity = getActivity();
            activity.startActivity(new Intent(activity, StoreActivity.class));
        });
        // A new subscription is made on every onCreateView and the field keeps only the latest.
        // The Func1 filter drops null modules, so the subscriber never sees null.
        promoModuleCopySubscription = ConnectionInterface.getInstance().getAndroidPromoModule()
                .b(Schedulers.b()).a(AndroidSchedulers.mainThread())
                .a((Func1<AndroidPromoModules, Boolean>) androidPromoModules -> androidPromoModules != null)
                .subscribe(androidPromoModule -> {
                    // Null copy leaves the text from the layout in place rather than blanking it.
                    if (androidPromoModule.getButtonCopy() != null) {
                        subNowBtn.setText(androidPromoModule.getButtonCopy());
                    }
                    if (androidPromoModule.getHeadline() != null) {
                        promoHeadline.setText(androidPromoModule.getHeadline());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips streams that have already ended on their own.
        if (promoModuleCopySubscription != null && !promoModuleCopySubscription.isUnsubscribed()) {
            promoModuleCopySubscription.unsubscribe();
        }
    }
}

/*
 * Hosts SubscriptionDetailsFragment under a custom action bar and owns a BillingHelper for store
 * product details. onCreate builds the title bar, adds the fragment with the intent extras, and
 * registers itself as the fragment's OnSkusSelectedListener. It then starts billing setup with the
 * key returned by v_2.a. onSkusSelected queries the inventory asynchronously with this activity as
 * the InventoryListener, and onInventoryQueried writes the period, price and currency into the
 * fragment's type field. Failures in setup, querying or JSON parsing blank that field. onDestroy
 * disposes the helper.
 */
package com.dravivan.android.ui.feature.accountsettings.subscriptiondetails;

import app.main.android.foundation.util.billing.BillingHelper;
import app.main.android.foundation.util.billing.BillingInventory;
import app.main.android.foundation.util.billing.BillingResult;
import app.main.android.foundation.util.billing.SkuDetails;
import app.main.android.ui.feature.base.BaseActivity;
import app.support.view.actionbar.LayoutUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.dravivan.android.R;

import java.util.ArrayList;
import java.util.List;

import o.b0.v_2;
import o.m.a.j;
import o.m.a.r_2;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionDetailsActivity extends BaseActivity implements SubscriptionDetailsFragment.OnSkusSelectedListener, BillingHelper.InventoryListener {
    /**
     * Kept so the billing callbacks can write into its typeValueTextView.
     */
    public SubscriptionDetailsFragment fragment;
    /**
     * Set to null in onDestroy after dispose.
     */
    public BillingHelper billingClient;

    public static Intent newIntent(Context context) {
        return new Intent(context, SubscriptionDetailsActivity.class);
    }

    @Override
    public void onSkusSelected(List<String> skuList) {
        try {
            // The result arrives later in onInventoryQueried because this activity is passed as
            // the listener.
            billingClient.queryInventoryAsync(true, null, skuList, this);
        } catch (BillingHelper.BillingException exception) {
            exception.printStackTrace();
            // A failure to start the query clears the plan text.
            fragment.typeValueTextView.setText("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);
        String title = getResources().getString(R.string.subscription_status);

        View actionBarView = getLayoutInflater().inflate(R.layout.actionbar_custom_single_line, null);
        View fullView = actionBarView.getRootView();
        TextView titleTextView = (com.dravivan.android.ui.components.TextView) fullView.findViewById(R.id.title_tv);
        ImageView backImageView = (ImageView) fullView.findViewById(R.id.back_iv);

        titleTextView.setText(title);
        backImageView.setOnClickListener(view -> onBackPressed());

        ActionBar supportActionBar = getSupportActionBar();
        LayoutUtils.setCustomView(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 21,
                supportActionBar, fullView);
        Toolbar parent = (Toolbar) LayoutUtils.showCustomView(supportActionBar, true, 0.0F, fullView);
        parent.setPadding(0, 0, 0, 0);
        parent.a(0, 0);

        Bundle bundle = getIntent().getExtras();

        fragment = new SubscriptionDetailsFragment();
        fragment.setArguments(bundle);
        // Setting the listener before the fragment is added lets it report SKUs back to this
        // activity.
        fragment.listener = this;
        j supportFragmentManager = (j) getSupportFragmentManager();
        r_2 transaction = new o.m.a.a_2(supportFragmentManager);
        transaction.a(R.id.fragment_container, fragment, "");
        transaction.a();

        // If v_2.a throws, the exception is printed and this initial value goes to BillingHelper
        // unchanged.
        String key = "";
        try {
            key = v_2.a(
                getString(R.string.google_play_encoded_key), "DECODE_KEY_PLACEHOLDER");
        } catch (Exception e) {
            e.printStackTrace();
        }

        billingClient = new BillingHelper(this, key);
        // Setup reports its result through this callback; when it fails, the plan text is cleared.
        billingClient.startSetup(billingResult -> {
            if (!billingResult.isSuccess()) {
                fragment.typeValueTextView.setText("");
                return;
            } else if (billingClient == null) {
                fragment.typeValueTextView.setText("");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A BillingException from dispose is only printed, so destruction continues and the
        // reference is still cleared.
        if (billingClient != null) {
            try {
                billingClient.dispose();
            } catch (BillingHelper.BillingException exception) {
                exception.printStackTrace();
            }
        }
        billingClient = null;
    }

    @Override
    public void onInventoryQueried(BillingResult billingResult, BillingInventory billingInventory) {
        // Hides the progress indicator first, so it goes away on both success and failure.
        showProgress(false, 0);
        if (billingResult.isFailure()) {
            fragment.typeValueTextView.setText("");
        } else {
            // Only the first key of the inventory's SKU map is used, and the map's key order
            // decides which key that is.
            List<String> skuList = new ArrayList<>(billingInventory.skuMap.keySet());
            SkuDetails skuDetails = billingInventory.getSkuDetails(skuList.get(0));
            try {
                // The JSON key for the period is itself a string resource,
                // R.string.subscription_period, read from the SKU's original JSON.
                String period = (String) new JSONObject(skuDetails.originalJson).get(getString(R.string.subscription_period));
                // A period equal to R.string.p1y is labelled yearly; every other value, including
                // an unrecognised one, is labelled monthly.
                String type = period.equals(getString(R.string.p1y)) ? getString(R.string.yearly) : getString(R.string.monthly);

                // For example, a yearly label with price "9.99" and currency "USD" becomes
                // "<yearly label> - 9.99 USD".
                String data = String.format("%s - %s %s", type, skuDetails.price, skuDetails.currency);
                fragment.typeValueTextView.setText(data);
            } catch (JSONException e){
                // A missing or non-string period lands here or throws, and the JSONException case
                // clears the text.
                e.printStackTrace();
                fragment.typeValueTextView.setText("");
            }
        }
    }
}

/*
 * Runs the subscription store screen: it sets up in-app billing, merges the server's product list
 * with store prices, shows an offer fragment, and registers any purchase with the backend before
 * reporting it to analytics. Control runs onCreate → initIABService → getProductsFromServer →
 * fetchProductsFromGoogle → setupProductUI → loadFragment, with each step started from the
 * previous step's callback. A purchase or restore goes through changeSubscriptionOnServer, then
 * applyPurchase, and ends in a success screen or an error dialog. mHelper, mIabProducts,
 * mInventory and productDetails are filled in that order and read by the later steps, so
 * purchase-side methods assume the loading chain has finished.
 */
package com.dravivan.android.activities;

import android.content.Intent;
import android.content.IntentFilter;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.a.h;
import com.dravivan.android.BaseActivity;
import com.dravivan.android.ContextHolder;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.AttributionManager;
import com.dravivan.android.analytics.events.BuddyEvent;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.analytics.params.PriceParams;
import com.dravivan.android.analytics.partner.PartnerKey;
import com.dravivan.android.analytics.partner.PartnerTracker;
import com.dravivan.android.binding.ActivityStoreBinding;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.IabProducts;
import com.dravivan.android.foundation.models.Users;
import com.dravivan.android.foundation.utils.CipherUtils;
import com.dravivan.android.fragments.FreeTrialFragment;
import com.dravivan.android.fragments.UpsellFragment;
import com.dravivan.android.schedulers.SchedulerProvider;
import com.dravivan.android.ui.HeadspaceDialogFragment;
import com.dravivan.android.utils.ActivityUtils;
import com.dravivan.android.utils.NetworkUtils;
import com.dravivan.android.utils.SessionManager;
import com.dravivan.android.utils.billing.IabHelper;
import com.dravivan.android.utils.billing.IabResult;
import com.dravivan.android.utils.billing.Inventory;
import com.dravivan.android.utils.billing.ProductDetails;
import com.dravivan.android.utils.billing.Purchase;
import com.dravivan.android.utils.billing.PurchaseReceiver;
import com.dravivan.android.utils.billing.SkuDetails;

import f.l;
import f.m;

import io.realm.bp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Hosts UpsellFragment or FreeTrialFragment and receives their purchase and restore callbacks. It
 * also acts as the PurchaseReceiver listener, although receivedBroadcast does nothing.
 */
public class StoreActivity extends BaseActivity implements FreeTrialFragment.ProductPurchaseListener, UpsellFragment.ProductPurchaseListener, PurchaseReceiver.Listener {
    private final String TAG = "StoreActivity";
    /**
     * The public *_KEY constants are the keys of the subscription map built in trackSubscription,
     * which is later read back for the partner and Adjust reports.
     */
    public static final String ORDER_ID_KEY = "orderId";
    public static final String SKU_ID_KEY = "skuId";
    public static final String CURRENCY_TYPE_KEY= "currencyType";
    private static final String SUBSCRIPTION_PERIOD_KEY = "subscriptionPeriod";
    public static final String PRICE_KEY = "price";
    PurchaseReceiver mBroadcastReceiver;
    /**
     * Passed to launchPurchaseFlow so that mHelper.handleActivityResult can recognise the purchase
     * result in onActivityResult.
     */
    private static final int REQUEST_CODE = 44601;
    private ActivityStoreBinding activityStoreBinding;
    /**
     * Set to true in onCreate and read only by loadFragment to choose which offer fragment to
     * show.
     */
    private boolean hasDoneFreeTrial;
    /**
     * True between onPause and onResume; setupProductUI checks it so no fragment is added while
     * the activity is paused.
     */
    private boolean activityPaused;
    private String userId;
    /**
     * Created once in getProductsFromServer; the null check there prevents a second server
     * request, and onDestroy releases it through unsubAll.
     */
    private m iabProductsSub;
    private Inventory mInventory;
    private IabHelper mHelper;
    private Purchase mSavedPurchase;
    private ProductDetails productDetails;
    /**
     * The server product list, stored only from the first result; it gives the order, titles and
     * subscription periods that are matched against the billing inventory.
     */
    private List<IabProducts> mIabProducts;
    /**
     * ERROR_CODE_IAB_FAIL makes showErrorMessage close the screen, while ERROR_CODE_API_FAIL only
     * changes the inline error text.
     */
    private static final int ERROR_CODE_IAB_FAIL = 2235;
    private static final int ERROR_CODE_API_FAIL = 2236;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The user id is passed to the server product query and as the last argument to
        // launchPurchaseFlow.
        userId = SessionManager.getUserInfo().userId;
        hasDoneFreeTrial = true;
        bindUIElements();
        setListeners();
        // Any purchase saved by an earlier, unfinished attempt is loaded here so onRestorePurchase
        // can submit it again.
        mSavedPurchase = SessionManager.getSavedPurchase();
        // The progress indicator stays visible until a product callback or an error hides it.
        showProgress(true, R.string.loading_products, true);
        initIABService();
        setStatusbarColor(ContextCompat.getColor(this, R.color.store_statusbar));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // productDetails exists only after setupProductUI has matched at least one product, so the
        // offer is redisplayed on resume, including the case where loading finished while the
        // activity was paused.
        if (productDetails != null && productDetails.details.size() > 0) {
            loadFragment(productDetails);
        }
        activityPaused = false;
    }

    @Override
    protected void bindUIElements() {
        activityStoreBinding = DataBindingUtil.setContentView(this, R.layout.activity_store);
    }

    @Override
    protected void setListeners() {

    }

    /**
     * Builds the billing helper from a decrypted public key and starts its asynchronous setup.
     * Only a successful setup continues to the server product request.
     */
    private void initIABService() {
        String base64EncodedPublicKey = "";
        try {
            base64EncodedPublicKey = CipherUtils.decrypt("ySprOLrDP5Q0NWIARx6ZISUCxtlioQpCJCg7MzFuczHnUniu0grboUDEcyCAF+ZSvThjUNOm+c6JjLK8qS07YZvUhcZdOhXps04xL2LWLX1hjrzeQ3R6ojMS2TMshfheE1XtDSrWKbrboX8/K36/rPPQb7sJnVuqwEBP0VwdcpG3siFlvMe/gdSu+/FZoIkPh8rB02f8XRyipm+vva2u2us/41Jq6fwSC75dpQ/5YvoYfFRA9WhS9PWoqb2e8N4lGrbQm0bl+16ewmBfS1RqhX1G74YDidseDmBMYc18sWEdVbqoaKO5Wy2/0Xa+AeEuTFByrs1bMf3sWz1zihZW5YvvG/ixJOAtyYKKnkFxHqxeKuIy9b/bVMDvncF+r2RRP7alz21WOc1UmCdQ4w5VyRMKrJrK8vpjAQH2ubSg9hD9QZyYmmISOePGBFTjdks8NUeiQqTCI+hxvzS5g0frekWH+m4ImIaXhgPa/JtkS8oYbC/4z6KrxexLcrYKobpL93L8MdlhtLMzVS2abrfUlA==",
                    "YOUR_AES_KEY");
        } catch (Exception e) {
            showProgress(false, 0);
            com.google.a.a.a.a.a.a_2.a(e);
        }
        mHelper = new IabHelper(this, base64EncodedPublicKey);
        mHelper.checkNotDisposed();
        mHelper.debugLog = true;
        mHelper.startSetup(new IabHelper.SetupListener() {
            @Override
            public final void onSetupFinished(IabResult result) {
                if (!result.isSuccess()) {
                    showErrorMessage(ERROR_CODE_IAB_FAIL);
                } else {
                    // onDestroy sets mHelper to null, so a setup callback that arrives after the
                    // activity is destroyed does nothing.
                    if (mHelper != null) {
                        // Registered only after successful setup, which is why onDestroy checks
                        // mBroadcastReceiver for null before unregistering it.
                        mBroadcastReceiver = new PurchaseReceiver(StoreActivity.this);
                        IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                        registerReceiver(mBroadcastReceiver, broadcastFilter);
                        getProductsFromServer();
                    }
                }
            }
        });
    }

    /**
     * Requests the product catalogue from the server with this user's id and subscribes a callback
     * that passes the product SKUs to the billing inventory query.
     */
    private void getProductsFromServer() {
        if (iabProductsSub == null) {
            f.f_2 observable = ConnectionInterface.getInstance().getIabProducts(userId, null, null)
                    .a((f.c.d_2<List<IabProducts>, Boolean>) list -> {
                        // The predicate is true only for a non-empty product list.
                        return list.size() > 0;
                    })
                    .b(10L, TimeUnit.SECONDS)
                    .b(SchedulerProvider.getInstance().backgroundScheduler())
                    .a(f.a.b.a_2.a());

            iabProductsSub = f.f_2.a(new l() {
                @Override
                public void D_() {

                }

                @Override
                public void a(Object result) {
                    List<IabProducts> iabProducts = (List<IabProducts>) result;
                    // Only the first delivered list starts the inventory query; a later delivery
                    // just hides the progress indicator again.
                    if (mIabProducts == null) {
                        mIabProducts = iabProducts;
                        List<String> productIds = new ArrayList<>(iabProducts.size());
                        for (IabProducts product : iabProducts) {
                            productIds.add(product.getProductSku());
                        }
                        fetchProductsFromGoogle(productIds);
                    }
                    showProgress(false, 0);
                }

                @Override
                public void a(Throwable error) {
                    // A server error is treated as a billing failure, so showErrorMessage closes
                    // the store unless the device is offline.
                    showProgress(false, 0);
                    showErrorMessage(ERROR_CODE_IAB_FAIL);
                }
            }, observable);

        }
    }

    /**
     * Called from onDestroy; it does nothing when getProductsFromServer never created the
     * subscription.
     */
    private void unsubAll() {
        if (iabProductsSub != null && !iabProductsSub.b()) {
            iabProductsSub.g_();
        }
    }

    /**
     * Asks the billing helper for store details of the given SKUs. Once the asynchronous query
     * succeeds, the inventory is stored and setupProductUI builds the offer.
     */
    private void fetchProductsFromGoogle(List<String> productIds) {
        IabHelper.QueryInventoryListener mGotInventoryListener = (result, inventory) -> {
            showProgress(false, 0);
            // When the query fails, the only effect is that the progress indicator is hidden. No
            // fragment or error text is shown.
            if (!result.isFailure()) {
                mInventory = inventory;
                setupProductUI();
            }
        };
        try {
            mHelper.queryInventoryAsync(productIds, mGotInventoryListener);
        } catch (IabHelper.IabException e) {
            showProgress(false, 0);
            com.google.a.a.a.a.a.a_2.a(e);

        }
    }

    /**
     * Joins each server product with its billing SKU details, keeping the server's order. Prices
     * arrive in micros, so 12990000 micros becomes 12.99. Server products that have no inventory
     * entry are skipped.
     */
    private void setupProductUI() {

        // When the list is empty, nothing happens here, because the server callback never starts
        // the inventory query for an empty list.
        final int size = mIabProducts.size();

        if (size > 0) {

            productDetails = new ProductDetails();

            for (int i = 0; i < size; i++) {
                IabProducts cProduct = mIabProducts.get(i);
                SkuDetails product = mInventory.getSkuDetails(cProduct.getProductSku());
                if (product != null) {
                    productDetails.details.add(
                            new ProductDetails.ProductDetail(
                                    cProduct.getProductSku(),
                                    cProduct.getTitle(),
                                    cProduct.getDescription(),
                                    cProduct.getSubscriptionPeriod(),
                                    (double) product.priceAmountMicros / 1000000,
                                    product.priceCurrencyCode,
                                    cProduct.getPromo(),
                                    cProduct.getPromoText(),
                                    (double) product.originalPriceAmountMicros / 1000000
                            )
                    );
                }

            }

            // If no server SKU was found in the inventory, the screen reports a billing failure,
            // which finishes the activity.
            if (productDetails.details.size() > 0) {
                if (!activityPaused) {
                    loadFragment(productDetails);
                }
            } else {
                showProgress(false, 0);
                showErrorMessage(ERROR_CODE_IAB_FAIL);
            }
        }
    }

    /**
     * Passes the matched products to the chosen fragment as a serializable argument and adds it to
     * the container under the tag "StoreActivity".
     */
    private void loadFragment(ProductDetails productDetails) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("productDetails", productDetails);

        Fragment fragment;

        if (hasDoneFreeTrial) {
            fragment = new UpsellFragment();
        } else {
            fragment = new FreeTrialFragment();
        }

        fragment.setArguments(bundle);

        addFragmentIfNeeded(R.id.container, fragment, "StoreActivity");
    }


    @Override
    public void onPurchaseProduct(final String sku, final String subscriptionPeriod) {
        IabHelper.PurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.PurchaseFinishedListener() {
            @Override
            public final void onPurchaseFinished(IabResult result, Purchase purchase) {
                if (mHelper != null) {
                    if (result.isFailure()) {
                        // Nothing to do when the purchase failed

                    } else if (result.isSuccess()) {
                        // A successful result for a different SKU is ignored. For a match, the
                        // purchase is saved before the server call so that onRestorePurchase can
                        // retry it if registration fails.
                        if (purchase.sku.equals(sku)) {
                            SessionManager.savePurchase(purchase);
                            changeSubscriptionOnServer(purchase, subscriptionPeriod);
                        }
                    }

                }
            }
        };
        try {
            mHelper.launchPurchaseFlow(StoreActivity.this, sku, REQUEST_CODE, "subs", mPurchaseFinishedListener, userId);
        } catch (IabHelper.IabException e) {
            com.google.a.a.a.a.a.a_2.a(e);
        } catch (Exception e) {
            com.google.a.a.a.a.a.a_2.a(e);
        }

    }

    @Override
    public void onRestorePurchase() {
        AnalyticsTracker.INSTANCE.track(this, new ButtonClickEvent("restore_purchases_button", "subscribe_today"));
        mSavedPurchase = SessionManager.getSavedPurchase();
        String subscriptionPeriod = "";
        if (mSavedPurchase != null) {

            String savedSku = mSavedPurchase.sku;

            // This loop reads mIabProducts, so it relies on the server product list having already
            // loaded.
            for (IabProducts product : mIabProducts) {
                if (product.getProductSku().equalsIgnoreCase(savedSku)) {
                    subscriptionPeriod = product.getSubscriptionPeriod();
                    break;
                }
            }
            changeSubscriptionOnServer(mSavedPurchase, subscriptionPeriod);
            // The result is set before the server confirms. If registration fails, the failure
            // dialog is shown but the result stays RESULT_OK.
            setResult(RESULT_OK);
        } else {
            HeadspaceDialogFragment.newInstance(new HeadspaceDialogFragment.Builder(this)
                    .setTitle(R.string.sorry_about_this)
                    .setMessage(R.string.store_restore_purchase_detail)
                    .setPositiveButton(R.string.ok, new HeadspaceDialogFragment.ButtonListener() {
                        @Override
                        public void onClick() {
                            // Do nothing
                        }
                    }))
                    .show(getSupportFragmentManager(), "dialog");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        new StringBuilder("onActivityResult(").append(requestCode).append(",").append(resultCode).append(",").append(data);

        // Pass on the activity result to the helper for handling
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            // Not handled, forward to the regular onActivityResult implementation
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns the store currency of the first server product whose SKU matches exactly and has
     * inventory details. It returns "USD" when there is no such product.
     */
    private String getCurrencyCode(String productSKU) {
        final int size = mIabProducts.size();
        String currencyCode = "USD";
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                IabProducts cProduct = mIabProducts.get(i);
                if (productSKU.equals(cProduct.getProductSku())) {
                    SkuDetails product = mInventory.getSkuDetails(cProduct.getProductSku());
                    if (product != null) {
                        currencyCode = product.priceCurrencyCode;
                        break;
                    }
                }
            }
        }
        return currencyCode;
    }

    /**
     * Registers the purchase with the backend and reports analytics. The reported price comes from
     * the period: "P1M" gives 12.99, "P1Y" gives 94.99, and any other value gives 0. The currency
     * comes from the inventory.
     */
    private void changeSubscriptionOnServer(final Purchase purchase, final String subscriptionPeriod) {

        double priceValue = 0;
        switch (subscriptionPeriod) {
            case "P1M":
                priceValue = 12.99;
                break;
            case "P1Y":
                priceValue = 94.99;
                break;
        }

        final String currencyCode = getCurrencyCode(purchase.sku);
        final double finalPriceValue = priceValue;
        AnalyticsTracker.INSTANCE.track(this, new BuddyEvent("subscription_start", purchase.sku), new PriceParams(priceValue, currencyCode));

        showProgress(true, R.string.purchasing);

        // When offline, the purchase stays saved and showErrorMessage shows the generic error
        // text. The "purchasing" progress set just above is left in place.
        if (!NetworkUtils.isConnected()) {
            showErrorMessage(0);
        } else {
            Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message inputMessage) {
                    // what == 0 means the server accepted the purchase. The saved purchase is
                    // cleared only in this branch, so a failed registration can still be restored
                    // later.
                    if (inputMessage.what == 0) {
                        try {

                            trackSubscription(purchase.orderId, purchase.sku, currencyCode, subscriptionPeriod);
                        } catch (Exception e) {
                            com.a.a.a_2.a(e);
                        }
                        SessionManager.savePurchase(null);
                        applyPurchase();
                        AnalyticsTracker.INSTANCE.track(
                                StoreActivity.this,
                                new BuddyEvent("subscription_complete", purchase.sku),
                                new PriceParams(finalPriceValue, currencyCode)
                        );
                    } else {
                        showPurchaseResultDialog(false);
                        showProgress(false, 0);
                    }
                }
            };
            // The server request uses the id of the first user stored in the database, together
            // with the purchase SKU and purchase token.
            ConnectionInterface.getInstance().makeIabPurchase(handler, ((Users) ((bp) DatabaseHelper.getInstance().getUsers()).a(0)).getId(), purchase.sku, purchase.token);
        }
    }

    /**
     * Reports a confirmed subscription to the partner tracker, Adjust and the Facebook logger. All
     * three read from one props map. For example, "P1Y" gives price 94.99 and periodName "yearly".
     * A SKU containing "free" forces the price to 0.0 whatever the period.
     */
    private void trackSubscription(String orderId, String sku, String currencyType, String period) {

        BigDecimal price = BigDecimal.valueOf(0.0);
        // periodName stays null for any period other than "P1Y" or "P1M", so the map and partner
        // payload then carry a null period.
        String periodName = null;

        HashMap<String, Object> props = new HashMap<>();
        HashMap<String, String> subscriptionMap = new HashMap<>();

        switch (period) {
            case "P1Y":
                price = BigDecimal.valueOf(94.99);
                periodName = "yearly";
                break;
            case "P1M":
                price = BigDecimal.valueOf(12.99);
                periodName = "monthly";
                break;
        }

        if (sku.contains("free")) {
            price = BigDecimal.valueOf(0.0);
        }

        subscriptionMap.put(ORDER_ID_KEY, orderId);
        subscriptionMap.put(SKU_ID_KEY, sku);
        subscriptionMap.put(CURRENCY_TYPE_KEY, currencyType);
        subscriptionMap.put(SUBSCRIPTION_PERIOD_KEY, periodName);
        subscriptionMap.put(PRICE_KEY, price.toString());

        props.put(AttributionManager.AttributionKey.SUB_PRICE.toString(), price);
        props.put(AttributionManager.AttributionKey.USER_ID.toString(), ConnectionInterface.getInstance().getToken().getUserId());
        props.put(AttributionManager.AttributionKey.ATTRIBUTION_SUBSCRIPTION_MAP.toString(), subscriptionMap);
        props.put(AttributionManager.AttributionKey.SUB_CURRENCY_TYPE.toString(), currencyType);

        // The values are read back from props rather than from the local variables, so each report
        // uses exactly what was stored in the map.
        String partnerUserId = (String) props.get(AttributionManager.AttributionKey.USER_ID.toString());
        HashMap<String, String> partnerMap = (HashMap<String, String>) props.get(AttributionManager.AttributionKey.ATTRIBUTION_SUBSCRIPTION_MAP.toString());
        JSONObject payload = new JSONObject();
        // Failures while building or sending the partner payload are swallowed, so Adjust and
        // Facebook still receive their events.
        try {
            payload.put(PartnerKey.USER_ID.toString(), partnerUserId);
            payload.put(PartnerKey.NAME.toString(), partnerMap.get(SKU_ID_KEY));
            payload.put(PartnerKey.VOUCHERLENGTH.toString(), partnerMap.get(SUBSCRIPTION_PERIOD_KEY));
            payload.put(PartnerKey.CURRENCY.toString(), partnerMap.get(CURRENCY_TYPE_KEY));
            payload.put(PartnerKey.REVENUE.toString(), partnerMap.get(PRICE_KEY));
            PartnerTracker.track(PartnerKey.SUBSCRIBE.toString(), payload);
        } catch (Exception e) {
            // tracking failures are ignored
        }

        String adjustUserId = (String) props.get(AttributionManager.AttributionKey.USER_ID.toString());
        HashMap<String, String> adjustMap = (HashMap<String, String>) props.get(AttributionManager.AttributionKey.ATTRIBUTION_SUBSCRIPTION_MAP.toString());
        AdjustEvent event = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
        // PRICE_KEY is always set above, so revenue is a string such as "94.99", which
        // Double.valueOf parses to 94.99.
        String revenue = adjustMap.containsKey(PRICE_KEY) ? adjustMap.get(PRICE_KEY) : "";
        String currency = adjustMap.containsKey(CURRENCY_TYPE_KEY) ? adjustMap.get(CURRENCY_TYPE_KEY) : "";
        String adjustOrderId = adjustMap.containsKey(ORDER_ID_KEY) ? adjustMap.get(ORDER_ID_KEY) : "";
        String skuId = adjustMap.containsKey(SKU_ID_KEY) ? adjustMap.get(SKU_ID_KEY) : "";
        event.setRevenue(Double.valueOf(revenue), currency);
        event.setOrderId(adjustOrderId);
        event.addCallbackParameter(PartnerKey.USER_ID.toString(), adjustUserId);
        event.addCallbackParameter(PartnerKey.VOUCHER_CODE.toString(), skuId);
        Adjust.trackEvent(event);

        BigDecimal purchaseAmount = (BigDecimal) props.get(AttributionManager.AttributionKey.SUB_PRICE.toString());
        // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO 4217
        // currency. Any exception thrown in this method reaches the catch in
        // changeSubscriptionOnServer.
        Currency purchaseCurrency = Currency.getInstance((String) props.get(AttributionManager.AttributionKey.SUB_CURRENCY_TYPE.toString()));
        com.facebook.a.g logger = com.facebook.a.g.a(ContextHolder.appContext);
        if (purchaseAmount == null) {
            com.facebook.a.g.a("purchaseAmount cannot be null");
        } else if (purchaseCurrency == null) {
            com.facebook.a.g.a("currency cannot be null");
        } else {
            Bundle parameters = new Bundle();
            parameters.putString("fb_currency", purchaseCurrency.getCurrencyCode());
            logger.a("fb_mobile_purchase", purchaseAmount.doubleValue(), parameters);
            if (com.facebook.a.g.a() != com.facebook.a.g.a_2.b) {
                com.facebook.a.DataBindingUtil.a(h.EAGER_FLUSHING_EVENT);
            }
        }
    }

    /**
     * Refreshes the user record from the server after a successful purchase. The result then
     * selects the success or failure path, and the progress indicator is hidden in both cases.
     */
    private void applyPurchase() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message inputMessage) {
                if (inputMessage.what == 0) {
                    showPurchaseResultDialog(true);
                } else {
                    showPurchaseResultDialog(false);
                }
                showProgress(false, 0);
            }
        };

        ConnectionInterface.getInstance().getUserSynchronized(handler, SessionManager.getUserInfo().userId);
    }

    /**
     * On success, the activity finishes and opens WellDoneActivity. On failure, it stays open and
     * shows a generic error dialog.
     */
    private void showPurchaseResultDialog(boolean success) {
        if (success) {
            AnalyticsTracker.INSTANCE.track(this, new ScreenViewEvent("subscribe", "subscription_congrats"));
            Intent wellDoneIntent = new Intent(this, WellDoneActivity.class);
            finish();
            startActivity(wellDoneIntent);
        } else {
            HeadspaceDialogFragment.newInstance(new HeadspaceDialogFragment.Builder(this)
                    .setTitle(R.string.sorry_about_this)
                    .setMessage(R.string.generic_error_message)
                    .setPositiveButton(R.string.ok, new HeadspaceDialogFragment.ButtonListener() {
                        @Override
                        public void onClick() {

                        }
                    }))
                    .show(getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * Any error is treated as code 0 while the device is offline. This means a billing failure
     * only closes the store when the device is connected; otherwise the generic text fades in.
     */
    void showErrorMessage(int errorCode) {

        int mShortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

        if (!NetworkUtils.isConnected()) {
            errorCode = 0;
        }

        if (errorCode == ERROR_CODE_IAB_FAIL) {
            // The failure is handed to ActivityUtils, and the screen then closes with RESULT_OK.
            ActivityUtils.handleIabFailure(this);
            setResult(RESULT_OK);
            finish();
        } else {

            if (errorCode == ERROR_CODE_API_FAIL) {
                activityStoreBinding.errorText.setText(getResources().getText(R.string.message_subscribe_no_connection));
            } else {
                activityStoreBinding.errorText.setText(getResources().getText(R.string.generic_error_message));
            }
            activityStoreBinding.errorText.setVisibility(View.VISIBLE);
            // The alpha is set to 0 before animating, so the text fades in over the system short
            // animation time even if it was already visible.
            activityStoreBinding.errorText.setAlpha(0f);
            activityStoreBinding.errorText.animate()
                    .alpha(1f)
                    .setDuration(mShortAnimationDuration)
                    .setListener(null);
        }
    }

    @Override
    public void receivedBroadcast() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        activityPaused = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown order: the server subscription is released, the billing helper is disposed and
        // set to null so late callbacks are ignored, and then the receiver is unregistered if
        // setup had registered it.
        unsubAll();
        if (mHelper != null) {
            try {
                mHelper.dispose();
            } catch (IabHelper.IabException e) {
                com.google.a.a.a.a.a.a_2.a(e);
            }
        }
        mHelper = null;
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }
    }
}

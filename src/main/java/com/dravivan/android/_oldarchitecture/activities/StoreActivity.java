/*
 * Runs the subscription store screen. It binds to the device's in-app billing service, then
 * fetches the product list from the server, queries billing for those SKUs, and merges both into a
 * ProductDetails that an upsell or free-trial fragment displays. A purchase request from the
 * fragment launches the billing buy flow; the result comes back through onActivityResult to
 * IabHelper and then to onPurchaseFinished. A successful purchase is saved in UserSession, posted
 * to the server, tracked for analytics and attribution, and followed by a user sync that decides
 * between the success screen and an error dialog. The steps must run in order: setup, then server
 * products, then inventory, because setupProductUI reads both mIabProducts and mInventory.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Pair;
import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.appboy.Appboy;
import com.crashlytics.android.Crashlytics;
import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.fragments.FreeTrialFragment;
import com.dravivan.android._oldarchitecture.fragments.UpsellFragment;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.AttributionTracker;
import com.dravivan.android.app.analytics.attribution.AttributionType;
import com.dravivan.android.app.analytics.attribution.Tracker;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.app.analytics.properties.PurchaseProperties;
import com.dravivan.android.app.rx.RxSchedulers;
import com.dravivan.android.app.utils.AppUtils;
import com.dravivan.android.app.utils.NetworkUtils;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.app.utils.iab.IabBroadcastReceiver;
import com.dravivan.android.app.utils.iab.IabHelper;
import com.dravivan.android.app.utils.iab.IabResult;
import com.dravivan.android.app.utils.iab.Inventory;
import com.dravivan.android.app.utils.iab.ProductDetails;
import com.dravivan.android.app.utils.iab.Purchase;
import com.dravivan.android.app.utils.iab.SkuDetails;
import com.dravivan.android.configurator.experimenter.ExperimenterConductor;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.IabProducts;
import com.dravivan.android.foundation.utils.CipherUtils;
import com.dravivan.android.ui.components.HeadspaceDialogFragment;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Activity to handle all store transactions and UI changes
 */
public class StoreActivity extends BaseActivity
        implements FreeTrialFragment.ProductPurchaseListener, UpsellFragment.ProductPurchaseListener,
        IabBroadcastReceiver.IabBroadcastListener {

    /**
     * Keys of the subscription map built in trackSubscription and read back for the attribution
     * JSON and the Adjust event; DEEPLINK_STORE_EXPERIMENT_ARG is instead read from the launching
     * intent's extras.
     */
    public static final String SKU_ID_KEY = "skuId";
    public static final String CURRENCY_TYPE_KEY = "currencyType";
    public static final String PRICE_KEY = "price";
    public static final String ORDER_ID_KEY = "orderId";
    public static final String DEEPLINK_STORE_EXPERIMENT_ARG = "deeplinkStoreExperiment";
    /**
     * Request code stored on IabHelper and passed to startIntentSenderForResult, so the buy flow's
     * result can be matched when onActivityResult hands it to the helper.
     */
    private static final int REQUEST_CODE = 44601;
    /**
     * Error codes for showErrorMessage: ERROR_CODE_IAB_FAIL finishes the activity,
     * ERROR_CODE_API_FAIL shows the no-connection text, and any other value, including 0, shows
     * the generic message.
     */
    private static final int ERROR_CODE_IAB_FAIL = 2235;
    private static final int ERROR_CODE_API_FAIL = 2236;
    private static final String SUBSCRIPTION_PERIOD_KEY = "subscriptionPeriod";
    /**
     * Tag under which loadFragment adds the store fragment to the container.
     */
    private final String TAG = "StoreActivity";
    // iab connection
    IabBroadcastReceiver mBroadcastReceiver;
    // ui
    private TextView storeMessageTextView;
    /**
     * Merged server and billing product data; built in setupProductUI and reused by onResume to
     * add the fragment again.
     */
    private ProductDetails productDetails;
    // is free trial available
    private boolean hasDoneFreeTrial;
    // market
    private IabHelper mHelper;
    // products from the server
    private List<IabProducts> mIabProducts;
    /**
     * Set in onPause and cleared in onResume; setupProductUI skips adding the fragment while it is
     * true, leaving that to onResume.
     */
    private boolean activityPaused;
    /**
     * Billing inventory from the last successful query; getPriceAndCurrencyCode reads SKU prices
     * and currency from it.
     */
    private Inventory mInventory;
    /**
     * Purchase kept in UserSession from a successful buy until the server confirms it, so
     * onRestorePurchase can send it again.
     */
    private Purchase mSavedPurchase;
    /**
     * Non-null once the product request has started; getProductsFromServer uses it to avoid a
     * second request and unsubAll cancels it.
     */
    private Subscription iabProductsSub;

    /**
     * Filled by the app component's inject call at the start of onCreate, before any server call
     * is made.
     */
    @Inject
    public ConnectionInterface connectionInterface;
    @Inject
    public DatabaseHelper databaseHelper;
    /**
     * Copied from UserSession in onCreate; sent with the product request, as the buy intent's
     * developer payload, with the purchase post and with the user sync.
     */
    private String userId;
    /**
     * Optional experiment name from the intent; when present it replaces the experimenter's
     * variation in getProductsFromServer.
     */
    private String deeplinkStoreExperiment;

    /**
     * Injection runs before super.onCreate so the injected fields are ready. It then reads the
     * optional experiment, binds views, loads any saved purchase, shows the loading progress and
     * starts billing setup, whose callback chain goes on to load the products.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((HsApplication) getApplication()).appComponent.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);

        // Both the intent and its extras may be null; deeplinkStoreExperiment then stays null and
        // the experimenter's variation is used instead.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle intentExtras = intent.getExtras();
            if (intentExtras != null) {
                deeplinkStoreExperiment = intentExtras.getString(DEEPLINK_STORE_EXPERIMENT_ARG);
            }
        }

        userId = UserSession.getInstance().userId;
        // always treat the free trial as done
        hasDoneFreeTrial = true;
        bindUIElements();
        setListeners();
        // restore previous purchase
        mSavedPurchase = UserSession.getSavedPurchase();

        // The loading progress stays up until server or billing loading ends; the result and error
        // paths below hide it.
        showProgress(true, R.string.loading_products, true);
        initIABService();
        setStatusbarColor(ContextCompat.getColor(this, R.color.store_statusbar));

        // Logs the buy-screen-viewed custom event to Appboy with no properties.
        Appboy.getInstance((Context) this).logCustomEvent("client_buy_screen_viewed", null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Adds the fragment again when products are already loaded, which covers products that
        // arrived while the activity was paused.
        if (productDetails != null && productDetails.productList.size() > 0) {
            loadFragment(productDetails);
        }

        activityPaused = false;
    }

    // bind all view elements
    protected void bindUIElements() {
        storeMessageTextView = (TextView) findViewById(R.id.store_message_tv);
    }

    // set up onclick listeners here
    @Override
    protected void setListeners() {
    }

    // setup biller
    private void initIABService() {
        // If decrypt throws, the progress is hidden and setup still goes on with this initial
        // value.
        String encryptedKey = "";
        try {
            // The key the IabHelper is built with comes from decrypting a stored constant with a
            // second constant.
            encryptedKey = CipherUtils.decrypt("ySprOLrDP5Q0NWIARx6ZISUCxtlioQpCJCg7MzFuczHnUniu0grboUDEcyCAF+ZSvThjUNOm+c6JjLK8qS07YZvUhcZdOhXps04xL2LWLX1hjrzeQ3R6ojMS2TMshfheE1XtDSrWKbrboX8/K36/rPPQb7sJnVuqwEBP0VwdcpG3siFlvMe/gdSu+/FZoIkPh8rB02f8XRyipm+vva2u2us/41Jq6fwSC75dpQ/5YvoYfFRA9WhS9PWoqb2e8N4lGrbQm0bl+16ewmBfS1RqhX1G74YDidseDmBMYc18sWEdVbqoaKO5Wy2/0Xa+AeEuTFByrs1bMf3sWz1zihZW5YvvG/ixJOAtyYKKnkFxHqxeKuIy9b/bVMDvncF+r2RRP7alz21WOc1UmCdQ4w5VyRMKrJrK8vpjAQH2ubSg9hD9QZyYmmISOePGBFTjdks8NUeiQqTCI+hxvzS5g0frekWH+m4ImIaXhgPa/JtkS8oYbC/4z6KrxexLcrYKobpL93L8MdlhtLMzVS2abrfUlA==", "om5&S~Qi#6XaPR}s");
        } catch (Exception e) {
            showProgress(false, 0);
            e.printStackTrace();
        }

        mHelper = new IabHelper(this, encryptedKey);
        mHelper.checkNotDisposed();
        mHelper.debugLog = true;
        // Asynchronous execution
        IabHelper.OnIabSetupFinishedListener setupListener = this::onSetupComplete;
        mHelper.checkNotDisposed();
        // Setup may run only once per helper; a second call throws instead of binding again.
        if (mHelper.setupDone) {
            throw new IllegalStateException("IAB helper is already set up.");
        }
        // The connection carries setupListener, so the helper's bind reports through
        // onSetupComplete.
        mHelper.serviceConnection = new IabHelper.SetupServiceConnection(mHelper, setupListener);

        // bind to the billing service if the device offers one
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        // Limits the bind intent to the store package's billing service.
        serviceIntent.setPackage("com.android.vending");
        // Binding happens only when at least one service resolves; with none, setup fails at once
        // below.
        List<ResolveInfo> billingServices = mHelper.context.getPackageManager().queryIntentServices(serviceIntent, 0);
        if (billingServices != null && !billingServices.isEmpty()) {
            mHelper.context.bindService(serviceIntent, mHelper.serviceConnection, Context.BIND_AUTO_CREATE);
            return;
        }
        // No billing service: a failure result with code 3 goes straight to onSetupComplete, which
        // calls showErrorMessage with ERROR_CODE_IAB_FAIL.
        setupListener.onIabSetupFinished(new IabResult(3, "Billing service unavailable on device."));
    }

    /**
     * Setup callback: on failure it shows the billing error; on success, unless onDestroy has
     * already nulled mHelper, it registers the purchases-updated receiver and then starts the
     * server product request.
     */
    final void onSetupComplete(IabResult result) {
        // check result
        if (!result.isSuccess()) {
            showErrorMessage(ERROR_CODE_IAB_FAIL);
            return;
        }

        // Have we been disposed of in the meantime? If so, quit.
        if (mHelper == null) {
            return;
        }

        // The receiver must be registered after IabHelper is set up,
        // but before the products are requested.
        mBroadcastReceiver = new IabBroadcastReceiver(this);
        // Filter for the store's purchases-updated broadcast; receivedBroadcast is the listener
        // method it reaches.
        IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        // Unregistered in onDestroy only when non-null; it stays null when setup failed.
        registerReceiver(mBroadcastReceiver, broadcastFilter);

        getProductsFromServer();
    }

    // get available products
    private void getProductsFromServer() {
        if (iabProductsSub != null) {
            return;
        }

        // Example: launched with deeplinkStoreExperiment set, that value is sent as the
        // experiment; otherwise the experimenter's variation for the price test is sent.
        String experiment = deeplinkStoreExperiment != null ?
                deeplinkStoreExperiment : ExperimenterConductor.getInstance().getExperimentVariation("conversion__pricetest");
        // Empty lists are dropped by hasProducts and never reach onNext. A reply slower than 10
        // seconds becomes onError. Network work runs on the background scheduler and results
        // arrive on the main thread, where the UI is touched.
        Observable<List<IabProducts>> fetchProductsObservable =
                connectionInterface.getIabProducts(userId, null, experiment, null)
                        .filter(StoreActivity::hasProducts)
                        .timeout(10L, TimeUnit.SECONDS)
                        .subscribeOn(RxSchedulers.getInstance().getBackgroundScheduler())
                        .observeOn(AndroidSchedulers.mainThread());

        iabProductsSub = fetchProductsObservable.subscribe(
                new Subscriber<List<IabProducts>>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable throwable) {
                        showProgress(false, 0);
                        showErrorMessage(ERROR_CODE_IAB_FAIL);
                    }

                    @Override
                    public void onNext(final List<IabProducts> iabProducts) {
                        // Only the first emitted list is used; any later emission only hides the
                        // progress.
                        if (mIabProducts == null) {
                            mIabProducts = iabProducts;

                            // turn iabproducts list into just a list of skus
                            // we use this to check for the purchase in android with fetchProductsFromGoogle
                            ArrayList<String> skus = new ArrayList<>(iabProducts.size());
                            for (IabProducts singleProduct : iabProducts) {
                                skus.add(singleProduct.getProductSku());
                            }

                            fetchProductsFromGoogle(skus);
                        }

                        showProgress(false, 0);
                    }
                });
    }

    /**
     * Filter predicate: true for a list with at least one product; a null list would throw
     * NullPointerException.
     */
    static final Boolean hasProducts(List<IabProducts> iabProductsList) {
        return iabProductsList.size() > 0;
    }

    /**
     * Called from onDestroy; unsubscribing stops further product callbacks from reaching the
     * destroyed activity.
     */
    private void unsubAll() {
        if (iabProductsSub != null && !iabProductsSub.isUnsubscribed()) {
            iabProductsSub.unsubscribe();
        }
    }

    /**
     * Runs the helper's inventory query by hand: checks the helper, flags an async operation, then
     * runs QueryInventoryTask on a new thread. The Handler is created on the calling main thread,
     * so results are posted back to it and reach onInventoryReceived there.
     */
    private void fetchProductsFromGoogle(List<String> skus) {
        IabHelper.QueryInventoryFinishedListener inventoryListener = this::onInventoryReceived;
        try {
            Handler handler = new Handler();
            mHelper.checkNotDisposed();
            mHelper.checkSetupDone("queryInventory");
            // An IabException from the checks or the flag lands in the catch, which only hides the
            // progress and logs.
            mHelper.flagStartAsync("refresh inventory");
            // query the inventory on a background thread
            new Thread(new IabHelper.QueryInventoryTask(mHelper, skus, inventoryListener, handler)).start();
        } catch (IabHelper.IabException e) {
            showProgress(false, 0);
            e.printStackTrace();
        }
    }

    /**
     * A failed query leaves mInventory unset and loads no fragment; the progress is hidden either
     * way.
     */
    final void onInventoryReceived(IabResult result, Inventory inventory) {
        showProgress(false, 0);
        // dont do anything with the inventory object
        if (result.isFailure()) {
            return;
        }

        mInventory = inventory;
        setupProductUI();
    }

    /**
     * Builds ProductDetails in server order, keeping only SKUs the billing inventory knows. Prices
     * convert from micros, e.g. priceMicros 12990000 / 1000000 gives 12.99. When no SKU matches,
     * the billing error is shown.
     */
    private void setupProductUI() {
        int apiProductSize = mIabProducts.size();
        // The server list is non-empty here because hasProducts filtered the reply.
        if (apiProductSize > 0) {
            productDetails = new ProductDetails();
            for (int x = 0; x < apiProductSize; x++) {
                IabProducts currentApiProduct = mIabProducts.get(x);
                SkuDetails googleProduct = mInventory.getSkuDetails(currentApiProduct.getProductSku());

                if (googleProduct != null) {
                    // Title, description, period and promo fields come from the server; price,
                    // currency and discounted price come from billing.
                    productDetails.productList.add(new ProductDetails.ProductInfo(currentApiProduct.getProductSku(),
                            currentApiProduct.getTitle(),
                            currentApiProduct.getDescription(),
                            currentApiProduct.getSubscriptionPeriod(),
                            googleProduct.priceMicros / (double) 1000000,
                            googleProduct.currencyCode,
                            currentApiProduct.getPromo(),
                            currentApiProduct.getPromoText(),
                            googleProduct.discountPriceMicros / (double) 1000000));
                }
            }

            if (productDetails.productList.size() > 0) {
                // While paused the fragment is not added now; onResume adds it from
                // productDetails.
                if (!activityPaused) {
                    loadFragment(productDetails);
                }
            } else {
                showProgress(false, 0);
                showErrorMessage(ERROR_CODE_IAB_FAIL);
            }
        }
    }

    // piece together details & show correct fragment
    private void loadFragment(ProductDetails productDetails) {
        // ProductDetails is passed to the fragment as a Serializable argument under the key
        // productDetails.
        Bundle extras = new Bundle();
        extras.putSerializable("productDetails", productDetails);

        Fragment fragment = null;
        // hasDoneFreeTrial is set in onCreate, so this branch creates the UpsellFragment.
        if (hasDoneFreeTrial) {
            fragment = new UpsellFragment();
        } else {
            fragment = new FreeTrialFragment();
        }

        fragment.setArguments(extras);
        addFragmentIfNeeded(R.id.container, fragment, TAG);
    }

    // buy a subscription
    @Override
    public void onPurchaseProduct(String productId, String subscriptionPeriod) {
        // keep a single copy of our callback and built it.  this callback will be handled in many places.
        IabHelper.OnPurchaseFinishedListener purchaseFinishedListener =
                (result, purchase) -> onPurchaseFinished(productId, subscriptionPeriod, result, purchase);
        // Runs the helper's purchase flow by hand for a subscription: after the disposal and setup
        // checks it flags an async operation. Each failure reported to purchaseFinishedListener
        // first calls flagEndAsync, so the helper is not left marked busy.
        try {
            mHelper.checkNotDisposed();
            mHelper.checkSetupDone("launchPurchaseFlow");
            mHelper.flagStartAsync("launchPurchaseFlow");
            // Without subscription support, code -1009 goes to onPurchaseFinished, which tracks a
            // failed purchase.
            if ("subs".equals("subs") && !mHelper.subscriptionsSupported) {
                IabResult unsupportedResult = new IabResult(-1009, "Subscriptions are not available.");
                mHelper.flagEndAsync();
                purchaseFinishedListener.onIabPurchaseFinished(unsupportedResult, null);
                return;
            }
            try {
                // Billing API version 3, item type subs, userId as developer payload; a non-zero
                // response code is reported as a failure and nothing is launched.
                Bundle buyIntentBundle = mHelper.service.getBuyIntent(3, mHelper.context.getPackageName(), productId, "subs", userId);
                int responseCode = IabHelper.getResponseCodeFromBundle(buyIntentBundle);
                if (responseCode != 0) {
                    mHelper.flagEndAsync();
                    purchaseFinishedListener.onIabPurchaseFinished(new IabResult(responseCode, "Unable to buy item"), null);
                    return;
                }
                // The request code, listener and item type are stored on the helper before
                // launching, for the buy flow's result that onActivityResult passes to
                // handleActivityResult.
                PendingIntent buyIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                mHelper.requestCode = REQUEST_CODE;
                mHelper.purchaseListener = purchaseFinishedListener;
                mHelper.purchasingItemType = "subs";
                startIntentSenderForResult(buyIntent.getIntentSender(), REQUEST_CODE, new Intent(), 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                mHelper.flagEndAsync();
                // Intent and remote failures report their own negative codes, -1004 and -1001, and
                // are tracked as failed purchases in onPurchaseFinished.
                purchaseFinishedListener.onIabPurchaseFinished(new IabResult(-1004, "Failed to send intent."), null);
            } catch (RemoteException e) {
                e.printStackTrace();
                mHelper.flagEndAsync();
                purchaseFinishedListener.onIabPurchaseFinished(new IabResult(-1001,
                        "Remote exception while starting purchase flow"), null);
            }
        } catch (IabHelper.IabException e) {
            // Check or flag failures and any other exception are only logged; no result reaches
            // onPurchaseFinished from these catches.
            e.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Purchase callback: failure tracks subscription_fail with the SKU's price; success with a
     * matching SKU saves the purchase first, so it can be restored if the server post fails, then
     * posts it.
     */
    final void onPurchaseFinished(String productId, String subPeriod, IabResult result, Purchase purchase) {
        // if we were disposed of in the meantime, quit.
        if (mHelper == null) {
            return;
        }

        // iab failed
        if (result.isFailure()) {
            // track the failed purchase
            Pair<Double, String> priceAndCode = getPriceAndCurrencyCode(productId);
            sendSnowplowPurchaseFailEvent(productId, priceAndCode.first, priceAndCode.second);
            return;
        }

        // if we were successful, we are clear and can now apply the purchase
        if (result.isSuccess()) {
            // A purchase whose SKU differs from the requested one is ignored.
            if (purchase.sku.equals(productId)) {
                UserSession.setSavedPurchase(purchase);
                changeSubscriptionOnServer(purchase, subPeriod);
            }
        }
    }

    /**
     * Sends the failed-purchase analytics event with the SKU, price and currency.
     */
    private void sendSnowplowPurchaseFailEvent(String subscriptionId, Double price, String currency) {
        AnalyticsTracker.INSTANCE.trackPurchaseEvent(
                this,
                new AnalyticsEvent("subscription_fail", subscriptionId),
                new PurchaseProperties(price, currency)
        );
    }

    // restore this syncs up a previous purchase
    @Override
    public void onRestorePurchase() {
        // Records the button tap, then sends the saved purchase again so the server can reapply
        // it; the period comes from the server product with the same SKU, ignoring case. Without a
        // saved purchase, the dialog fragment shows the restore message.
        AnalyticsTracker.INSTANCE.trackEvent(
                this,
                new ButtonTapEvent("restore_purchases_button", "subscribe_today")
        );

        // if we have a purchase saved, push it again to the server, this effectively syncs
        mSavedPurchase = UserSession.getSavedPurchase();
        if (mSavedPurchase != null) {
            // With no matching product the period stays empty; trackSubscription's switch then
            // matches no case, so revenue is sent as 0.0 and the period as null.
            String subscriptionPeriod = "";
            // get product sku
            String subSku = mSavedPurchase.sku;
            for (IabProducts iabProducts : mIabProducts) {
                if (iabProducts.getProductSku().equalsIgnoreCase(subSku)) {
                    subscriptionPeriod = iabProducts.getSubscriptionPeriod();
                    break;
                }
            }

            changeSubscriptionOnServer(mSavedPurchase, subscriptionPeriod);
            // RESULT_OK is set before the server answers the resent purchase.
            setResult(Activity.RESULT_OK);
        } else {
            HeadspaceDialogFragment
                    .newInstance(new HeadspaceDialogFragment.Builder(this)
                            .setTitle(R.string.sorry_about_this)
                            .setMessage(R.string.store_restore_purchase_detail)
                            .setPositiveButton(R.string.ok, StoreActivity::onRestoreDismissed)
                    )
                    .show(getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * Every result goes to the helper first; only results it does not handle reach the default
     * handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Finds the SKU among the server products, then in the billing inventory, preferring the
     * discounted price when its micros are positive. Example: priceMicros 94990000 with discount 0
     * gives 94.99; without a match the result is 0.0 and USD.
     */
    private Pair<Double, String> getPriceAndCurrencyCode(String skuId) {
        double price = 0.00;
        String currencyCode = "USD";
        int apiProductSize = mIabProducts.size();

        if (apiProductSize > 0) {
            for (int x = 0; x < apiProductSize; x++) {
                IabProducts currentApiProduct = mIabProducts.get(x);
                if (skuId.equals(currentApiProduct.getProductSku())) {
                    SkuDetails googleProduct = mInventory.getSkuDetails(currentApiProduct.getProductSku());
                    if (googleProduct != null) {
                        // prefer discounted price over regular price
                        long priceToUse = (googleProduct.discountPriceMicros > 0.0) ? googleProduct.discountPriceMicros : googleProduct.priceMicros;
                        price = priceToUse / (double) 1000000;
                        currencyCode = googleProduct.currencyCode;
                        break;
                    }
                }
            }
        }

        return new Pair<>(price, currencyCode);
    }

    // push purchase to server
    private void changeSubscriptionOnServer(final Purchase purchase, final String subscriptionPeriod) {
        // Price and currency are read once and reused for both the start and the complete events.
        final Pair<Double, String> priceAndCurrencyCode = getPriceAndCurrencyCode(purchase.sku);

        // Track the start of a Snowplow subscription
        AnalyticsTracker.INSTANCE.trackPurchaseEvent(
                this,
                new AnalyticsEvent("subscription_start", purchase.sku),
                new PurchaseProperties(priceAndCurrencyCode.first, priceAndCurrencyCode.second));

        // The progress stays up until the server replies; the handler below hides it on failure,
        // and applyPurchase on success.
        showProgress(true, R.string.purchasing);
        if (NetworkUtils.isConnected()) {
            // The server result arrives on this main-thread handler. what == 0 takes the success
            // path: track attribution with errors only logged, clear the saved purchase so restore
            // cannot resend it, then sync the user. Otherwise the saved purchase is kept and the
            // error dialog shows.
            Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 0) {
                        // purchase only happens from the user here so track it
                        try {
                            trackSubscription(purchase.orderId, purchase.sku, priceAndCurrencyCode.second, subscriptionPeriod);
                        } catch (Exception exception) {
                            Crashlytics.logException(exception);
                        }

                        // clear purchase
                        UserSession.setSavedPurchase((Purchase) null);

                        // cool, now we can apply the purchase
                        applyPurchase();

                        // Track the completion of a Snowplow subscription
                        AnalyticsTracker.INSTANCE.trackPurchaseEvent(StoreActivity.this,
                                new AnalyticsEvent("subscription_complete", purchase.sku),
                                new PurchaseProperties(priceAndCurrencyCode.first, priceAndCurrencyCode.second));
                    } else {
                        showPurchaseResultDialog(false);
                        showProgress(false, 0);
                    }
                }
            };

            // Posts the SKU and purchase token for userId; the reply is delivered to the handler
            // above.
            connectionInterface.makeIabPurchase(handler, userId, purchase.sku, purchase.token);
        } else {
            // no network
            showErrorMessage(0);
        }
    }

    // handle subscription purchase
    private void trackSubscription(String orderId, String skuId, String currencyType, String subscriptionPeriod) {
        // Builds one subscription map and feeds it to the attribution Tracker as JSON and to an
        // Adjust revenue event. Revenue is fixed by period, not by store price: P1Y gives 94.99
        // and yearly, P1M gives 12.99 and monthly, any other period 0.0 and null.
        BigDecimal subPrice = BigDecimal.valueOf(0.0);
        String value = null;

        Map<String, Object> user_info = new HashMap<>();
        Map<String, String> subscriptionInfo = new HashMap<>();

        // A null period makes the string switch throw NullPointerException, which the caller's
        // try/catch logs to Crashlytics.
        switch (subscriptionPeriod) {
            case "P1Y":
                subPrice = BigDecimal.valueOf(94.99);
                value = "yearly";
                break;
            case "P1M":
                subPrice = BigDecimal.valueOf(12.99);
                value = "monthly";
                break;
        }
        // free products are tracked without revenue
        if (skuId.contains("free")) {
            subPrice = BigDecimal.valueOf(0.0);
        }

        subscriptionInfo.put(ORDER_ID_KEY, orderId);
        subscriptionInfo.put(SKU_ID_KEY, skuId);
        subscriptionInfo.put(CURRENCY_TYPE_KEY, currencyType);
        subscriptionInfo.put(SUBSCRIPTION_PERIOD_KEY, value);
        subscriptionInfo.put(PRICE_KEY, subPrice.toString());

        // The map is read straight back below for both the attribution and the Adjust event.
        user_info.put(AttributionTracker.AttributionKey.SUB_PRICE.toString(), subPrice);
        user_info.put(AttributionTracker.AttributionKey.USER_ID.toString(), userId);
        user_info.put(AttributionTracker.AttributionKey.ATTRIBUTION_SUBSCRIPTION_MAP.toString(), subscriptionInfo);
        user_info.put(AttributionTracker.AttributionKey.SUB_CURRENCY_TYPE.toString(), currencyType);

        // Attribution - when a user subscribes
        String userId = (String) user_info.get(AttributionTracker.AttributionKey.USER_ID.toString());
        Map<String, String> data = (HashMap) user_info.get(AttributionTracker.AttributionKey.ATTRIBUTION_SUBSCRIPTION_MAP.toString());

        // JSON or Tracker failures are swallowed, so the Adjust event below is still sent.
        JSONObject json = new JSONObject();
        try {
            json.put(AttributionType.USER_ID.toString(), userId);
            json.put(AttributionType.NAME.toString(), data.get(SKU_ID_KEY));
            json.put(AttributionType.VOUCHERLENGTH.toString(), data.get(SUBSCRIPTION_PERIOD_KEY));
            json.put(AttributionType.CURRENCY.toString(), data.get(CURRENCY_TYPE_KEY));
            json.put(AttributionType.REVENUE.toString(), data.get(PRICE_KEY));

            Tracker.logEvent(AttributionType.SUBSCRIBE.toString(), json);
        } catch (Exception ignore) {
        }

        // Adjust
        String adjustUserId = (String) user_info.get(AttributionTracker.AttributionKey.USER_ID.toString());
        Map<String, String> adjustSubscriptionInfo = (HashMap) user_info.get(AttributionTracker.AttributionKey.ATTRIBUTION_SUBSCRIPTION_MAP.toString());

        // The constant is the Adjust event token passed to the SDK.
        AdjustEvent subEvent = new AdjustEvent("bbdfl2");

        // Each field falls back to empty when its key is absent; all four keys are put earlier in
        // this method.
        final String revenue = adjustSubscriptionInfo.containsKey(PRICE_KEY) ? adjustSubscriptionInfo.get(PRICE_KEY) : "";
        final String currency = adjustSubscriptionInfo.containsKey(CURRENCY_TYPE_KEY) ? adjustSubscriptionInfo.get(CURRENCY_TYPE_KEY) : "";
        final String adjustOrderId = adjustSubscriptionInfo.containsKey(ORDER_ID_KEY) ? adjustSubscriptionInfo.get(ORDER_ID_KEY) : "";
        final String adjustSkuId = adjustSubscriptionInfo.containsKey(SKU_ID_KEY) ? adjustSubscriptionInfo.get(SKU_ID_KEY) : "";

        // Revenue is parsed back from its string, e.g. "12.99" becomes 12.99 in the given
        // currency.
        subEvent.setRevenue(Double.valueOf(revenue), currency);
        subEvent.setOrderId(adjustOrderId);
        subEvent.addCallbackParameter(AttributionType.USER_ID.toString(), adjustUserId);
        subEvent.addCallbackParameter(AttributionType.VOUCHER_CODE.toString(), adjustSkuId);
        Adjust.trackEvent(subEvent);
    }

    // we successfully completed the purchase, let's show that
    private void applyPurchase() {
        // The user sync's result decides the outcome: what == 0 opens the success screen, anything
        // else the error dialog; the progress is hidden in both cases.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    showPurchaseResultDialog(true);
                } else {
                    showPurchaseResultDialog(false);
                }

                showProgress(false, 0);
            }
        };

        // sync, since we dont have listeners for iab
        connectionInterface.getUserSynchronized(handler, userId);
    }

    // show a dialog based on success or fail purchase
    private void showPurchaseResultDialog(boolean isSuccess) {
        // Success tracks the congrats screen view, finishes this activity and opens
        // WellDoneActivity; failure shows the error dialog and leaves the store open.
        if (isSuccess) {
            // track store success
            AnalyticsTracker.INSTANCE.trackEvent(this, new ScreenViewEvent("subscribe", "subscription_congrats"));

            // open celebration activity
            Intent intent = new Intent(this, WellDoneActivity.class);
            finish();
            startActivity(intent);
        } else {
            HeadspaceDialogFragment
                    .newInstance(new HeadspaceDialogFragment.Builder(this)
                            .setTitle(R.string.sorry_about_this)
                            .setMessage(R.string.generic_error_message)
                            .setPositiveButton(R.string.ok, StoreActivity::onErrorDismissed)
                    )
                    .show(getSupportFragmentManager(), "dialog");
        }
    }

    // show a different error based on the error code passed in
    // iab = 2235
    void showErrorMessage(int error) {
        // Offline forces error 0, so even a billing failure then shows the generic message in
        // place of finishing.
        int mShortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        if (!NetworkUtils.isConnected()) {
            error = 0;
        }

        // iab error, just finish
        if (error == ERROR_CODE_IAB_FAIL) {
            // Billing failure hands off to AppUtils, returns RESULT_OK and finishes the activity.
            AppUtils.handleIabFailure(this);
            setResult(Activity.RESULT_OK);
            finish();
            return;
        }

        // api error, no connection message
        if (error == ERROR_CODE_API_FAIL) {
            storeMessageTextView.setText(getResources().getText(R.string.message_subscribe_no_connection));
        } else {
            storeMessageTextView.setText(getResources().getText(R.string.generic_error_message));
        }

        storeMessageTextView.setVisibility(View.VISIBLE);
        // Fades the message in from transparent over the platform's short animation time; the null
        // listener clears any earlier one.
        storeMessageTextView.setAlpha(0f);
        storeMessageTextView.animate()
                .alpha(1f)
                .setDuration(mShortAnimationDuration)
                .setListener(null);
    }

    /**
     * Purchases-updated broadcasts are received but cause no action.
     */
    @Override
    public void receivedBroadcast() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Read by setupProductUI to put off adding the fragment until onResume.
        activityPaused = true;
    }

    @Override
    protected void onDestroy() {
        // Cancels the product request, disposes the helper and nulls mHelper so late
        // onSetupComplete and onPurchaseFinished calls return early, then unregisters the receiver
        // only if setup registered it.
        super.onDestroy();
        unsubAll();

        if (mHelper != null) {
            try {
                mHelper.dispose();
            } catch (IabHelper.IabException e) {
                e.printStackTrace();
            }
        }

        mHelper = null;

        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }
    }

    /**
     * Empty handlers for the positive buttons of the restore and error dialogs; the dialog is left
     * to close itself.
     */
    static final void onRestoreDismissed() {
    }

    static final void onErrorDismissed() {
    }
}

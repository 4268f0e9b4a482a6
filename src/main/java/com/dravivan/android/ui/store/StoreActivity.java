/*
 * Runs the subscription store screen. It loads the current user from the server, and for a trial
 * or unknown user it sets up in-app billing, loads the product catalogue from the server, keeps
 * the active products, asks Google Play billing for their SKU details and draws one tappable row
 * per product. Tapping a row starts the subscription purchase. A successful purchase is saved to
 * preferences, sent to the server as a subscription change, and after the server accepts it the
 * app is relaunched. A purchase saved in an earlier session can be resubmitted through the restore
 * link. Failures go through showErrorMessage, and each network task field doubles as an in-flight
 * guard that its callbacks reset to null.
 */
package com.dravivan.android.ui.store;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.data.Product;
import com.dravivan.android.data.Subscription;
import com.dravivan.android.data.User;
import com.dravivan.android.network.ChangeSubscriptionTask;
import com.dravivan.android.network.GetInappProductsTask;
import com.dravivan.android.network.GetUserTask;
import com.dravivan.android.trackers.Kochava.KochavaTracker;
import com.dravivan.android.trackers.events.PurchaseEvent;
import com.dravivan.android.trackers.events.ScreenViewEvent;
import com.dravivan.android.ui.base.BaseToolbarActivity;
import com.dravivan.android.ui.dialog.SingleButtonDialog;
import com.dravivan.android.utils.AppUtils;
import com.dravivan.android.utils.CipherUtils;
import com.dravivan.android.utils.NetworkUtils;
import com.dravivan.android.utils.PreferenceUtils;
import com.dravivan.android.utils.TrackerUtils;
import com.dravivan.android.utils.UserUtils;
import com.dravivan.android.utils.billing.IabBroadcastReceiver;
import com.dravivan.android.utils.billing.IabHelper;
import com.dravivan.android.utils.billing.IabResult;
import com.dravivan.android.utils.billing.Inventory;
import com.dravivan.android.utils.billing.Purchase;
import com.dravivan.android.utils.billing.SkuDetails;

import hs.Button;
import hs.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Handles clicks for both the restart button and the restore link, and receives purchase-update
 * broadcasts once billing setup has succeeded.
 */
public class StoreActivity extends BaseToolbarActivity implements IabBroadcastReceiver.IabBroadcastListener, View.OnClickListener {

    private static final String TAG = "IAB";
    /**
     * Codes passed to showErrorMessage. A billing failure sends the user away from this screen, an
     * API failure shows a message, and 0 or any other code shows the generic message.
     */
    private static final int ERROR_CODE_IAB_FAIL = 2235;
    private static final int ERROR_CODE_API_FAIL = 2236;
    /**
     * Request code given to the purchase flow so that the billing helper can recognise its own
     * result in onActivityResult.
     */
    private static final int REQUEST_CODE = 44601;

    // Encrypted Google Play license key
    private String mGpEncodedKey = "ySprOLrDP5Q0NWIARx6ZISUCxtlioQpCJCg7MzFuczHnUniu0grboUDEcyCAF+ZSvThjUNOm+c6JjLK8qS07YZvUhcZdOhXps04xL2LWLX1hjrzeQ3R6ojMS2TMshfheE1XtDSrWKbrboX8/K36/rPPQb7sJnVuqwEBP0VwdcpG3siFlvMe/gdSu+/FZoIkPh8rB02f8XRyipm+vva2u2us/41Jq6fwSC75dpQ/5YvoYfFRA9WhS9PWoqb2e8N4lGrbQm0bl+16ewmBfS1RqhX1G74YDidseDmBMYc18sWEdVbqoaKO5Wy2/0Xa+AeEuTFByrs1bMf3sWz1zihZW5YvvG/ixJOAtyYKKnkFxHqxeKuIy9b/bVMDvncF+r2RRP7alz21WOc1UmCdQ4w5VyRMKrJrK8vpjAQH2ubSg9hD9QZyYmmISOePGBFTjdks8NUeiQqTCI+hxvzS5g0frekWH+m4ImIaXhgPa/JtkS8oYbC/4z6KrxexLcrYKobpL93L8MdlhtLMzVS2abrfUlA==";

    // Many views
    private View progressView;
    private ViewGroup containerProducts;
    private TextView textStoreMessage, textProgress, textStoreTitle, textStoreSubtitle;
    private Button buttonRestartApp;
    private TextView buttonRestorePurchase;

    // The helper object
    private IabHelper mHelper;

    // API Calls
    private GetUserTask mGetUserTask;
    /**
     * Each task field is non-null only while its request is pending, so calling its fetch method
     * again during that time does nothing.
     */
    private GetInappProductsTask mGetInappProductsTask;
    private ChangeSubscriptionTask mChangeSubscriptionTask;

    // Other
    private Activity mActivity = this;
    /**
     * Purchase loaded from preferences at creation. When non-null, the restore link resubmits it
     * instead of opening the help dialog.
     */
    private Purchase mSavedPurchase = null;
    /**
     * Purchase completed in this session. Together with mProduct it is required by the
     * subscription tracking step, which returns early without both.
     */
    private Purchase mPurchase = null;
    /**
     * Set by the inventory query. The row builder and the row click listener both read SKU prices
     * from it, so rows exist only after it is filled.
     */
    private Inventory mInventory;
    /**
     * Holds all server products at first, then is replaced by the active subset, whose order
     * matches the rows on screen.
     */
    private ArrayList<Product> mProductList;
    /**
     * Product of the most recently tapped row, read when tracking the subscription after the
     * server accepts it.
     */
    private Product mProduct = null;

    /**
     * Registered only after billing setup succeeds and can stay null, which is why onDestroy
     * checks it.
     */
    IabBroadcastReceiver mBroadcastReceiver;
    /**
     * Attributes for the subscription tracking call. It is a field, so keys set by one call stay
     * present for later calls.
     */
    HashMap<String, String> kochavaMap = new HashMap<>();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);

        // Views must be bound before listeners are set. checkForPendingPurchase dereferences
        // Globals.iUser whenever a saved purchase exists, so a user must already be in Globals
        // before the fresh fetch below.
        bindUIElements();
        setListeners();
        checkForPendingPurchase();
        showProgressWithDelay();

        // Everything after the loading spinner starts from here: user fetch, then subscription
        // check, billing setup, products and rows.
        fetchUser();
        TrackerUtils.send("/purchase/subscription/");
        TrackerUtils.trackEvent(
          "GROUP_SUBSCRIPTION_FLOW",
          new ScreenViewEvent(
            "Choose A Subscription",
            "choose_a_subscription"));
    }

    private void bindUIElements() {

        progressView = findViewById(R.id.progress_bar);
        containerProducts = (ViewGroup) findViewById(R.id.container_products);
        textStoreMessage = (TextView) findViewById(R.id.store_message);
        textProgress = (TextView) findViewById(R.id.product_loading);
        textStoreTitle = (TextView) findViewById(R.id.store_title);
        textStoreSubtitle = (TextView) findViewById(R.id.store_subtitle);
        buttonRestartApp = (Button) findViewById(R.id.button_restart);
        buttonRestorePurchase = (TextView) findViewById(R.id.text_restore_purchase);

    }

    /**
     * The Activity itself is the listener, and onClick tells the two views apart by id.
     */
    private void setListeners() {
        buttonRestartApp.setOnClickListener(this);
        buttonRestorePurchase.setOnClickListener(this);
    }

    void checkForPendingPurchase() {
        // Check for unused but completed purchases.
        mSavedPurchase = PreferenceUtils.getGooglePurchase();
        // The purchase flow stores the user id as developer payload, so the restore link shows
        // only for a saved purchase made by the current user (compared ignoring case).
        if (mSavedPurchase != null && mSavedPurchase.getDeveloperPayload().equalsIgnoreCase(Globals.iUser.getUserId())) {
            buttonRestorePurchase.setVisibility(View.VISIBLE);
        } else {
            buttonRestorePurchase.setVisibility(View.GONE);
        }
    }

    private void showProgressWithDelay() {
        // Without a connection the error path runs at once. Otherwise the spinner fades in from
        // transparent over the medium animation time, but only after 350 ms.
        if (!NetworkUtils.hasConnection()) {
            showErrorMessage(0);
        } else {
            final int mShortAnimationDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    progressView.setVisibility(View.VISIBLE);
                    progressView.setAlpha(0f);
                    progressView.animate()
                            .alpha(1f)
                            .setDuration(mShortAnimationDuration)
                            .setListener(null);
                }
            }, 350);
        }
    }

    // Get user from the server so that we can get the userId.
    private void fetchUser() {
        // A second call while a user request is pending is ignored.
        if (mGetUserTask == null) {
            // Check for connection then make call, otherwise show error
            if (!NetworkUtils.hasConnection()) {
                showErrorMessage(0);
            } else {
                mGetUserTask = new GetUserTask(new GetUserTask.Callback() {
                    @Override
                    public void success(final User user) {
                        mGetUserTask = null;
                        // The fresh user replaces the global one. Later steps read Globals.iUser
                        // for the purchase payload and tracking ids.
                        PreferenceUtils.saveUser(user);
                        Globals.iUser = user;

                        // The global flag is cleared here, but the subscription check below runs
                        // either way.
                        if (Globals.iCheckForUserSubscription) {
                            Globals.iCheckForUserSubscription = false;
                        }
                        checkUserSubscription();
                    }

                    @Override
                    public void fail(ApiError error) {
                        mGetUserTask = null;
                        showErrorMessage(ERROR_CODE_API_FAIL);
                    }
                });
            }
        }
    }

    /**
     * A null or trial user continues to billing setup. Any other user gets the already-subscribed
     * message, with the header and restore link faded out over the short time and the spinner over
     * the medium time.
     */
    private void checkUserSubscription() {
        int mShortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        int mMediumAnimationDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);

        // check if the user is already subscribed.
        if (Globals.iUser == null || Globals.iUser.isTrialUser()) {

            // if the user is NOT subscribed, continue with purchase flow, else, tell them they are already subscribed and stop them from trying again
            initIABService();

        } else {

            textStoreMessage.setText(getResources().getText(R.string.store_already_subscribed));
            textStoreTitle.animate().alpha(0f).setDuration(mShortAnimationDuration).setListener(null);
            textStoreSubtitle.animate().alpha(0f).setDuration(mShortAnimationDuration).setListener(null);
            buttonRestorePurchase.animate().alpha(0f).setDuration(mShortAnimationDuration).setListener(null);
            // The message and restart button appear only once the spinner's fade has ended and it
            // is set to GONE, so they take its place in the layout.
            progressView.animate()
                    .alpha(0f)
                    .setDuration(mMediumAnimationDuration)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            progressView.setVisibility(View.GONE);
                            textStoreMessage.setVisibility(View.VISIBLE);
                            textStoreMessage.setAlpha(0);
                            textStoreMessage.animate()
                                    .alpha(1)
                                    .setDuration(mShortAnimationDuration)
                                    .setListener(null);
                            buttonRestartApp.setVisibility(View.VISIBLE);
                            buttonRestartApp.setAlpha(0);
                            buttonRestartApp.animate()
                                    .alpha(1)
                                    .setDuration(mShortAnimationDuration)
                                    .setListener(null);
                        }
                    });
        }
    }

    @Override
    public void onClick(View v) {
        // The restart button relaunches the app. The restore link either resubmits the saved
        // purchase or explains how restoring works.
        switch (v.getId()) {
            case R.id.button_restart:
                restartApp();
                break;
            case R.id.text_restore_purchase:
                // If the user has a stored purchase, submit to backend
                // otherwise inform user of the options
                if (mSavedPurchase != null) {

                    // The congratulation screen is shown at once without waiting for the server.
                    // Server success then restarts the app and failure shows an error. mPurchase
                    // and mProduct are still null here, so no subscription tracking is sent.
                    changeSubscriptionOnServer(mSavedPurchase);
                    showCongratulationMessage();

                } else {

                    // Without a saved purchase, a one-button dialog is shown. Its dismiss and
                    // button listeners add no behaviour of their own.
                    final SingleButtonDialog bd = new SingleButtonDialog(this);
                    bd.setTitle(R.string.store_restore_purchase);
                    bd.setText(R.string.store_restore_purchase_detail);
                    bd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });
                    bd.setPositiveButton(R.string.ok_caps, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    bd.show();
                }
                break;
            default:
                break;
        }
    }

    private void initIABService() {

        String decodedKey = "";

        try {
            // If decryption throws, the exception is only printed and the helper below is still
            // built with whatever decodedKey holds.
            decodedKey = CipherUtils.decrypt(mGpEncodedKey, "CIPHER_KEY_PLACEHOLDER");
        } catch (Exception e) {
            e.printStackTrace();
        }

        mHelper = new IabHelper(this, decodedKey);

        // Debug logging on the helper is switched on unconditionally.
        mHelper.enableDebugLogging(true);

        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {

                // A failed setup takes the billing error path, which after a delay opens the
                // subscription screen and finishes this Activity.
                if (!result.isSuccess()) {
                    // IAB issue
                    showErrorMessage(ERROR_CODE_IAB_FAIL);
                    return;

                } else if (mHelper != null) {
                    // Dynamically register for broadcast messages about updated purchases.
                    mBroadcastReceiver = new IabBroadcastReceiver(StoreActivity.this);
                    // The receiver is registered before the product fetch and only on this success
                    // branch, which matches the null check in onDestroy.
                    IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    registerReceiver(mBroadcastReceiver, broadcastFilter);

                    getProductsFromServer();
                }
            }

        });
    }

    private void getProductsFromServer() {
        // Same in-flight guard as the user fetch. A second call while products are loading does
        // nothing.
        if (mGetInappProductsTask == null) {
            // Check for connection then make call, otherwise show error
            if (!NetworkUtils.hasConnection()) {
                showErrorMessage(0);
            } else {
                mGetInappProductsTask = new GetInappProductsTask(new GetInappProductsTask.Callback() {
                    @Override
                    public void success(List<Product> products) {
                        // A response after the helper has been disposed is dropped entirely, and
                        // the task field is left as it was.
                        if (mHelper != null) {
                            mGetInappProductsTask = null;
                            // A null or empty catalogue is treated as a billing failure, which
                            // leaves the screen rather than showing a message.
                            if (products != null && !products.isEmpty()) {
                                // The cast needs the task to deliver an ArrayList. Any other List
                                // type would throw ClassCastException here.
                                mProductList = (ArrayList<Product>) products;
                                createActiveProductList();

                            } else {
                                showErrorMessage(ERROR_CODE_IAB_FAIL);
                            }
                        }
                    }

                    @Override
                    public void fail(ApiError error) {
                        mGetInappProductsTask = null;
                        showErrorMessage(ERROR_CODE_API_FAIL);
                    }
                });
            }
        }
    }

    /**
     * Keeps products whose status equals "active" in any case, in server order, and collects their
     * SKUs in the same order. For example, A active, B inactive and C "ACTIVE" give the list A, C
     * and the SKUs of A and C.
     */
    private void createActiveProductList() {
        ArrayList<Product> sanitizedList = new ArrayList<>();
        ArrayList<String> skuIdList = new ArrayList<>();

        for (int i = 0; i < mProductList.size(); i++) {
            if (mProductList.get(i).getStatus().equalsIgnoreCase("active")) {
                sanitizedList.add(mProductList.get(i));
                skuIdList.add(mProductList.get(i).getProductSKU());
            }
        }
        mProductList = null;
        mProductList = sanitizedList;

        // The row builder later walks this filtered list and looks up each SKU in the inventory,
        // so both must describe the same products.
        fetchProductsFromGoogle(skuIdList, getLayoutInflater(), containerProducts);
    }

    private void fetchProductsFromGoogle(List<String> additionalSkuList, final LayoutInflater layoutInflater, final ViewGroup container) {

        // A failed query leaves the screen as it is: the spinner stays and no rows or message
        // appear.
        IabHelper.QueryInventoryFinishedListener mQueryFinishedListener = new IabHelper.QueryInventoryFinishedListener() {

            @Override
            public void onQueryInventoryFinished(IabResult iabResult, Inventory inventory) {

                if (!iabResult.isFailure()) {

                    mInventory = inventory;
                    setupProductUI(layoutInflater, container);
                }
            }

        };

        try {
            // Requests SKU details with no extra in-app item SKUs and the active SKUs as
            // subscription SKUs. If another async billing operation is running, the exception is
            // printed and no query is made.
            mHelper.queryInventoryAsync(true, null, additionalSkuList, mQueryFinishedListener);
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds the product rows from mProductList and mInventory. Every SKU in the list must have
     * details in the inventory, because getPrice is called on the result without a null check.
     */
    private void setupProductUI(final LayoutInflater layoutInflater, final ViewGroup container) {
        // Remove old products from the view
        container.removeAllViews();

        // Update the UI
        for (int i = 0; i < mProductList.size(); i++) {
            View productView = layoutInflater.inflate(R.layout.product_item, null);
            ViewGroup productItemContainer = (ViewGroup) productView.findViewById(R.id.container_product_item);
            TextView promoText = (TextView) productView.findViewById(R.id.promo_text);
            TextView productName = (TextView) productView.findViewById(R.id.product_title_text);
            TextView productRate = (TextView) productView.findViewById(R.id.product_title_rate);
            TextView productDescription = (TextView) productView.findViewById(R.id.product_detail_text);
            ImageView productChevron = (ImageView) productView.findViewById(R.id.btn_chevron);

            // Promo products get the selected chevron and the others get the default one.
            if (mProductList.get(i).isPromo()) {
                productChevron.setImageDrawable(getResources().getDrawable(R.drawable.circle_carrot_selected));
            } else {
                productChevron.setImageDrawable(getResources().getDrawable(R.drawable.circle_carrot_default));
            }

            // Promo text is shown upper-cased when present, and hidden otherwise.
            if (mProductList.get(i).getPromoText() != null) {
                promoText.setText(mProductList.get(i).getPromoText().toUpperCase());
            } else {
                promoText.setVisibility(View.GONE);
            }

            if (mProductList.get(i).isShowRate()) {
                // The price pattern takes the first number in the price string and the currency
                // pattern takes its leading non-digit run. For "$94.99" they give "94.99" and "$".
                Pattern pricePattern = Pattern.compile("[0-9]*\\.?[0-9]+");
                Pattern currencyPattern = Pattern.compile("[\\D]*[^\\d\\.]+");
                Matcher priceMatcher = pricePattern.matcher(mInventory.getSkuDetails(mProductList.get(i).getProductSKU()).getPrice());
                Matcher currencyMatcher = currencyPattern.matcher(mInventory.getSkuDetails(mProductList.get(i).getProductSKU()).getPrice());

                // Build UI depending on subscription period
                switch (mProductList.get(i).getSubscriptionPeriod()) {
                    // The yearly price is divided by 12 as a float and rounded half-even to 2
                    // places. For example, $94.99 gives 7.9158… and is shown as 7.92 per month.
                    case "P1Y":
                        productName.setText(getResources().getText(R.string.product_yearly));
                        productDescription.setText(String.format(getResources().getString(R.string.product_subtext), mInventory.getSkuDetails(mProductList.get(i).getProductSKU()).getPrice(), 12, "months"));

                        if (priceMatcher.find() && currencyMatcher.find()) {
                            BigDecimal amount = BigDecimal.valueOf(Float.valueOf(Float.valueOf(priceMatcher.group(0)) / 12.0f)).setScale(2,
                                    BigDecimal.ROUND_HALF_EVEN);
                            productRate.setText(String.format(getResources().getString(R.string.product_month), currencyMatcher.group(0), amount));
                        }
                        break;

                    // The six-month price is divided by 6. For example, $29.99 gives 4.998… and
                    // rounds to 5.00.
                    case "P6M":
                        productName.setText(getResources().getText(R.string.product_6_monthly));
                        productDescription.setText(String.format(getResources().getString(R.string.product_subtext), mInventory.getSkuDetails(mProductList.get(i).getProductSKU()).getPrice(), 6, "months"));

                        if (priceMatcher.find() && currencyMatcher.find()) {
                            BigDecimal amount = BigDecimal.valueOf(Float.valueOf(Float.valueOf(priceMatcher.group(0)) / 6.0f)).setScale(2,
                                    BigDecimal.ROUND_HALF_EVEN);
                            productRate.setText(String.format(getResources().getString(R.string.product_six_month), currencyMatcher.group(0), amount));
                        }
                        break;

                    // The three-month price is divided by 3. For example, $15.00 gives 5.00.
                    case "P3M":
                        productName.setText(getResources().getText(R.string.product_3_monthly));
                        productDescription.setText(String.format(getResources().getString(R.string.product_subtext), mInventory.getSkuDetails(mProductList.get(i).getProductSKU()).getPrice(), 3, "months"));

                        if (priceMatcher.find() && currencyMatcher.find()) {
                            BigDecimal amount = BigDecimal.valueOf(Float.valueOf(Float.valueOf(priceMatcher.group(0)) / 3.0f)).setScale(2,
                                    BigDecimal.ROUND_HALF_EVEN);
                            productRate.setText(String.format(getResources().getString(R.string.product_three_month), currencyMatcher.group(0), amount));
                        }
                        break;

                    // Monthly rows show the full price string. The currency match only decides
                    // whether the rate text is set at all.
                    case "P1M":
                        productName.setText(getResources().getText(R.string.product_monthly));
                        productDescription.setVisibility(View.GONE);

                        if (currencyMatcher.find()) {
                            productRate.setText(String.format(getResources().getString(R.string.product_month_2), mInventory.getSkuDetails(mProductList.get(i).getProductSKU()).getPrice()));
                        }
                        break;

                    // Weekly rows pass both the matched currency and the full price string to the
                    // format.
                    case "P1W":
                        productName.setText(getResources().getText(R.string.product_weekly));
                        productDescription.setVisibility(View.GONE);

                        if (currencyMatcher.find()) {
                            productRate.setText(String.format(getResources().getString(R.string.product_week), currencyMatcher.group(0), mInventory.getSkuDetails(mProductList.get(i).getProductSKU()).getPrice()));
                        }
                        break;
                }

            } else {
                // Rows without a rate hide the rate view and show the upper-cased title plus a
                // promo subtext built from the full price. A rate row whose period matches none of
                // the cases above keeps the layout's default name and rate text.
                productRate.setVisibility(View.GONE);
                productName.setText(mProductList.get(i).getTitle().toUpperCase());
                productDescription.setText(String.format(getResources().getString(R.string.product_subtext_promo), mInventory.getSkuDetails(mProductList.get(i).getProductSKU()).getPrice()));
            }

            // Each listener captures its own product, so a tap buys exactly the product of that
            // row.
            productItemContainer.setOnClickListener(new ProductListClickListener(mProductList.get(i)));
            container.addView(productItemContainer);
        }

        // The reveal runs only after every row has been added.
        showProductsWithDelay();
    }

    /**
     * The spinner fades out over the medium time and is set to GONE, then the product list fades
     * in from transparent over the short time.
     */
    private void showProductsWithDelay() {
        final int mShortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        int mMediumAnimationDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
        progressView.animate()
                .alpha(0f)
                .setDuration(mMediumAnimationDuration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        progressView.setVisibility(View.GONE);
                        containerProducts.setVisibility(View.VISIBLE);
                        containerProducts.setAlpha(0f);
                        containerProducts.animate().alpha(1f).setDuration(mShortAnimationDuration).setListener(null);
                    }
                });
    }

    /**
     * Starts the subscription purchase for one SKU. The result comes back through onActivityResult
     * into the helper, which then calls the listener below.
     */
    private void buyProducts(final String skuId) {

        // Set up purchase finished listener
        IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {

            @Override
            public void onIabPurchaseFinished(IabResult iabResult, Purchase purchase) {

                // A failed or cancelled purchase, or a helper already disposed, returns without
                // any message or UI change.
                if (mHelper == null || iabResult.isFailure()) {
                    return;
                }

                if (iabResult.isSuccess()) {

                    // Only a purchase for the requested SKU is saved, tracked and sent to the
                    // server.
                    if (purchase.getSku().equals(skuId)) {
                        mPurchase = purchase;
                        TrackerUtils.trackEvent(
                          "GROUP_SUBSCRIPTION_FLOW",
                          new PurchaseEvent(
                            "payment_success",
                            purchase.getSku()));
                        // save purchase details in case of connection loss
                        PreferenceUtils.saveGooglePurchase(purchase);
                        // fire api call
                        changeSubscriptionOnServer(purchase);
                        //show UI
                        showCongratulationMessage();
                    }
                }
            }
        };

        // launch the purchase UI flow.
        // We will be notified of completion via mPurchaseFinishedListener
        try {
            // The user id goes in as developer payload, and checkForPendingPurchase later compares
            // it to decide whether the restore link is shown.
            mHelper.launchSubscriptionPurchaseFlow(this, skuId, REQUEST_CODE, mPurchaseFinishedListener, Globals.iUser.getUserId());
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fades out the header, restore link and product list over the medium animation time, then
     * shows the spinner with the success text. It stays until the server result restarts the app
     * or an error replaces it.
     */
    private void showCongratulationMessage() {
        TrackerUtils.trackEvent(
          "GROUP_SUBSCRIPTION_FLOW",
          new ScreenViewEvent(
            "Congratulations Screen",
            "choose_a_subscription/congratulations"));
        final int mShortAnimationDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);

        textStoreTitle.animate().alpha(0f).setDuration(mShortAnimationDuration).setListener(null);
        textStoreSubtitle.animate().alpha(0f).setDuration(mShortAnimationDuration).setListener(null);
        buttonRestorePurchase.animate().alpha(0f).setDuration(mShortAnimationDuration).setListener(null);
        containerProducts.animate()
                .alpha(0f)
                .setDuration(mShortAnimationDuration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        containerProducts.setVisibility(View.GONE);
                        textProgress.setText(getResources().getString(R.string.store_success));
                        progressView.setVisibility(View.VISIBLE);
                        progressView.setAlpha(0f);
                        progressView.animate()
                                .alpha(1f)
                                .setDuration(mShortAnimationDuration)
                                .setListener(null);
                    }
                });
    }

    /**
     * Sends the purchase SKU and token to the server. A call made while one is pending is ignored,
     * and with no connection only the error message is shown.
     */
    private void changeSubscriptionOnServer(Purchase purchasedItem) {
        if (mChangeSubscriptionTask == null) {
            // Check for connection then make call, otherwise show error
            if (!NetworkUtils.hasConnection()) {
                showErrorMessage(0);
            } else {

                mChangeSubscriptionTask = new ChangeSubscriptionTask(purchasedItem.getSku(), purchasedItem.getToken(), new ChangeSubscriptionTask.Callback() {

                    @Override
                    public void success(Subscription subscription) {

                        //Track Kochava Events
                        sendKochavaEvents();

                        mChangeSubscriptionTask = null;
                        // Clearing the saved purchase stops the restore link from offering it
                        // again.
                        PreferenceUtils.saveGooglePurchase(null);

                        // Subscription state is rechecked before the restart, so the relaunched
                        // app starts with the new subscription.
                        UserUtils.checkForUserSubscription();
                        // restart the app on a subscription change update the UI accordingly
                        restartApp();
                    }

                    @Override
                    public void fail(ApiError error) {
                        mChangeSubscriptionTask = null;
                        showErrorMessage(ERROR_CODE_API_FAIL);
                    }
                });
            }
        }
    }

    /**
     * Sends the SKU, currency, period and price to the subscription tracker. Only yearly and
     * monthly periods set the period and price keys, so other periods send the SKU and currency
     * alone.
     */
    private void sendKochavaEvents() {

        // A restored purchase has no purchase or product selected in this session
        if (mPurchase == null || mProduct == null) {
            return;
        }

        kochavaMap.put("skuId", mPurchase.getSku());
        kochavaMap.put("currencyType", "USD"); //Hard coded to USD

        switch (mProduct.getSubscriptionPeriod()) {
            case "P1Y":
                kochavaMap.put("subscriptionPeriod", "yearly");
                kochavaMap.put("price", "94.99"); //Hard coded to 94.99 USD
                break;
            case "P1M":
                kochavaMap.put("subscriptionPeriod", "monthly");
                kochavaMap.put("price", "12.99"); //Hard coded to 12.99 USD
                break;
        }

        KochavaTracker.getInstance().trackSubscription(this, Globals.iUser.getUserId(), kochavaMap);

    }

    /**
     * Finishes this Activity and starts the app's launch Activity with the task cleared, so the
     * app restarts from its entry screen.
     */
    private void restartApp() {
        //Restart app to start off with new subscription logic.
        Intent i = mActivity.getPackageManager()
                .getLaunchIntentForPackage(mActivity.getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mActivity.finish();
        startActivity(i);
    }

    /**
     * Chooses an error presentation by code. A billing failure waits 850 ms, fades the spinner,
     * opens the subscription screen with true and finishes. Other codes set the message text, wait
     * 550 ms, fade the spinner out, then fade the message in.
     */
    void showErrorMessage(int errorCode) {
        final int mShortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Check for connection, if no connection overwrite errorCode
        if (!NetworkUtils.hasConnection()) {
            // A missing connection always wins, so any code is treated as the generic case. A
            // billing failure while offline shows the generic message rather than leaving the
            // screen.
            errorCode = 0;
        }
        // Based on errorCode show message, else use generic error
        if (errorCode == ERROR_CODE_IAB_FAIL) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    progressView.animate()
                            .alpha(0f)
                            .setDuration(mShortAnimationDuration)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    progressView.setVisibility(View.INVISIBLE);
                                    // Show free trial option
                                    AppUtils.goToSubscription(true);
                                    StoreActivity.this.finish();
                                }
                            });
                }
            }, 850);
        } else {
            // The API failure code maps to the subscribe no-connection text, and every other code
            // maps to the generic error text.
            if (errorCode == ERROR_CODE_API_FAIL) {
                textStoreMessage.setText(getResources().getText(R.string.message_subscribe_no_connection));
            } else {
                textStoreMessage.setText(getResources().getText(R.string.generic_error_message));
            }
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    progressView.animate()
                            .alpha(0f)
                            .setDuration(mShortAnimationDuration)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    progressView.setVisibility(View.GONE);
                                    textStoreMessage.setVisibility(View.VISIBLE);
                                    textStoreMessage.setAlpha(0f);
                                    textStoreMessage.animate()
                                            .alpha(1f)
                                            .setDuration(mShortAnimationDuration)
                                            .setListener(null);
                                }
                            });
                }
            }, 550);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);

        // The helper consumes results that belong to its purchase request. Anything it does not
        // handle goes to the default handling.
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    // We're being destroyed. It's important to dispose of the helper here!
    @Override
    protected void onDestroy() {
        // The helper is disposed and set to null. The null checks in the setup, product and
        // purchase callbacks then drop any result that arrives after destruction.
        super.onDestroy();

        if (mHelper != null) {
            try {
                mHelper.dispose();
            } catch (IabHelper.IabAsyncInProgressException e) {
                e.printStackTrace();
            }
        }
        mHelper = null;

        // The receiver exists only if billing setup succeeded, so it is unregistered only when
        // set.
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }
    }

    /**
     * Purchase-update broadcasts are received but trigger nothing here.
     */
    @Override
    public void receivedBroadcast() {
        // Received a broadcast notification that the inventory of items has changed
    }

    /**
     * Click handler for one product row, bound to that row's product.
     */
    private class ProductListClickListener implements View.OnClickListener {

        private final Product product;
        public ProductListClickListener(Product product) {
            this.product = product;
        }

        @Override
        public void onClick(View v) {
            // Records the tapped product for the tracking step that runs after the server accepts
            // the purchase.
            mProduct = product;

            String skuId = product.getProductSKU();
            // get details of this product to get the price.
            SkuDetails skuDetails = mInventory.getSkuDetails(skuId);
            TrackerUtils.trackEvent(
              "GROUP_SUBSCRIPTION_FLOW",
              new PurchaseEvent(
                "subscription_selected",
                product.getProductSKU()));

            // use period to set the analytic event.
            switch (product.getSubscriptionPeriod()) {
                case "P1Y":
                    TrackerUtils.trackEvent("purchased", "yearly", skuDetails.getPrice());
                    break;
                case "P1M":
                    TrackerUtils.trackEvent("purchased", "monthly", skuDetails.getPrice());
                    break;
                default:
                    Log.w(TAG, "ProductListClickListener untracked event "+product.getSubscriptionPeriod());
            }

            // The purchase starts after tracking, whatever period the product has.
            buyProducts(skuId);
        }
    }

}

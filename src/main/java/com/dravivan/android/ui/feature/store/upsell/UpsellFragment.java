/*
 * Shows a subscription offer and hands the chosen plan to the host activity. onCreate injects the
 * tracker and presenter, then copies the launch arguments into fields. onCreateView reads
 * freeTrialGlobal to pick one of two layouts, so onCreate must run first. onViewCreated then
 * builds one checkable row per product. A tap on a row checks it and logs an mParticle event, and
 * the subscribe button sends the checked row's SKU and period to the activity's PurchaseListener.
 * Back and close go to the presenter when the screen was opened from onboarding.
 */
package com.dravivan.android.ui.feature.store.upsell;

import app.client.core.ui.feature.store.BackPressHandler;
import app.client.core.ui.feature.store.upsell.UpsellPresenter;
import app.client.core.ui.feature.store.upsell.UpsellSubcomponent;
import app.client.core.ui.feature.store.upsell.UpsellView;
import app.client.core.ui.feature.store.upsell.UpsellModule;
import app.core.main.feature.screen.base.Presenter;
import app.client.core.ui.widget.UpsellPageTransformer;
import app.core.main.ui.utils.display.Dimensions;
import com.dravivan.android.ui.feature._base.BaseFragment;
import app.client.core.foundation.NavigationHandler;
import app.client.core.foundation.billing.model.ProductDetails;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import app.client.core.tracking.analytics.events.SubscriptionEvent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.ui.components.CheckableLinearLayout;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.components.WrapContentViewPager;
import com.dravivan.android.main.MainActivity;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;
import com.rd.PageIndicatorView;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import com.bumptech.glide.Glide;
import com.spannable.text.style.SpanFormatter;
import com.spannable.text.style.SpanStyle;
import com.spannable.text.style.SpanTarget;

import timber.log.Timber;
import tools.images.ImageUtils;

public class UpsellFragment extends BaseFragment implements UpsellView, View.OnClickListener, BackPressHandler {

    /**
     * Keys shared by newInstance, which writes the bundle, and onCreate, which reads it back; a
     * key changed on one side only silently yields defaults.
     */
    private static final String ONBOARDING_TYPE = "onboardingtype";
    private static final String IS_FRAGMENT_CALLED_FROM_ONBOARDING = "isFragmentCalledFromOnboarding";
    private static final String SKIPPED_SESSION = "skippedSession";
    private static final String PRODUCT_DETAILS = "productDetails";
    private static final String ABTEST_FREE_TRIAL_GLOBAL = "freeTrialGlobal";

    /**
     * Launch flags copied from the arguments in onCreate and passed as a group to
     * presenter.onBackNavigation from both the back press and the close button.
     */
    public boolean isFragmentCalledFromOnboarding = false;
    public boolean skippedSession;
    public PurchaseListener purchaseListener;
    public String onboardingType;
    public ProductDetails productDetails;
    @Inject
    public AnalyticsTracker tracker;
    /**
     * Listener that loadBackgroundImage detaches from the background image's view tree observer;
     * it is separate from the adapter's field of the same name.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public boolean freeTrialGlobal;
    /**
     * Filled while rows are built: each holds the list price, never the promo price, of the last
     * yearly or last non-yearly product seen, and stays 0 when no such product exists.
     */
    public double yearlyPrice = 0;
    public double monthlyPrice = 0;

    @Override
    public boolean onBackPressed() {
        return presenter.onBackNavigation(isFragmentCalledFromOnboarding, skippedSession, onboardingType);
    }

    @Inject
    public UpsellPresenter presenter;

    /**
     * Built in onCreate and dropped in onDestroyView.
     */
    public UpsellSubcomponent subcomponent;

    /**
     * Optional in the binding, so this can be null in a layout without the pager; setUpViewPager
     * only touches it on the non-trial layout.
     */
    @BindView(R.id.vp)
    public WrapContentViewPager viewPager;
    @BindView(R.id.terms_and_conditions_tv)
    public TextView termsAndConditionsTextView;
    @BindView(R.id.restore_purchase_tv)
    public TextView restorePurchaseTextView;
    @BindView(R.id.recurring_details_tv)
    public TextView recurringDetailsTextView;
    @BindView(R.id.pricing_a_year_tv)
    public TextView pricingPerYearTextView;
    @BindView(R.id.button_container_ll)
    public LinearLayout buttonContainerLinearLayout;
    @BindView(R.id.details_constraint)
    public ConstraintLayout detailsConstraintLayout;
    @BindView(R.id.close_iv)
    public ImageView closeImageView;
    @BindView(R.id.upsell_rl)
    public RelativeLayout upsellRelativeLayout;
    @BindView(R.id.upsell_background_iv)
    public ImageView upsellBackgroundImageView;
    @BindView(R.id.subscribe_now_fl)
    public FrameLayout subscribeNowButton;
    @BindView(R.id.page_indicator_v)
    public PageIndicatorView pageIndicatorView;
    @BindView(R.id.title_upsell_tv)
    public TextView titleUpsellTextView;
    @BindView(R.id.fine_print_message_tv)
    public TextView finePrintMsgTextView;
    /**
     * Released in onDestroyView, which nulls every bound view field.
     */
    public Unbinder unbinder;

    /**
     * Rows in product order; each row's tag holds its product index, which onClick and
     * startPurchaseListener read back.
     */
    public List<CheckableLinearLayout> productViews;

    public UpsellPagerAdapter pagerAdapter;

    /**
     * Packs every launch value into the arguments bundle so the fragment can be rebuilt with them;
     * putSerializable requires ProductDetails to be Serializable.
     */
    public static UpsellFragment newInstance(ProductDetails productDetails, String onboardingType, boolean isFragmentCalledFromOnboarding, boolean skippedSession, boolean freeTrialGlobal) {
        Bundle args = new Bundle();
        args.putString(ONBOARDING_TYPE, onboardingType);
        args.putBoolean(IS_FRAGMENT_CALLED_FROM_ONBOARDING, isFragmentCalledFromOnboarding);
        args.putBoolean(SKIPPED_SESSION, skippedSession);
        args.putSerializable(PRODUCT_DETAILS, productDetails);
        args.putBoolean(ABTEST_FREE_TRIAL_GLOBAL, freeTrialGlobal);

        UpsellFragment fragment = new UpsellFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 26 is acted on, and the result code is not checked, so a cancelled
        // result also restarts the main activity.
        if (requestCode == 26) {
            startMainActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both layouts must contain every id the view binding requires, otherwise binding throws.
        View view = freeTrialGlobal
                ? inflater.inflate(R.layout.fragment_upsell_free_trial_experiment_v3, container, false)
                : inflater.inflate(R.layout.fragment_upsell, container, false);
        unbinder = ButterKnife.bind(this, view);
        // OR-ing the flag keeps the paint flags already set and adds the underline.
        restorePurchaseTextView.setPaintFlags(restorePurchaseTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        termsAndConditionsTextView.setPaintFlags(termsAndConditionsTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, so nothing past this point may use them.
        this.subcomponent = null;
        unbinder.unbind();
        presenter.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the departing activity that onAttachToContext stored.
        this.purchaseListener = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Remove all of the sku views. We will add price details manually
        buttonContainerLinearLayout.removeAllViews();
        // Dynamically add subscription details based on the products from the arguments
        int subscriptionPlanCount = productDetails.getProductCount();
        // Capacity only; the list starts empty and gets one entry per loop pass.
        productViews = new ArrayList<>(subscriptionPlanCount);


        // Each pass builds, fills and adds the row for product index i.
        for (int i = 0; i < subscriptionPlanCount; i++) {

            int planLength;
            // Periods are ISO 8601 durations: P1M gives 1 month, P1Y gives 12; anything else is
            // logged at debug level and treated as 1, so its price is shown undivided.
            switch (productDetails.getPeriod(i)) {
                case "P1M":
                    planLength = 1;
                    break;
                case "P1Y":
                    planLength = 12;
                    break;
                default:
                    planLength = 1;
                    Timber.d("Unsupported subscription period: %s", new Object[]{productDetails.getPeriod(i)});
            }

            // Inflated without attaching so the container's layout params apply; the row is added
            // explicitly at the end of the pass.
            View buttonLayout = freeTrialGlobal
                    ?  inflater.inflate(R.layout.product_item_free_trial_experiment_v3, buttonContainerLinearLayout, false)
                    :  inflater.inflate(R.layout.product_item_v2, buttonContainerLinearLayout, false);

            TextView titleTextView = buttonLayout.findViewById(R.id.title_tv);
            TextView perMonthPriceTextView = buttonLayout.findViewById(R.id.price_tv);
            android.widget.TextView mostPopularTextView = buttonLayout.findViewById(R.id.most_popular_banner_tv);

            // The banner shows only for non-empty text; INVISIBLE rather than GONE keeps its space
            // in the row.
            mostPopularTextView.setVisibility(TextUtils.isEmpty(productDetails.getBannerText(i)) ? View.INVISIBLE : View.VISIBLE);
            mostPopularTextView.setText(productDetails.getBannerText(i));

            // A yearly product sets the shared per-year label, preferring a positive promo price;
            // with several yearly products the last one wins.
            if ("P1Y".equals(productDetails.getPeriod(i))) {
                if(productDetails.getPromoPrice(i) >0){
                    pricingPerYearTextView.setText(String.format(getString(R.string.thats_a_year), productDetails.getPromoPrice(i)));
                }else{
                    pricingPerYearTextView.setText(String.format(getString(R.string.thats_a_year), productDetails.getPrice(i)));
                }
                yearlyPrice = productDetails.getPrice(i);
            } else {
                monthlyPrice = productDetails.getPrice(i);
            }

            // For a view not yet attached, getRootView returns the inflated root, so the row
            // layout's root must be a CheckableLinearLayout or this cast fails.
            CheckableLinearLayout checkableLinearLayout = (CheckableLinearLayout) buttonLayout.getRootView();

            // Uses the default locale's currency format with the product's currency. Rounding UP
            // means 59.99 / 12 = 4.99916… shows as 5.00 in a two-decimal currency.
            NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
            currencyFormat.setCurrency(Currency.getInstance(productDetails.getCurrencyCode(i)));
            currencyFormat.setRoundingMode(java.math.RoundingMode.UP);

            double skuPrice;
            // The index is checked against the products list before reading it. Only a preselected
            // row starts checked, and for it a positive promo price replaces the list price and
            // changes the recurring-billing text.
            if (i < productDetails.products.size() && productDetails.products.get(i).preselected) {
                checkableLinearLayout.setChecked(true);
                if(productDetails.getPromoPrice(i) >0){
                    skuPrice = productDetails.getPromoPrice(i);
                    recurringDetailsTextView.setText(R.string.recurring_billing_cancel_anytime_experiment);
                }else{
                    skuPrice = productDetails.getPrice(i);
                }
            } else {
                skuPrice = productDetails.getPrice(i);
            }

            String perMonthPrice;
            // A yearly plan shows its monthly share plus an asterisk, so 59.99 becomes 5.00*,
            // while a monthly plan divides by 1 and shows the price unchanged.
            if (planLength > 1) {
                perMonthPrice = currencyFormat.format(skuPrice / planLength) + "*";
            } else {
                perMonthPrice = currencyFormat.format(skuPrice / planLength) + "";
            }

            //set text values
            if(freeTrialGlobal) {
                titleTextView.setText(productDetails.getTitle(i));
                perMonthPriceTextView.setText(i < productDetails.products.size() ? productDetails.products.get(i).formattedPrice : null);
                //format title
                List<SpanStyle> titleSpans = new ArrayList<>();
                SpanStyle.Builder titleDescriptionSection = new SpanStyle.Builder(getString(R.string.start_your_headspace_plus_free_trial));
                // Colors the plus_text portion of the heading with orange_b.
                titleDescriptionSection.target = new SpanTarget(getString(R.string.plus_text), 1);
                titleDescriptionSection.color(getContext(), R.color.orange_b);
                titleSpans.add(titleDescriptionSection.build());
                CharSequence finalTitle = SpanFormatter.format(titleSpans);
                titleUpsellTextView.setText(finalTitle);

                detailsConstraintLayout.setVisibility(View.GONE);

                if ("P1Y".equals(productDetails.getPeriod(i))) {
                    // Passes the raw monthly share (price / 12) and the yearly list price to the
                    // string's own format; the rounding formatter above is not used here.
                    perMonthPriceTextView.setText(getString(R.string.monthly_billed_yearly, productDetails.getPrice(i)/planLength, productDetails.getPrice(i)));
                } else {
                    perMonthPriceTextView.setText(getString(R.string.subscription_price, productDetails.getPrice(i)));
                }

            } else {
                titleTextView.setText(productDetails.getTitle(i));
                perMonthPriceTextView.setText(perMonthPrice);
            }

            // The tag is the only link from a row back to its product index.
            checkableLinearLayout.setTag(i);
            checkableLinearLayout.setOnClickListener(this);
            productViews.add(checkableLinearLayout);

            buttonContainerLinearLayout.addView(buttonLayout);
        }

        // Runs after the loop, so the fine print gets the final yearly and monthly prices, with 0
        // for any period that has no product.
        if (freeTrialGlobal){
            finePrintMsgTextView.setText(getString(R.string.user_select_subscription_terms_free_trial_v3, yearlyPrice, monthlyPrice));
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The module is bound to this fragment; inject fills tracker and presenter, and both are
        // used just below.
        subcomponent = HsApplication.instance.appComponent.plus(
                                new UpsellModule(this)
                        );
        subcomponent.inject(this);

        // Missing flags default to false, and a missing onboarding type stays null.
        if (getArguments() != null) {
            isFragmentCalledFromOnboarding = getArguments().getBoolean(IS_FRAGMENT_CALLED_FROM_ONBOARDING, false);
            skippedSession = getArguments().getBoolean(SKIPPED_SESSION, false);
            onboardingType = getArguments().getString(ONBOARDING_TYPE);
            freeTrialGlobal = getArguments().getBoolean(ABTEST_FREE_TRIAL_GLOBAL);
        }
        productDetails = (ProductDetails) getArguments().getSerializable(PRODUCT_DETAILS);
        // Both screen views are logged on every onCreate, including when the fragment is
        // recreated.
        tracker.trackScreenView(null, new ScreenViewEvent("subscribe_free_trial", "subscribe_free_trial"));
        tracker.trackScreenView(null, new ScreenViewEvent("subscribe", "subscribe_today"));
        // The presenter gets the flag before any view setup runs.
        this.presenter.setFreeTrialGlobal(freeTrialGlobal);

    }

    @Override
    public void setUpClickListeners() {
        restorePurchaseTextView.setOnClickListener(restorePurchaseListener);
        termsAndConditionsTextView.setOnClickListener(termsAndConditionsClickListener);
        subscribeNowButton.setOnClickListener(startPurchaseListener);
        closeImageView.setOnClickListener(closeListener);
    }

    @Override
    public void setUpViewPager() {
        if(!freeTrialGlobal){
            pagerAdapter = new UpsellPagerAdapter(this.getActivity());
            viewPager.setAdapter(pagerAdapter);
            viewPager.setPageTransformer(true, new UpsellPageTransformer());
        }
    }

    @Override
    public void removeClickListeners() {
        restorePurchaseTextView.setOnClickListener(null);
        termsAndConditionsTextView.setOnClickListener(null);
        closeImageView.setOnClickListener(null);
    }

    // The taps and the pager are set up with the view and taken down with it.
    @Override
    protected void setUpListeners() {
        // Click listeners are wired first, then the pager.
        setUpClickListeners();
        setUpViewPager();
    }

    @Override
    protected void tearDownListeners() {
        removeClickListeners();
    }

    @Override
    public Presenter getScreenView() {
        // The cast throws ClassCastException unless the injected presenter also implements
        // Presenter.
        return (Presenter) presenter;
    }


    @Override
    public void onClick(View subscriptionView) {
        // Works as a single choice: the tapped row is checked and every other row is unchecked.
        // This leaves exactly one checked row for startPurchaseListener to find.
        for (CheckableLinearLayout clickable : productViews) {
            if (subscriptionView == clickable) {
                clickable.setChecked(true);

                int productIndex = (Integer) clickable.getTag();
                String productSKU = productDetails.getSku(productIndex);
                double price = productDetails.getPrice(productIndex);
                double promoPrice = productDetails.getPromoPrice(productIndex);
                String currency = productDetails.getCurrencyCode(productIndex);

                // The billing note follows the tapped product's promo price, not the preselected
                // one.
                recurringDetailsTextView.setText(promoPrice > 0 ? R.string.recurring_billing_promo : R.string.recurring_billing_cancel_anytime);

                // Fire the analytics event for the selected product plans
                Map<String, String> data = new java.util.HashMap<>(AnalyticsTracker.INSTANCE.toEventInfo(
                        new SubscriptionEvent(
                                productSKU,
                                "subscribe_today"
                        )
                ));
                String productPrice = Double.toString(price) != null ? Double.toString(price) : "";
                String productCurrency = currency != null ? currency : "";
                // The price is sent as Double.toString output, for example 59.99 becomes "59.99";
                // a null currency is sent as an empty string.
                data.put("subscription_context.price", productPrice);
                data.put("subscription_context.currency", productCurrency);
                // Logged through the shared mParticle instance as a Transaction-type event.
                MPEvent subscriptionSelectEvent = new MPEvent.Builder("Subscription Progress", MParticle.EventType.Transaction)
                        .info(data)
                        .build();
                MParticle.getInstance().logEvent(subscriptionSelectEvent);

            } else {
                clickable.setChecked(false);
            }
        }
    }

    /**
     * Acts on the first checked row only; with no checked row, or an empty SKU, the tap does
     * nothing.
     */
    View.OnClickListener startPurchaseListener = view -> {
        for (CheckableLinearLayout clickable : productViews) {
            if (clickable.isChecked()) {
                int productIndex = (Integer) clickable.getTag();
                String productSKU = productDetails.getSku(productIndex);
                if (TextUtils.isEmpty(productSKU)) {
                    return;
                }

                // Find the index of the selected product to read its plan period
                int planIndex = -1;
                for (int i = 0; i < productDetails.getProductCount(); i++) {
                    // The scan stops at the first product with this SKU, so duplicate SKUs resolve
                    // to the lowest index.
                    if (productDetails.getSku(i).equals(productSKU)) {
                        planIndex = i;
                        break;
                    }
                }
                // The period string, such as P1Y, is passed on as the plan id.
                String planId = productDetails.getPeriod(planIndex);

                // The host activity stored in onAttachToContext performs the purchase.
                purchaseListener.startPurchase(productSKU, planId);
                return;
            }
        }
    };

    View.OnClickListener restorePurchaseListener = view -> purchaseListener.restorePurchases();

    View.OnClickListener termsAndConditionsClickListener = view -> {
        // Opens the terms page in an external browser, with the terms_and_conditions string as its
        // title.
        NavigationHandler.goToExternalBrowser(getActivity(), getString(R.string.terms_and_conditions), "https://www.company.example/terms-and-conditions-minimal", false);

    };

    @Override
    public void onAttachToContext(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                purchaseListener = (PurchaseListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString()
                        + " must implement ProductPurchaseListener");
            }
        }
    }

    View.OnClickListener closeListener = view -> {
        // From onboarding, the presenter decides where to go and its return value is ignored;
        // otherwise the activity is marked cancelled before the back press closes it.
        if (isFragmentCalledFromOnboarding) {
            this.presenter.onBackNavigation(isFragmentCalledFromOnboarding, skippedSession, onboardingType);
        } else {
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().onBackPressed();
        }
    };

    /**
     * Pages come from three parallel lists. The count follows imageUrls, so a page whose title or
     * description is missing keeps the layout's text. The activity is held weakly.
     */
    public static class UpsellPagerAdapter extends PagerAdapter {

        public final WeakReference<Activity> activityRef;
        public List<String> descriptions = new ArrayList<>();
        public List<String> titles = new ArrayList<>();
        public List<String> imageUrls = new ArrayList<>();
        public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

        public UpsellPagerAdapter(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Requires the activity to still be alive, because get() on a cleared reference
            // returns null.
            LayoutInflater inflater = (LayoutInflater) activityRef.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.upsell_pager_view, container, false);

            TextView title = view.findViewById(R.id.title_tv);
            TextView description = view.findViewById(R.id.description_tv);
            ImageView characterImageView = view.findViewById(R.id.characters_upsell_iv);

            if (position < titles.size() && titles.get(position) != null) {
                title.setText(titles.get(position));
            }

            if (position < descriptions.size() && descriptions.get(position) != null) {
                description.setText(descriptions.get(position));
            }

            if (position < imageUrls.size() && imageUrls.get(position) != null) {
                // Loading waits for layout because the image URL is sized to the screen width and
                // the view's measured height. The listener removes itself after its first call, so
                // each page loads once. The adapter field only keeps the most recent page's
                // listener.
                layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        final int height = characterImageView.getHeight();
                        String imageUrl = ImageUtils.getDimenUrl(imageUrls.get(position), Dimensions.screenWidth, height);
                        Glide.with(view.getContext()).load(imageUrl).into(characterImageView);
                        characterImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                };
                characterImageView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }

            container.addView(view);
            return view;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE; // forces pages to be recreated when the data set changes
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // A page's key object is its own root view, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public int getCount() {
            // Only imageUrls sets the page count; longer title or description lists are cut off.
            return imageUrls.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view that instantiateItem added.
            container.removeView((View) object);
        }

    }

    public void loadBackgroundImage(String imageUrl) {
        // Reads the current height, which is 0 before the view is laid out, and passes it into the
        // sized URL.
        final int height = upsellBackgroundImageView.getHeight();
        int width = Dimensions.screenWidth;
        if (imageUrl != null) {
            Glide.with(getContext()).load(ImageUtils.getDimenUrl(imageUrl, width, height)).into(upsellBackgroundImageView);
        }
        // Runs even when imageUrl is null, so the listener is removed either way.
        upsellBackgroundImageView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    public void startMainActivity() {
        // NEW_TASK with CLEAR_TASK replaces the whole task with the main activity; the current
        // activity is then finished with a fade.
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getActivity().startActivity(intent);
        getActivity().finish();
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Implemented by the host activity. productId receives a SKU and planPeriod receives the
     * product's period string.
     */
    public interface PurchaseListener {
        void startPurchase(String productId, String planPeriod);

        void restorePurchases();
    }
}

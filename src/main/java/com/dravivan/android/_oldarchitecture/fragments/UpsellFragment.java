/*
 * Presents a subscription purchase screen: a three-page pager of descriptions, one selectable
 * button per monthly or yearly product from the ProductDetails argument, and continue, restore,
 * terms and close actions. Product buttons are built once the view exists, with the most popular
 * one preselected. Tapping a product button makes it the only checked one and updates the fine
 * print, the billing note and analytics. Continue finds the checked button and passes its product
 * id and period to the host activity through ProductPurchaseListener. Subtitles and call-to-action
 * text from connectionInterface replace the pager's built-in descriptions when they arrive.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.properties.PurchaseProperties;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.app.utils.AppUtils;
import com.dravivan.android.app.utils.billing.ProductDetails;
import com.dravivan.android.configurator.experimenter.ExperimenterConductor;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.AndroidBuyScreens;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.CheckableLinearLayout;
import com.dravivan.android.ui.components.FadePageTransformer;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.components.WrapContentViewPager;
import com.dravivan.android.ui.feature._base.BaseFragment;

import java.lang.ref.WeakReference;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;

public class UpsellFragment extends BaseFragment implements View.OnClickListener {

  private static final String TAG = "UpsellFragment";
  /**
   * ISO 8601 duration codes, matched against productDetails.getSubscriptionPeriod; any other
   * period leaves the product without a button.
   */
  private final String SUB_PERIOD_ONE_YEAR = "P1Y";
  private final String SUB_PERIOD_ONE_MONTH = "P1M";

  private ProductPurchaseListener productPurchaseListener;

  /**
   * Nothing in this class assigns it, so it must be filled by the inject call in onCreate before
   * setUpListeners uses it.
   */
  public ConnectionInterface connectionInterface;

  private UpsellPagerAdapter pagerAdapter;
  private WrapContentViewPager viewPager;
  private Button continueButton;
  private TextView termsAndConditionsTextView;
  private TextView finePrintMessageTextView;
  private TextView restorePurchaseTextView;
  private TextView recurringDetailsTextView;
  private LinearLayout buttonContainerLinearLayout;
  private ImageView closeImageView;
  private String[] subtitleArray;

  private ProductDetails productDetails;
  /**
   * Holds only the buttons actually built, so it can be shorter than productDetails.products. Each
   * button's tag keeps its original product index.
   */
  private ArrayList<CheckableLinearLayout> productButtons;
  private boolean isAnnualFullPriceVariation = false;

  /**
   * Kept so onDestroy can act on it; tearDownListeners does not touch it.
   */
  private g.m androidBuyScreenSubscription;

  @Override
  public void onCreate(Bundle savedInstanceSate) {
    ((HsApplication) getActivity().getApplicationContext()).appComponent.inject(this);
    super.onCreate(savedInstanceSate);

    // Three slots, matching the pager's fixed page count and the three card subtitles.
    subtitleArray = new String[3];

    String annualPricingVariationName
        = ExperimenterConductor.getInstance().getExperimentVariation("conversion__pricetest");
    // True only for the exact variation name; a null or different variation keeps the normal
    // per-month pricing.
    isAnnualFullPriceVariation = annualPricingVariationName != null &&
        annualPricingVariationName.equals("annual_fullprice");
    // The fragment must be created with arguments holding a serializable ProductDetails under this
    // key.
    productDetails = (ProductDetails) getArguments().getSerializable("productDetails");
    // setup analytics
    AnalyticsTracker.INSTANCE.track(getContext(),
       new ScreenViewEvent("subscribe", "subscribe_today"));
  }

  @Override
  public void onAttachToContext(Context context) {
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      try {
        productPurchaseListener = (ProductPurchaseListener) activity;
      } catch (ClassCastException e) {
        throw new ClassCastException(activity.toString()
            + " must implement ProductPurchaseListener");
      }
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    productPurchaseListener = null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_upsell, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceSate) {
    super.onViewCreated(view, savedInstanceSate);
    // Requires the views to be bound already, since setupProducts fills
    // buttonContainerLinearLayout and the fine-print and billing text views.
    setupProducts();
  }

  @Override
  protected void bindUIElements(View view) {
    viewPager = (WrapContentViewPager) view.findViewById(R.id.vp);
    continueButton = (Button) view.findViewById(R.id.continue_btn);
    termsAndConditionsTextView = (TextView) view.findViewById(R.id.terms_and_conditions_tv);
    finePrintMessageTextView = (TextView) view.findViewById(R.id.fine_print_message_tv);
    restorePurchaseTextView = (TextView) view.findViewById(R.id.restore_purchase_tv);
    recurringDetailsTextView = (TextView) view.findViewById(R.id.recurring_details_tv);
    buttonContainerLinearLayout = (LinearLayout) view.findViewById(R.id.button_container_ll);
    closeImageView = (ImageView) view.findViewById(R.id.close_iv);
  }

  @Override
  protected void setUpListeners() {
    // The callback writes into the same subtitleArray and hands it to pagerAdapter, so
    // setUpUIElements must have created the adapter before any result arrives.
    androidBuyScreenSubscription = connectionInterface
        .getAndroidBuyScreens()
        .c((AndroidBuyScreens androidBuyScreens) -> {
            subtitleArray[0] = androidBuyScreens.getCard1Subtitle();
            subtitleArray[1] = androidBuyScreens.getCard2Subtitle();
            subtitleArray[2] = androidBuyScreens.getCard3Subtitle();
            // A null call to action keeps the button's existing text.
            if (androidBuyScreens.getCallToAction() != null){
              continueButton.setText(androidBuyScreens.getCallToAction());
            }
            pagerAdapter.subtitles = subtitleArray;
            // Because the adapter returns POSITION_NONE, this rebuilds every page with the new
            // subtitles.
            pagerAdapter.notifyDataSetChanged();
        });

    continueButton.setOnClickListener(new View.OnClickListener() {
      @Override public final void onClick(View v) {
        // Acts only on the first checked button; with none checked, nothing is purchased.
        for (CheckableLinearLayout productButton : productButtons) {
          if (!productButton.isChecked()) {
            continue;
          }

          int index = (int) productButton.getTag();
          String productId = productDetails.getProductId(index);

          // An empty or null product id ends the search without starting a purchase.
          if (TextUtils.isEmpty(productId)) {
            break;
          }
          // Re-resolves the index from the id, taking the first product with that id.
          index = getProductIndex(productId);
          String period = productDetails.getSubscriptionPeriod(index);
          productPurchaseListener.onPurchaseProduct(productId, period);
          break;
        }
      }
    });
    restorePurchaseTextView.setOnClickListener(new View.OnClickListener() {
      @Override public final void onClick(View view) {
        productPurchaseListener.onRestorePurchase();
      }
    });
    termsAndConditionsTextView.setOnClickListener(new View.OnClickListener() {
      @Override public final void onClick(View view) {
        AppUtils.openWebPage(getActivity(), getString(R.string.terms_and_conditions),
                     "http://www.meditation-app.example/terms-and-conditions-minimal");
      }
    });
    closeImageView.setOnClickListener(new View.OnClickListener() {
      @Override public final void onClick(View v) {
        // Marks the result cancelled before navigating back, so the caller sees a cancellation
        // rather than a purchase.
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().onBackPressed();
      }
    });
  }

  @Override
  protected void tearDownListeners() {
    continueButton.setOnClickListener(null);
    restorePurchaseTextView.setOnClickListener(null);
    termsAndConditionsTextView.setOnClickListener(null);
    closeImageView.setOnClickListener(null);
  }

  private void setupProducts() {

    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

    // Clears earlier buttons so that calling setupProducts again does not duplicate them.
    buttonContainerLinearLayout.removeAllViews();
    // hide the fine print until a product that needs it is shown as selected
    finePrintMessageTextView.setVisibility(View.INVISIBLE);

    int productCount = productDetails.products.size();

    productButtons = new ArrayList<>(productCount);
    for (int index = 0; index < productCount; index++) {


      int periodMonths = 1;
      switch (productDetails.getSubscriptionPeriod(index)) {
        case SUB_PERIOD_ONE_YEAR:
          // In the full-price variation a yearly product is shown at its full yearly price;
          // otherwise the price is divided into months. For example, 59.99 yearly shows as 59.99
          // in the variation, and as 59.99 / 12 = 4.999…, rounded up to 5.00 with a two-decimal
          // currency, otherwise.
          periodMonths = isAnnualFullPriceVariation ? 1 : 12;
          break;
        case SUB_PERIOD_ONE_MONTH:
          periodMonths = 1;
          break;
        default:
          // Skips products with any other period, so they get no button.
          continue;
      }
      NumberFormat priceFormat = NumberFormat.getCurrencyInstance();
      priceFormat.setCurrency(Currency.getInstance(productDetails.getCurrencyCode(index)));
      // Rounding up means a divided price is never shown below its exact per-month value.
      priceFormat.setRoundingMode(RoundingMode.UP);

      View productItemView = inflater.inflate(R.layout.product_item, buttonContainerLinearLayout, false);

      TextView mostPopularBannerTextView = (TextView)productItemView.findViewById(R.id.most_popular_banner_tv);
      TextView titleTextView = (TextView)productItemView.findViewById(R.id.title_tv);
      TextView priceTextView = (TextView)productItemView.findViewById(R.id.price_tv);
      TextView priceSubtextTextView = (TextView)productItemView.findViewById(R.id.price_subtext_tv);

      // The inflated item's root is expected to be a CheckableLinearLayout; its tag and click
      // handler identify the product.
      CheckableLinearLayout checkableLinearLayout = (CheckableLinearLayout) productItemView.getRootView();

      double annualPrice;
      mostPopularBannerTextView.setVisibility(productDetails.isMostPopular(index) ? View.VISIBLE :
          View.INVISIBLE);

      // Only the most popular product is preselected, controls the initial fine print (visible
      // only for a yearly plan), and may use its promo price. Every other product always shows its
      // regular price.
      if (productDetails.isMostPopular(index)) {
        checkableLinearLayout.setChecked(true);
        finePrintMessageTextView.setVisibility(
            productDetails.getSubscriptionPeriod(index).equals(SUB_PERIOD_ONE_YEAR)
                ? View.VISIBLE : View.INVISIBLE
        );

        mostPopularBannerTextView.setText(index < productDetails.products.size()
            ? ProductDetails.BannerFormatter.getBannerText(productDetails.products.get(index)) : null);
        if (productDetails.getPromoPrice(index) > 0) {
          annualPrice = productDetails.getPromoPrice(index);
          recurringDetailsTextView.setText(R.string.recurring_billing_promo);
        } else {
          annualPrice = productDetails.getPrice(index);
        }
      } else {
        annualPrice = productDetails.getPrice(index);
      }
      titleTextView.setText(productDetails.getTitle(index));
      boolean shouldShowSuperScript = isAnnualFullPriceVariation
          && productDetails.getSubscriptionPeriod(index).equals(SUB_PERIOD_ONE_YEAR);
      // An asterisk marks a divided yearly price or a full-price yearly one. For example, a
      // monthly 9.99 becomes "9.99" and the normal yearly 59.99 becomes "5.00*".
      priceTextView.setText(priceFormat.format(annualPrice / periodMonths)
          + (periodMonths > 1 || shouldShowSuperScript ? "*" : ""));

      if (shouldShowSuperScript) {
        // Shows the monthly equivalent in the fine print, always dividing by 12, while the button
        // itself keeps the yearly figure.
        String thatsAMonthMessage = String.format(getString(R.string.thats_a_month),
            priceFormat.format(annualPrice / 12));
        finePrintMessageTextView.setText(thatsAMonthMessage);

        priceSubtextTextView.setText(R.string.per_year);
      } else {
        priceSubtextTextView.setText(R.string.per_month);
      }

      // The tag is the index into productDetails, which onClick and the continue button read back.
      checkableLinearLayout.setTag(index);
      checkableLinearLayout.setOnClickListener(this);

      buttonContainerLinearLayout.addView(productItemView);
      productButtons.add(checkableLinearLayout);
    }
  }

  @Override
  public void onClick(View view) {
    // Checks the tapped button and unchecks every other one, so at most one stays selected.
    for (CheckableLinearLayout checkableLinearLayout : productButtons) {
      if (view == checkableLinearLayout) {
        checkableLinearLayout.setChecked(true);
        int index = (int) checkableLinearLayout.getTag();
        String productId = productDetails.getProductId(index);
        double originalPrice = productDetails.getPrice(index);
        double recurringPrice = productDetails.getPromoPrice(index);
        String currencyCode = productDetails.getCurrencyCode(index);

        // Fine print shows for any period except monthly, compared without regard to case.
        finePrintMessageTextView.setVisibility(productDetails.getSubscriptionPeriod(index).equalsIgnoreCase(SUB_PERIOD_ONE_MONTH)
            ? View.INVISIBLE : View.VISIBLE);

        // A positive promo price selects the promo billing note; zero or less selects the
        // cancel-anytime note.
        recurringDetailsTextView.setText(recurringPrice > 0 ?
            R.string.recurring_billing_promo :
            R.string.recurring_billing_cancel_anytime);
        // track the product selection
        AnalyticsTracker.INSTANCE.trackWithProperties(
            getContext(),
           new ButtonTapEvent(productId, "subscribe_today"),
           new PurchaseProperties(originalPrice, currencyCode));
      } else {
        checkableLinearLayout.setChecked(false);
      }
    }
  }

  /**
   * Linear search returning the first matching index, or -1 when no product id matches.
   */
  private int getProductIndex(String productId) {

    int index = -1;
    for (int i = 0; i < productDetails.products.size(); i++) {
      String id = productDetails.getProductId(i);
      if (id.equals(productId)) {
        index = i;
        break;
      }
    }
    return index;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Calls f_ only when the subscription was created and b() returns false.
    if (androidBuyScreenSubscription != null && !androidBuyScreenSubscription.b()) {
      androidBuyScreenSubscription.f_();
    }
  }

  @Override
  protected void setUpUIElements() {
    pagerAdapter = new UpsellPagerAdapter(getActivity());
    viewPager.setAdapter(pagerAdapter);
    // A limit of 3 keeps all three pages alive at once.
    viewPager.setOffscreenPageLimit(3);
    viewPager.setPageTransformer(true, new FadePageTransformer());
  }

  /**
   * Builds the three description pages. It holds the activity weakly, and instantiateItem needs
   * that activity to still exist when it inflates a page.
   */
  private static final class UpsellPagerAdapter extends PagerAdapter {

    private final WeakReference<Activity> activityRef;
    String[] subtitles;

    public UpsellPagerAdapter(Activity activity) {
      super();
      this.activityRef = new WeakReference<>(activity);
      subtitles = new String[3];
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
      LayoutInflater inflater = (LayoutInflater) activityRef.get()
          .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
      View rootView = inflater.inflate(R.layout.upsell_pager_view, container, false);
      TextView descriptionTextView = (TextView) rootView.findViewById(R.id.description_tv);
      // fall back to the bundled description when no subtitle was loaded
      if (position < subtitles.length && subtitles[position] != null) {
        descriptionTextView.setText(subtitles[position]);
      } else {
        descriptionTextView.setText(UpsellDescription.values()[position].descriptionRes);
      }
      container.addView(rootView);
      return rootView;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object item) {
      container.removeView((View) (item));
    }

    @Override
    public final int getCount() {
      // Must not exceed the three UpsellDescription constants used as the fallback.
      return 3;
    }

    @Override
    public final int getItemPosition(Object item) {
      // makes the pager recreate its pages on notifyDataSetChanged
      return POSITION_NONE;
    }

    @Override
    public final boolean isViewFromObject(View view, Object item) {
      // The page object returned from instantiateItem is the page view itself, so identity
      // comparison suffices.
      return view == item;
    }
  }

  /**
   * Constants are read by ordinal, so their order is the page order.
   */
  private enum UpsellDescription {
    ONE(R.string.upsell_desc_one),
    TWO(R.string.upsell_desc_two),
    THREE(R.string.upsell_desc_three);

    int descriptionRes;

    UpsellDescription(int descriptionRes) {
      this.descriptionRes = descriptionRes;
    }
  }

  /**
   * Implemented by the host activity. The period passed is the product's subscription period
   * string, such as P1Y or P1M.
   */
  public interface ProductPurchaseListener {
    void onPurchaseProduct(String productId, String subscriptionPeriod);

    void onRestorePurchase();
  }
}

/*
 * Shows a free-trial offer screen: a pager with three fixed feature pages above one purchase
 * button per supported subscription product. The products come from the "productDetails" argument,
 * read in onCreate. setupProducts runs from onViewCreated and turns each monthly ("P1M") or yearly
 * ("P1Y") product into a button showing its price and its per-month price. A button's tag holds
 * its product id, so onClick can look up the period and pass both to the host activity. The host
 * activity must implement ProductPurchaseListener, which also receives restore requests.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravivan.android.R;
import com.dravivan.android.app.utils.AppUtils;
import com.dravivan.android.app.utils.billing.ProductDetails;
import com.dravivan.android.ui.components.FadePageTransformer;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.components.WrapContentViewPager;
import com.dravivan.android.ui.feature._base.BaseFragment;

import java.lang.ref.WeakReference;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;

public class FreeTrialFragment extends BaseFragment implements View.OnClickListener {

  private static final String TAG = "GifHeaderParser";

  private WrapContentViewPager wrapContentViewPager;
  private TextView restorePurchaseTextView;
  private TextView termsAndConditionsTextView;
  private ImageView closeImageView;
  private LinearLayout buttonContainerLinearLayout;

  /**
   * Set once in onCreate and read by index; productIds.size() bounds every loop over products, and
   * the other getters take the same index.
   */
  private ProductDetails productDetails;
  /**
   * The host activity, captured on attach and cleared on detach, so purchase and restore clicks
   * reach it only while the fragment is attached.
   */
  private ProductPurchaseListener productPurchaseListener;

  public FreeTrialFragment() {
  }

  /**
   * A host activity that does not implement ProductPurchaseListener fails here with a
   * ClassCastException naming the activity; a context that is not an Activity leaves the listener
   * unset.
   */
  @Override public void onAttachToContext(Context context) {
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      try {
        productPurchaseListener = (ProductPurchaseListener) activity;
      } catch (ClassCastException e) {
        throw new ClassCastException(activity.toString() + " must implement ProductPurchaseListener");
      }
    }
  }

  @Override public void onDetach() {
    super.onDetach();
    productPurchaseListener = null;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    // The fragment must be created with an arguments bundle holding a serializable ProductDetails
    // under "productDetails", or the later loops over products have nothing to read.
    productDetails = (ProductDetails) arguments.getSerializable("productDetails");
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_free_trial, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Buttons are built only once the view exists, because setupProducts needs the bound button
    // container and the product details from onCreate.
    setupProducts();
  }

  @Override protected void bindUIElements(View view) {
    wrapContentViewPager = view.findViewById(R.id.wrap_content_vp);
    restorePurchaseTextView = view.findViewById(R.id.restore_purchase_tv);
    termsAndConditionsTextView = view.findViewById(R.id.terms_and_conditions_tv);
    closeImageView = view.findViewById(R.id.close_iv);
    buttonContainerLinearLayout = view.findViewById(R.id.button_container_ll);
  }

  void onRestorePurchaseClick(View view) {
    productPurchaseListener.onRestorePurchase();
  }

  @Override protected void setUpListeners() {
    restorePurchaseTextView.setOnClickListener(this::onRestorePurchaseClick);
    termsAndConditionsTextView.setOnClickListener(this::onTermsClick);
    closeImageView.setOnClickListener(this::onCloseClick);
  }

  void onTermsClick(View view) {
    AppUtils.openWebPage(getActivity(), getString(R.string.terms_and_conditions), "http://www.company.example/terms-and-conditions-minimal");
  }

  void onCloseClick(View view) {
    // The result is set before the back press so the calling activity receives RESULT_CANCELED
    // when the screen closes.
    getActivity().setResult(Activity.RESULT_CANCELED);
    getActivity().onBackPressed();
  }

  @Override protected void tearDownListeners() {
    restorePurchaseTextView.setOnClickListener(null);
    termsAndConditionsTextView.setOnClickListener(null);
    closeImageView.setOnClickListener(null);
  }

  @Override protected void setUpUIElements() {
    // The adapter holds only a weak reference to the activity, so a pager outliving the activity
    // does not keep it in memory.
    FreeTrialPagerAdapter freeTrialPagerAdapter = new FreeTrialPagerAdapter(getActivity());
    wrapContentViewPager.setAdapter(freeTrialPagerAdapter);
    wrapContentViewPager.setPageTransformer(true, new FadePageTransformer());
  }

  private void setupProducts() {
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    // The container is emptied first, so a second build replaces the buttons instead of adding to
    // them.
    buttonContainerLinearLayout.removeAllViews();
    for (int i = 0, size = productDetails.productIds.size(); i < size; i++) {
      int monthCountInPeriod;
      // Periods are ISO 8601 durations; only one month and one year get a button, and
      // monthCountInPeriod is the divisor that turns the price into a monthly one.
      switch (productDetails.getPeriod(i)) {
        case "P1M":
          monthCountInPeriod = 1;
          break;
        case "P1Y":
          monthCountInPeriod = 12;
          break;
        default:
          // unsupported subscription period, no button for it
          continue;
      }

      // A new formatter is made for each product because each product carries its own currency
      // code, while the number style follows the device's default locale.
      NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
      currencyFormat.setCurrency(Currency.getInstance(productDetails.getCurrencyCode(i)));
      // For a yearly amount of 59.99 in a two-decimal currency, 59.99 / 12 ≈ 4.999 is shown as
      // 4.99, not rounded up to 5.00.
      currencyFormat.setRoundingMode(RoundingMode.DOWN); // discard extra cents

      View button = inflater.inflate(R.layout.free_trial_button, buttonContainerLinearLayout, false);
      TextView priceTextView = button.findViewById(R.id.price_tv);
      FrameLayout frameLayout = button.findViewById(R.id.fl);
      ImageView promoImageView = button.findViewById(R.id.promo_iv);

      // The format string receives the store's formatted full price and the computed monthly
      // price; yearly products get the starred variant.
      String formatString = getString(monthCountInPeriod == 1 ? R.string.format_per_month : R.string.format_per_month_star);
      String buttonTextString = String.format(formatString, productDetails.getFormattedPrice(i),
          currencyFormat.format(productDetails.getPriceAmount(i) / monthCountInPeriod));

      priceTextView.setText(buttonTextString);
      // alternate background colours
      frameLayout.setBackgroundResource((i & 1) == 0 ? R.color.button_grey : R.color.button_bg_less_dark);
      promoImageView.setVisibility(productDetails.isPromoted(i) ? View.VISIBLE : View.GONE);

      // The product id set as the tag is what onClick reads to tell the buttons apart.
      frameLayout.setTag(productDetails.getProductId(i));
      frameLayout.setOnClickListener(this);
      buttonContainerLinearLayout.addView(button);
    }
  }

  @Override public void onClick(View view) {
    String productId = (String) view.getTag();
    // The period is looked up again by id, not stored on the view, so the index comes from a
    // linear search over the same product list.
    int productIndex = getProductIndex(productId);
    String period = productDetails.getPeriod(productIndex);
    productPurchaseListener.onPurchaseProduct(productId, period);
  }

  /**
   * Returns the first index whose id equals productId, or -1 when no product matches.
   */
  private int getProductIndex(String productId) {
    for (int i = 0, size = productDetails.productIds.size(); i < size; i++) {
      if (productDetails.getProductId(i).equals(productId)) {
        return i;
      }
    }
    return -1;
  }

  public interface ProductPurchaseListener {

    void onRestorePurchase();

    void onPurchaseProduct(String productId, String period);
  }

  private static final class FreeTrialPagerAdapter extends PagerAdapter {
    private final WeakReference<Activity> activityRef;

    public FreeTrialPagerAdapter(Activity activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
      LayoutInflater inflater = (LayoutInflater) activityRef.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View view = inflater.inflate(R.layout.free_trial_pager_view, null, false);

      // Position maps directly to the enum ordinal, so page 0 is ONE; getCount keeps positions
      // within the three constants.
      FreeTrialPage freeTrialPage = FreeTrialPage.values()[position];

      ImageView imageView = view.findViewById(R.id.iv);
      TextView titleTextView = view.findViewById(R.id.title_tv);
      TextView descriptionTextView = view.findViewById(R.id.description_tv);

      imageView.setImageResource(freeTrialPage.drawableRes);
      titleTextView.setText(freeTrialPage.titleRes);
      descriptionTextView.setText(freeTrialPage.descriptionRes);

      container.addView(view);
      return view;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override public int getCount() {
      return FreeTrialPage.values().length;
    }

    @Override public boolean isViewFromObject(View view, Object object) {
      // instantiateItem returns the page view itself as its key object, so identity comparison is
      // enough.
      return view == object;
    }
  }

  /**
   * Each constant pairs a page image with its title and description string resources, and constant
   * order is page order.
   */
  private enum FreeTrialPage {
    ONE(R.drawable.freetrial_images_01, R.string.free_trial_title_one, R.string.free_trial_desc_one),
    TWO(R.drawable.freetrial_images_02, R.string.free_trial_title_two, R.string.free_trial_desc_two),
    THREE(R.drawable.freetrial_images_03, R.string.free_trial_title_three, R.string.free_trial_desc_three),
    ;

    int drawableRes;
    int titleRes;
    int descriptionRes;

    FreeTrialPage(int drawableRes, int titleRes, int descriptionRes) {
      this.drawableRes = drawableRes;
      this.titleRes = titleRes;
      this.descriptionRes = descriptionRes;
    }
  }

}

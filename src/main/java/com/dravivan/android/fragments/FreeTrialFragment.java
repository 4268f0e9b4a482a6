/*
 * Presents a free-trial offer: a three-slide pager of fading illustrations above one button for
 * each subscription product in the serialized ProductDetails argument. Each product button shows
 * its price and a per-month equivalent and carries its product id as its view tag. onClick uses
 * that id to find the product again and hands the id and its period to the host activity's
 * ProductPurchaseListener. The restore and close buttons also act through the activity. The
 * listener is captured on attach and cleared on detach, so the button callbacks expect the
 * fragment to be attached.
 */
package com.dravivan.android.fragments;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.binding.FreeTrialBinding;
import com.dravivan.android.binding.FreeTrialButtonBinding;
import com.dravivan.android.binding.FreeTrialPagerViewBinding;
import com.dravivan.android.ui.FadePageTransformer;
import com.dravivan.android.utils.ActivityUtils;
import com.dravivan.android.utils.billing.ProductDetails;

import java.lang.ref.WeakReference;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;

public class FreeTrialFragment extends BaseFragment implements View.OnClickListener {
    private FreeTrialBinding fragmentFreeTrialBinding;
    private ProductDetails productDetails;
    private ProductPurchaseListener productPurchaseListener;

    /**
     * Implemented by the host activity, which gets the chosen product id together with its period
     * code.
     */
    public interface ProductPurchaseListener {
        void onPurchaseProduct(String productId, String subscriptionPeriod);

        void onRestorePurchase();
    }

    @Override
    public void onAttachToContext(Context context) {
        // A context that is not an Activity leaves the listener unset. An Activity that does not
        // implement the interface fails at once with a ClassCastException that names it.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            try {
                productPurchaseListener = (ProductPurchaseListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString() + " must implement ProductPurchaseListener");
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
        fragmentFreeTrialBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_free_trial, container, false);

        // getArguments must be non-null and hold a ProductDetails under the key productDetails,
        // and it must be read before setupProducts, which uses it.
        productDetails = (ProductDetails)getArguments().getSerializable("productDetails");
        bindUIElements(fragmentFreeTrialBinding.getRoot());
        setListeners();
        setupProducts(inflater);

        return fragmentFreeTrialBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void bindUIElements(View v) {
        ViewPager viewPager = fragmentFreeTrialBinding.viewPager;
        // The adapter keeps only a weak reference to the activity.
        viewPager.setAdapter(new FreeTrialPagerAdapter(getActivity()));
        viewPager.setPageTransformer(true, new FadePageTransformer());
    }

    @Override
    protected void setListeners() {
        fragmentFreeTrialBinding.restoreButton.setOnClickListener(v -> {
            productPurchaseListener.onRestorePurchase();
        });

        fragmentFreeTrialBinding.termsAndConditions.setOnClickListener(v -> {
            ActivityUtils.openUrl(getActivity(),getString(R.string.terms_and_conditions), "http://www.app.example/terms-and-conditions-minimal");
        });

        fragmentFreeTrialBinding.closeButton.setOnClickListener(v -> {
            // RESULT_CANCELED is set before going back, so a caller that started this activity for
            // a result learns the offer was closed.
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().onBackPressed();
        });
    }

    private void setupProducts(LayoutInflater inflater) {
        // Cleared first so that running this again does not duplicate the buttons.
        fragmentFreeTrialBinding.productContainer.removeAllViews();
        // Products are walked by index; every ProductDetails getter used below takes that same
        // position.
        for (int position = 0, count = productDetails.products.size(); position < count; position++) {
            int subPeriodMultiple;

            String subscriptionPeriod = productDetails.getSubscriptionPeriod(position);
            // The multiple turns the full price into months: 12 for a year, 1 for a month. Any
            // other period goes to default, whose continue skips the product, so it gets no
            // button.
            switch (subscriptionPeriod) {
                case "P1Y":
                    subPeriodMultiple = 12;
                    break;

                case "P1M":
                    subPeriodMultiple = 1;
                    break;

                default: {
                    new StringBuilder("Unsupported subscription period: ").append(productDetails.getSubscriptionPeriod(position));
                    continue;
                }
            }

            // Formats in the product's own currency using the default locale. DOWN cuts off
            // instead of rounding: for an amount of 59.99, dividing by 12 gives 4.999..., which
            // shows as 4.99 rather than 5.00 in a two-decimal currency.
            NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
            numberFormat.setCurrency(Currency.getInstance(productDetails.getCurrencyCode(position)));
            numberFormat.setRoundingMode(RoundingMode.DOWN);

            FreeTrialButtonBinding productButtonBinding = DataBindingUtil.inflate(inflater, R.layout.free_trial_button, fragmentFreeTrialBinding.productContainer, false);

            // Monthly products use the plain per-month format and yearly ones the starred variant.
            // Both are filled with the store price string and the computed monthly amount.
            String priceText = getString(subPeriodMultiple == 1 ? R.string.format_per_month : R.string.format_per_month_star);
            productButtonBinding.priceText.setText(String.format(priceText, productDetails.getPriceString(position),
                    numberFormat.format(productDetails.getPriceAmount(position) / subPeriodMultiple)));

            // The colour alternates by even or odd index in the full product list, counted before
            // skipped products drop out, so two buttons shown side by side can share a colour when
            // a product between them was skipped.
            productButtonBinding.button.setBackgroundResource((position & 1) == 0 ? R.color.button_grey : R.color.button_bg_less_dark);
            // The badge shows only for products that have an intro offer.
            productButtonBinding.badge.setVisibility(productDetails.hasIntroOffer(position) ? View.VISIBLE : View.GONE);

            // The tag is how onClick learns which product was pressed; the fragment itself is the
            // single click listener shared by all product buttons.
            productButtonBinding.button.setTag(productDetails.getProductId(position));
            productButtonBinding.button.setOnClickListener(this);

            fragmentFreeTrialBinding.productContainer.addView(productButtonBinding.getRoot());
        }
    }

    @Override
    public void onClick(View v) {
        String productId = (String) v.getTag();
        // getProductIndex returns the first index whose id matches, or -1 when none does.
        int productIndex = getProductIndex(productId);
        String subscriptionPeriod = productDetails.getSubscriptionPeriod(productIndex); //"P1Y", "P1M"
        productPurchaseListener.onPurchaseProduct(productId,subscriptionPeriod);
    }

    private int getProductIndex(String productId) {
        for (int i = 0; i < productDetails.products.size(); i++) {
            if (productDetails.getProductId(i).equals(productId)) {
                return i;
            }
        }

        return -1;
    }

    private static final class FreeTrialPagerAdapter extends PagerAdapter {
        private final WeakReference<Activity> activityRef;

        public FreeTrialPagerAdapter(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with no parent, then added to the container here, because a PagerAdapter
            // item must be in the container when instantiateItem returns. The inflater is the
            // layout-inflater system service of the activity held in the weak reference.
            FreeTrialPagerViewBinding freeTrialPagerViewBinding = DataBindingUtil.inflate((LayoutInflater) activityRef.get().getSystemService("layout_inflater"), R.layout.free_trial_pager_view, null, false);
            // The position maps directly onto the enum's declaration order; the count of 3 from
            // getCount matches the three slides.
            FreeTrialSlide slide = FreeTrialSlide.values()[position];

            freeTrialPagerViewBinding.image.setImageResource(slide.imageResId);
            freeTrialPagerViewBinding.title.setText(slide.titleResId);
            freeTrialPagerViewBinding.description.setText(slide.descriptionResId);

            View view = freeTrialPagerViewBinding.getRoot();
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the page view that instantiateItem returned, so it is removed
            // directly.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            // Comparing identity works because instantiateItem returns the page view itself as the
            // key for its page.
            return view == object;
        }
    }

    /**
     * Each slide pairs an image, a title and a description resource, and the declaration order is
     * the page order.
     */
    private enum FreeTrialSlide {
        ONE(R.drawable.freetrial_images_01, R.string.free_trial_title_one, R.string.free_trial_desc_one),
        TWO(R.drawable.freetrial_images_02, R.string.free_trial_title_two, R.string.free_trial_desc_two),
        THREE(R.drawable.freetrial_images_03, R.string.free_trial_title_three, R.string.free_trial_desc_three);

        int imageResId;
        int titleResId;
        int descriptionResId;

        FreeTrialSlide(int imageResId, int titleResId, int descriptionResId) {
            this.imageResId = imageResId;
            this.titleResId = titleResId;
            this.descriptionResId = descriptionResId;
        }
    }
}
